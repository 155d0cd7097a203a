/*
 * Holds the current settings read back for one eleId, split into three nested groups: door opening
 * (Parlor), night light (NightLight) and long-standby self-check (SelfCheck). Each group carries
 * its own errorMsg, potentialFlag and commerceFlag, so one group can report a failure or flag
 * state while the others hold normal values. The outer object only links the groups and does no
 * loading, parsing or checking. Every field keeps its Java default (null for objects, false for
 * booleans) until a setter is called. Time windows and floor lists are raw strings, so any format
 * rule lives in the code that fills or reads them.
 */
package com.dranerel.smeceleapp.domain;

public class HomeEleGetValueDomain {

	private Integer eleId;
	/**
	 * Declared with the qualified name while the accessors use the bare name Parlor; both mean the
	 * nested class below, not HomeEleSetValueDomain.Parlor.
	 */
	private HomeEleGetValueDomain.Parlor parlor;
	private HomeEleGetValueDomain.NightLight nightLight;
	private HomeEleGetValueDomain.SelfCheck selfCheck;


	public Integer getEleId() {
		return eleId;
	}
	public void setEleId(Integer eleId) {
		this.eleId = eleId;
	}
	/**
	 * Returns null when no Parlor was set, so callers reading nested values must check for it
	 * first; the same holds for getNightLight and getSelfCheck.
	 */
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
	public SelfCheck getSelfCheck() {
		return selfCheck;
	}
	public void setSelfCheck(SelfCheck selfCheck) {
		this.selfCheck = selfCheck;
	}
	/**
	 * Being static, it can be created and filled without an outer instance, then attached with
	 * setParlor. Unlike the write-side Parlor, it also carries a display name beside the door
	 * opening type code, plus the error and flag fields.
	 */
	public static class Parlor {
		private boolean parlorService;
		private String errorMsg;
		private String parlorEffectiveStartTime;
		private String parlorEffectiveEndTime;
		private String parlorEffectiveFloorIdStr;
		/**
		 * This type code and parlorDoorOpeningTypeName beside it are set separately, and nothing
		 * here keeps the name matching the code.
		 */
		private String parlorDoorOpeningType;
		private String parlorDoorOpeningTypeName;
		private boolean potentialFlag;
		private boolean commerceFlag;
		public boolean isParlorService() {
			return parlorService;
		}
		public void setParlorService(boolean parlorService) {
			this.parlorService = parlorService;
		}
		public String getErrorMsg() {
			return errorMsg;
		}
		public void setErrorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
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
		public String getParlorDoorOpeningTypeName() {
			return parlorDoorOpeningTypeName;
		}
		public void setParlorDoorOpeningTypeName(String parlorDoorOpeningTypeName) {
			this.parlorDoorOpeningTypeName = parlorDoorOpeningTypeName;
		}
		public boolean isPotentialFlag() {
			return potentialFlag;
		}
		public void setPotentialFlag(boolean potentialFlag) {
			this.potentialFlag = potentialFlag;
		}
		public boolean isCommerceFlag() {
			return commerceFlag;
		}
		public void setCommerceFlag(boolean commerceFlag) {
			this.commerceFlag = commerceFlag;
		}
	}

	/**
	 * Same layout as Parlor without the door type pair, but with its own copy of
	 * longStandbySelfCheckMode.
	 */
	public static class NightLight {

		private boolean nightLightService;
		private String errorMsg;
		private String nightLightEffectiveStartTime;
		private String nightLightEffectiveEndTime;
		private String nightLightEffectiveFloorIdStr;
		private boolean potentialFlag;
		private boolean commerceFlag;
		public boolean isNightLightService() {
			return nightLightService;
		}
		public void setNightLightService(boolean nightLightService) {
			this.nightLightService = nightLightService;
		}
		public String getErrorMsg() {
			return errorMsg;
		}
		public void setErrorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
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
		public boolean isPotentialFlag() {
			return potentialFlag;
		}
		public void setPotentialFlag(boolean potentialFlag) {
			this.potentialFlag = potentialFlag;
		}
		public boolean isCommerceFlag() {
			return commerceFlag;
		}
		public void setCommerceFlag(boolean commerceFlag) {
			this.commerceFlag = commerceFlag;
		}
		/**
		 * Separate from SelfCheck.longStandbySelfCheckMode, and neither class copies into the
		 * other, so a caller that reads both must set both itself.
		 */
		private boolean longStandbySelfCheckMode;

		public boolean isLongStandbySelfCheckMode() {
			return longStandbySelfCheckMode;
		}
		public void setLongStandbySelfCheckMode(boolean longStandbySelfCheckMode) {
			this.longStandbySelfCheckMode = longStandbySelfCheckMode;
		}
	}

	/**
	 * Holds only the self-check switch plus the shared errorMsg and flag fields; on the write side
	 * that switch is a plain boolean on HomeEleSetValueDomain rather than a nested group.
	 */
	public static class SelfCheck {
		private boolean longStandbySelfCheckMode;
		private String errorMsg;
		private boolean potentialFlag;
		private boolean commerceFlag;
		public boolean isLongStandbySelfCheckMode() {
			return longStandbySelfCheckMode;
		}
		public void setLongStandbySelfCheckMode(boolean longStandbySelfCheckMode) {
			this.longStandbySelfCheckMode = longStandbySelfCheckMode;
		}
		public String getErrorMsg() {
			return errorMsg;
		}
		public void setErrorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
		}
		public boolean isPotentialFlag() {
			return potentialFlag;
		}
		public void setPotentialFlag(boolean potentialFlag) {
			this.potentialFlag = potentialFlag;
		}
		public boolean isCommerceFlag() {
			return commerceFlag;
		}
		public void setCommerceFlag(boolean commerceFlag) {
			this.commerceFlag = commerceFlag;
		}
	}
}
