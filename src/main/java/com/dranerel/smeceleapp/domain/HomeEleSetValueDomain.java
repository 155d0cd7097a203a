/*
 * Carries the settings a client sends to apply to one or more eleIds: a Parlor group, a NightLight
 * group and a single longStandbySelfCheckMode switch. Its nested Parlor and NightLight are
 * separate types from those in HomeEleGetValueDomain. They hold only the editable fields, with no
 * error message, flags or display name, so moving values between the two needs a field-by-field
 * copy. Nothing is checked, and unset fields stay null or false.
 */
package com.dranerel.smeceleapp.domain;

public class HomeEleSetValueDomain {
	//电梯编号
	private Integer[] eleIds;
	//开门设置
	private Parlor parlor;
	//小夜灯设置
	private NightLight nightLight;
	//是否移动App关闭自动自检
	private boolean longStandbySelfCheckMode;

	/**
	 * Returns the stored array itself rather than a copy, so a caller that changes its elements
	 * changes this object; setEleIds likewise keeps the caller's array.
	 */
	public Integer[] getEleIds() {
		return eleIds;
	}
	public void setEleIds(Integer[] eleIds) {
		this.eleIds = eleIds;
	}
	public Parlor getParlor() {
		return parlor;
	}
	public void setParlor(Parlor parlor) {
		this.parlor = parlor;
	}
	public NightLight getNightLight() {
		return nightLight;
	}
	public void setNightLight(NightLight nightLight) {
		this.nightLight = nightLight;
	}
	/**
	 * False by default, so a payload built without calling the setter sends false for this switch.
	 */
	public boolean isLongStandbySelfCheckMode() {
		return longStandbySelfCheckMode;
	}
	public void setLongStandbySelfCheckMode(boolean longStandbySelfCheckMode) {
		this.longStandbySelfCheckMode = longStandbySelfCheckMode;
	}

	public static class Parlor {
		private boolean parlorService;
		private String parlorEffectiveStartTime;
		private String parlorEffectiveEndTime;
		private String parlorEffectiveFloorIdStr;
		/**
		 * Only the type code is held here; the matching name exists only on the read side.
		 */
		private String parlorDoorOpeningType;

		public boolean isParlorService() {
			return parlorService;
		}

		public void setParlorService(boolean parlorService) {
			this.parlorService = parlorService;
		}

		public String getParlorEffectiveStartTime() {
			return parlorEffectiveStartTime;
		}

		public void setParlorEffectiveStartTime(String parlorEffectiveStartTime) {
			this.parlorEffectiveStartTime = parlorEffectiveStartTime;
		}

		public String getParlorEffectiveEndTime() {
			return parlorEffectiveEndTime;
		}

		public void setParlorEffectiveEndTime(String parlorEffectiveEndTime) {
			this.parlorEffectiveEndTime = parlorEffectiveEndTime;
		}

		public String getParlorEffectiveFloorIdStr() {
			return parlorEffectiveFloorIdStr;
		}

		public void setParlorEffectiveFloorIdStr(String parlorEffectiveFloorIdStr) {
			this.parlorEffectiveFloorIdStr = parlorEffectiveFloorIdStr;
		}

		public String getParlorDoorOpeningType() {
			return parlorDoorOpeningType;
		}

		public void setParlorDoorOpeningType(String parlorDoorOpeningType) {
			this.parlorDoorOpeningType = parlorDoorOpeningType;
		}

	}
	public static class NightLight {

		/**
		 * Defaults to false, so a NightLight group built without this setter carries the service
		 * as off.
		 */
		private boolean nightLightService;
		private String nightLightEffectiveStartTime;
		private String nightLightEffectiveEndTime;
		private String nightLightEffectiveFloorIdStr;

		public boolean isNightLightService() {
			return nightLightService;
		}

		public void setNightLightService(boolean nightLightService) {
			this.nightLightService = nightLightService;
		}

		public String getNightLightEffectiveStartTime() {
			return nightLightEffectiveStartTime;
		}

		public void setNightLightEffectiveStartTime(String nightLightEffectiveStartTime) {
			this.nightLightEffectiveStartTime = nightLightEffectiveStartTime;
		}

		public String getNightLightEffectiveEndTime() {
			return nightLightEffectiveEndTime;
		}

		public void setNightLightEffectiveEndTime(String nightLightEffectiveEndTime) {
			this.nightLightEffectiveEndTime = nightLightEffectiveEndTime;
		}

		public String getNightLightEffectiveFloorIdStr() {
			return nightLightEffectiveFloorIdStr;
		}

		public void setNightLightEffectiveFloorIdStr(String nightLightEffectiveFloorIdStr) {
			this.nightLightEffectiveFloorIdStr = nightLightEffectiveFloorIdStr;
		}

	}
}
