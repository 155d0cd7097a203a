/*
 * Reply object for an elevator energy-saving configuration: a record id, the elevator id, and each
 * setting as a code string, most with a companion display-name string. It only holds data through
 * getters and setters, and no value is computed, converted or checked here. Compared with the save
 * request in this package, it carries single ids instead of an id array and adds driveMode and the
 * name fields. The remaining settings share names with that request, so a value read here can be
 * copied field by field into it.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 电梯节能管理配置参数出参
 */

public class EsRunningGetValueDomain {
    /**
     * This is an Integer rather than an int, so a missing id stays null instead of reading as 0.
     */
    private Integer id;//（电梯节能管理记录的主键ID）
    private Integer eleId;
    /**
     * Like intelligentSafeStop, this is a primitive boolean, so an absent value reads as false and
     * cannot be told apart from an explicit false.
     */
    private boolean driveMode;
    private String runMode;
    /**
     * Each name field is set on its own and never derived from its code field, so the two can
     * disagree; changing a code does not update its name.
     */
    private String runModeName;

    private String operationSpeed;
    private String operationSpeedName;

    private String operationIdleTime;
    private String operationIdleTimeName;

    private String lowSpeedIdleSpeed;
    private String lowSpeedIdleSpeedName;

    private String lowSpeedIdleTime;
    private String lowSpeedIdleTimeName;

    /**
     * Start and end times for both the idle and safe-stop windows are plain text. No format is
     * enforced, and nothing checks that the start precedes the end.
     */
    private String stopIdleStartTime;
    private String stopIdleEndTime;
    private boolean intelligentSafeStop;

    private String safeStopStartTime;
    private String safeStopEndTime;

    /**
     * Nominal speed and reference frequency are also text, so no unit or numeric range is enforced
     * here.
     */
    private String nominalSpeed;
    private String referenceFrequency;
    private String idleMode;
    private String idleModeName;

    /**
     * The boolean getters use the is prefix, so their bean property names are driveMode and
     * intelligentSafeStop.
     */
    public boolean isDriveMode() {
        return driveMode;
    }

    public void setDriveMode(boolean driveMode) {
        this.driveMode = driveMode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }

    public boolean isIntelligentSafeStop() {
        return intelligentSafeStop;
    }

    public void setIntelligentSafeStop(boolean intelligentSafeStop) {
        this.intelligentSafeStop = intelligentSafeStop;
    }

    public String getOperationSpeed() {
        return operationSpeed;
    }

    public void setOperationSpeed(String operationSpeed) {
        this.operationSpeed = operationSpeed;
    }

    public String getOperationIdleTime() {
        return operationIdleTime;
    }

    public void setOperationIdleTime(String operationIdleTime) {
        this.operationIdleTime = operationIdleTime;
    }

    public String getLowSpeedIdleSpeed() {
        return lowSpeedIdleSpeed;
    }

    public void setLowSpeedIdleSpeed(String lowSpeedIdleSpeed) {
        this.lowSpeedIdleSpeed = lowSpeedIdleSpeed;
    }

    /**
     * The accessors are not in field order, so idleMode and its name sit far from the other mode
     * accessors; search by name when editing.
     */
    public String getIdleMode() {
        return idleMode;
    }

    public void setIdleMode(String idleMode) {
        this.idleMode = idleMode;
    }

    public String getLowSpeedIdleTime() {
        return lowSpeedIdleTime;
    }

    public void setLowSpeedIdleTime(String lowSpeedIdleTime) {
        this.lowSpeedIdleTime = lowSpeedIdleTime;
    }

    public String getStopIdleStartTime() {
        return stopIdleStartTime;
    }

    public void setStopIdleStartTime(String stopIdleStartTime) {
        this.stopIdleStartTime = stopIdleStartTime;
    }

    public String getStopIdleEndTime() {
        return stopIdleEndTime;
    }

    public void setStopIdleEndTime(String stopIdleEndTime) {
        this.stopIdleEndTime = stopIdleEndTime;
    }

    public String getSafeStopStartTime() {
        return safeStopStartTime;
    }

    public void setSafeStopStartTime(String safeStopStartTime) {
        this.safeStopStartTime = safeStopStartTime;
    }

    public String getSafeStopEndTime() {
        return safeStopEndTime;
    }

    public void setSafeStopEndTime(String safeStopEndTime) {
        this.safeStopEndTime = safeStopEndTime;
    }

    public String getNominalSpeed() {
        return nominalSpeed;
    }

    public void setNominalSpeed(String nominalSpeed) {
        this.nominalSpeed = nominalSpeed;
    }

    public String getReferenceFrequency() {
        return referenceFrequency;
    }

    public void setReferenceFrequency(String referenceFrequency) {
        this.referenceFrequency = referenceFrequency;
    }

    public String getRunModeName() {
        return runModeName;
    }

    public void setRunModeName(String runModeName) {
        this.runModeName = runModeName;
    }

    public String getOperationSpeedName() {
        return operationSpeedName;
    }

    public void setOperationSpeedName(String operationSpeedName) {
        this.operationSpeedName = operationSpeedName;
    }

    public String getOperationIdleTimeName() {
        return operationIdleTimeName;
    }

    public void setOperationIdleTimeName(String operationIdleTimeName) {
        this.operationIdleTimeName = operationIdleTimeName;
    }

    public String getLowSpeedIdleSpeedName() {
        return lowSpeedIdleSpeedName;
    }

    public void setLowSpeedIdleSpeedName(String lowSpeedIdleSpeedName) {
        this.lowSpeedIdleSpeedName = lowSpeedIdleSpeedName;
    }

    public String getIdleModeName() {
        return idleModeName;
    }

    public void setIdleModeName(String idleModeName) {
        this.idleModeName = idleModeName;
    }

    public String getLowSpeedIdleTimeName() {
        return lowSpeedIdleTimeName;
    }

    public void setLowSpeedIdleTimeName(String lowSpeedIdleTimeName) {
        this.lowSpeedIdleTimeName = lowSpeedIdleTimeName;
    }
}
