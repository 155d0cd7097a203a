/*
 * Carries the per-ele fields kept in the lists that AllProjectsEleBasicInfoDomain stores for each
 * key: device name, eleId, its name and contract number, type and model, install position, main
 * and sub area, three group names, an enable value and a run state. All fields except eleId are
 * strings, set and read through plain getters and setters with no checks. Areas and groups are
 * held only as names, with no ids, unlike EleArchivesDomain.
 */
package com.dranerel.smeceleapp.eledomain;

public class EleBasicInfoDomain {

    /**
     * deviceName and eleContractNo also appear in EleModelDomain, but nothing here copies or syncs
     * values between the two classes.
     */
    private String deviceName ;
    private Integer eleId ;
    private String eleLocalName ;
    private String eleContractNo ;
    private String eleType ;
    private String eleModel ;
    /**
     * Spelled installPosition here, unlike instalPosition in EleArchivesDomain, so
     * property-name-based copying between them misses this field.
     */
    private String installPosition ;
    private String mainArea ;
    private String subArea ;
    private String group1 ;
    private String group2 ;
    private String group3 ;
    /**
     * enable and runState are free strings; no set of allowed values is enforced.
     */
    private String enable ;
    private String runState ;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getEleLocalName() {
        return eleLocalName;
    }

    public void setEleLocalName(String eleLocalName) {
        this.eleLocalName = eleLocalName;
    }

    public String getEleContractNo() {
        return eleContractNo;
    }

    public void setEleContractNo(String eleContractNo) {
        this.eleContractNo = eleContractNo;
    }

    public String getEleType() {
        return eleType;
    }

    public void setEleType(String eleType) {
        this.eleType = eleType;
    }

    public String getEleModel() {
        return eleModel;
    }

    public void setEleModel(String eleModel) {
        this.eleModel = eleModel;
    }

    public String getInstallPosition() {
        return installPosition;
    }

    public void setInstallPosition(String installPosition) {
        this.installPosition = installPosition;
    }

    public String getMainArea() {
        return mainArea;
    }

    public void setMainArea(String mainArea) {
        this.mainArea = mainArea;
    }

    public String getSubArea() {
        return subArea;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public String getGroup1() {
        return group1;
    }

    public void setGroup1(String group1) {
        this.group1 = group1;
    }

    public String getGroup2() {
        return group2;
    }

    public void setGroup2(String group2) {
        this.group2 = group2;
    }

    public String getGroup3() {
        return group3;
    }

    public void setGroup3(String group3) {
        this.group3 = group3;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
    }
}
