/*
 * Carries one record keyed by eleId: its name, contract number, type and model, its install
 * position and address, its project, its main and sub areas, three group levels, and an enable
 * value and service year. Each area and group appears twice, as a display string and as an Integer
 * id. Every field goes through a plain getter and setter with no checks or defaults. Compared with
 * EleBasicInfoDomain it adds the ids, project and address but has no deviceName or runState, so
 * moving data between the two classes needs explicit field mapping.
 */
package com.dranerel.smeceleapp.eledomain;

public class EleArchivesDomain {
    private String mainArea ;
    /**
     * Spelled instalPosition, and its accessors are getInstalPosition and setInstalPosition, while
     * EleBasicInfoDomain uses installPosition. Bean-based copying by property name therefore will
     * not carry this value across.
     */
    private String instalPosition;
    private String eleLocalName;
    /**
     * group1, group2 and group3 each have a matching Integer id field; setting the name never
     * updates the id, so the caller must set both.
     */
    private String group1 ;
    private String eleContractNo ;
    private String group2 ;
    private String group3 ;
    private String serviceYear ;
    private String subArea ;
    private String eleType ;
    private String eleModel;
    /**
     * enable and serviceYear are strings, so no boolean or numeric meaning is parsed here.
     */
    private String enable ;
    private Integer eleId ;
    /**
     * The area and group ids are Integer objects that stay null until set, so a name can exist
     * without its id.
     */
    private Integer mainAreaId ;
    private Integer group1Id ;
    private Integer group2Id ;
    private Integer group3Id ;
    private Integer subAreaId ;
    private Integer projectId ;
    private String projectName ;
    /**
     * installAddress is a separate field from instalPosition; setting one leaves the other
     * unchanged.
     */
    private String installAddress ;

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

    public String getInstalPosition() {
        return instalPosition;
    }

    public void setInstalPosition(String instalPosition) {
        this.instalPosition = instalPosition;
    }

    public Integer getMainAreaId() {
        return mainAreaId;
    }

    public void setMainAreaId(Integer mainAreaId) {
        this.mainAreaId = mainAreaId;
    }

    public String getMainArea() {
        return mainArea;
    }

    public void setMainArea(String mainArea) {
        this.mainArea = mainArea;
    }

    public Integer getSubAreaId() {
        return subAreaId;
    }

    public void setSubAreaId(Integer subAreaId) {
        this.subAreaId = subAreaId;
    }

    public String getSubArea() {
        return subArea;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public Integer getGroup1Id() {
        return group1Id;
    }

    public void setGroup1Id(Integer group1Id) {
        this.group1Id = group1Id;
    }

    public String getGroup1() {
        return group1;
    }

    public void setGroup1(String group1) {
        this.group1 = group1;
    }

    public Integer getGroup2Id() {
        return group2Id;
    }

    public void setGroup2Id(Integer group2Id) {
        this.group2Id = group2Id;
    }

    public String getGroup2() {
        return group2;
    }

    public void setGroup2(String group2) {
        this.group2 = group2;
    }

    public Integer getGroup3Id() {
        return group3Id;
    }

    public void setGroup3Id(Integer group3Id) {
        this.group3Id = group3Id;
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

    public String getServiceYear() {
        return serviceYear;
    }

    public void setServiceYear(String serviceYear) {
        this.serviceYear = serviceYear;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }
}
