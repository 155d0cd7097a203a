/*
 * Input for saving an elevator energy-saving configuration: an array of elevator ids together with
 * one set of setting values. The setting fields share their names with the reply object in this
 * package. However, lowSpeedIdleTimeName is the only display-name field here, and there is no
 * single id or driveMode. Setters fill the object after the implicit no-argument constructor, and
 * nothing is validated or defaulted beyond what Java itself does.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 电梯节能管理配置保存接口入参
 */

public class EsRunningSetValueDomain {
    /**
     * The caller's array is stored and returned as is rather than copied, so edits made through
     * either reference change this object. A null or empty array is accepted without complaint.
     */
    private Integer[] eleIds;
    private String runMode;
    private String operationSpeed;
    private String operationIdleTime;
    private String lowSpeedIdleSpeed;
    private String lowSpeedIdleTime;
    /**
     * Both the idle and safe-stop windows are kept as text, with no format check and no check that
     * the start comes before the end.
     */
    private String stopIdleStartTime;
    private String stopIdleEndTime;
    /**
     * This is a primitive boolean, so if never set it reads false, the same as an explicit false.
     */
    private boolean intelligentSafeStop;
    private String safeStopStartTime;
    private String safeStopEndTime;
    /**
     * Nominal speed and reference frequency arrive as strings with no numeric check.
     */
    private String nominalSpeed;
    private String referenceFrequency;
    private String idleMode;
    /**
     * This is the only display-name field in this class; it is not tied to lowSpeedIdleTime and is
     * stored as given.
     */
    private String lowSpeedIdleTimeName;

    public String getLowSpeedIdleTimeName() {
        return lowSpeedIdleTimeName;
    }

    public void setLowSpeedIdleTimeName(String lowSpeedIdleTimeName) {
        this.lowSpeedIdleTimeName = lowSpeedIdleTimeName;
    }

    public boolean isIntelligentSafeStop() {
        return intelligentSafeStop;
    }

    public void setIntelligentSafeStop(boolean intelligentSafeStop) {
        this.intelligentSafeStop = intelligentSafeStop;
    }

    public String getLowSpeedIdleTime() {
        return lowSpeedIdleTime;
    }

    public void setLowSpeedIdleTime(String lowSpeedIdleTime) {
        this.lowSpeedIdleTime = lowSpeedIdleTime;
    }

    public String getIdleMode() {
        return idleMode;
    }

    public void setIdleMode(String idleMode) {
        this.idleMode = idleMode;
    }

    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public String getNominalSpeed() {
        return nominalSpeed;
    }

    public void setNominalSpeed(String nominalSpeed) {
        this.nominalSpeed = nominalSpeed;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }

    public String getOperationSpeed() {
        return operationSpeed;
    }

    public void setOperationSpeed(String operationSpeed) {
        this.operationSpeed = operationSpeed;
    }

    public String getSafeStopEndTime() {
        return safeStopEndTime;
    }

    public void setSafeStopEndTime(String safeStopEndTime) {
        this.safeStopEndTime = safeStopEndTime;
    }

    public String getReferenceFrequency() {
        return referenceFrequency;
    }

    public void setReferenceFrequency(String referenceFrequency) {
        this.referenceFrequency = referenceFrequency;
    }

    public String getLowSpeedIdleSpeed() {
        return lowSpeedIdleSpeed;
    }

    public void setLowSpeedIdleSpeed(String lowSpeedIdleSpeed) {
        this.lowSpeedIdleSpeed = lowSpeedIdleSpeed;
    }

    public String getStopIdleStartTime() {
        return stopIdleStartTime;
    }

    public void setStopIdleStartTime(String stopIdleStartTime) {
        this.stopIdleStartTime = stopIdleStartTime;
    }

    public String getOperationIdleTime() {
        return operationIdleTime;
    }

    public void setOperationIdleTime(String operationIdleTime) {
        this.operationIdleTime = operationIdleTime;
    }

    public String getSafeStopStartTime() {
        return safeStopStartTime;
    }

    public void setSafeStopStartTime(String safeStopStartTime) {
        this.safeStopStartTime = safeStopStartTime;
    }

    public String getStopIdleEndTime() {
        return stopIdleEndTime;
    }

    public void setStopIdleEndTime(String stopIdleEndTime) {
        this.stopIdleEndTime = stopIdleEndTime;
    }
}
