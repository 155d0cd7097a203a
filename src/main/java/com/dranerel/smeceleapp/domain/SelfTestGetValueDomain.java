/*
 * Holds the self-test settings and status for one eleId: four check switches, the self-check and
 * run-cycle flags, a time window, a run cycle, and a status code with its display name. Booleans
 * are read through get-prefixed methods rather than is-prefixed ones. Everything is plain storage,
 * with no parsing of the time or cycle strings.
 */
package com.dranerel.smeceleapp.domain;

public class SelfTestGetValueDomain {
	//电梯编号
	private Integer eleId;
	//门开关功能检查
	private boolean doorSwitchFunction;
	//门开关性能检查
	private boolean doorSwitchPerformance;
	//运行功能检查
	private boolean runFunction;
	//运行性能检查
	private boolean runPerformance;
	//是否自检
	private boolean checkFlag;
    //运行周期检查
    private boolean cycleFlag;
    //是否是默认的检查时间
    private boolean defaultTimeFlag;
	//开始时间
	private String startTime;
	//结束时间
	private String endTime;
	//运行周期
	private String runCycle;
	//自检状态
	private String checkStatus;
	//自检状态名称
	private String checkStatusName;

	public Integer getEleId() {
		return eleId;
	}
	public void setEleId(Integer eleId) {
		this.eleId = eleId;
	}
	/**
	 * Under JavaBeans rules, the get prefix on a primitive boolean still gives the property name
	 * doorSwitchFunction, the same name an is-prefixed getter would give.
	 */
	public boolean getDoorSwitchFunction() {
		return doorSwitchFunction;
	}
	public void setDoorSwitchFunction(boolean doorSwitchFunction) {
		this.doorSwitchFunction = doorSwitchFunction;
	}
	public boolean getDoorSwitchPerformance() {
		return doorSwitchPerformance;
	}
	public void setDoorSwitchPerformance(boolean doorSwitchPerformance) {
		this.doorSwitchPerformance = doorSwitchPerformance;
	}
	public boolean getRunFunction() {
		return runFunction;
	}
	public void setRunFunction(boolean runFunction) {
		this.runFunction = runFunction;
	}
	public boolean getRunPerformance() {
		return runPerformance;
	}
	public void setRunPerformance(boolean runPerformance) {
		this.runPerformance = runPerformance;
	}
	public boolean getCheckFlag() {
		return checkFlag;
	}
	public void setCheckFlag(boolean checkFlag) {
		this.checkFlag = checkFlag;
	}
    public boolean getCycleFlag() {
        return cycleFlag;
    }

    public void setCycleFlag(boolean cycleFlag) {
        this.cycleFlag = cycleFlag;
    }

	public boolean getDefaultTimeFlag() {
		return defaultTimeFlag;
	}

	public void setDefaultTimeFlag(boolean defaultTimeFlag) {
		this.defaultTimeFlag = defaultTimeFlag;
	}

	/**
	 * startTime and endTime are free strings: nothing here checks their format or that start comes
	 * before end. defaultTimeFlag is stored independently of them.
	 */
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getRunCycle() {
		return runCycle;
	}
	public void setRunCycle(String runCycle) {
		this.runCycle = runCycle;
	}
	public String getCheckStatus() {
		return checkStatus;
	}
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}
	/**
	 * Set separately from checkStatus, so the two match only if whoever fills the object keeps
	 * them in step.
	 */
	public String getCheckStatusName() {
		return checkStatusName;
	}
	public void setCheckStatusName(String checkStatusName) {
		this.checkStatusName = checkStatusName;
	}
}
