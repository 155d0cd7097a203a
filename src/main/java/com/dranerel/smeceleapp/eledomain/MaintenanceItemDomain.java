/*
 * Holds one maintenance work order for an elevator, the shape used for entries in both the
 * upcoming and the history lists of SingleEleMaintenanceDomian. Every field is private, with a
 * plain getter and setter and no checks. The two IDs are boxed Integers, and everything else,
 * including dates and the scheduled time window, is kept as a String.
 */
package com.dranerel.smeceleapp.eledomain;

//单个电梯的保养信息项，用于未来或历史列表
public class MaintenanceItemDomain {
    /*"eleId": 100001,                    //电梯ID --->未来或历史的列表项
            "eleLocalName": "示例-1#",
            "eleContractNo": "H00EXAMPLE01",
            "eleTypeMeaning": "普通(曳引)电梯",
            "workOrderNo": "WO-EM_2201150177",  //工单编号 （保养类型-创建工单时的年月日_当前年月日流水号）
            "locAddress": "示例市示例路1号(示例-1#)",
            "woStatusMeaning": "已完成",     //工单状态
            "woTypeMeaning": "半月保（一）",   //工单类型
            "mntSchDate": "2022-01-15 10:00 至 2022-01-15 12:00",    //保养计划时间
            "staff":"张三",                 //服务人员
            "contactPhone": "10000000000",   //--》联系电话　仅未来有
            "workOrderId":"100002",           //工单ID   保养-服务情况单签字 工单有列表选择，需要用到该ID仅历史有
            "equipRegisterNo":"H00EXAMPLE02", //设备注册代码   电梯检验报告 设备信息->设备注册代码
            "examinationValidDate":"2023-12-31", //检验有效期 电梯检验报告 维保信息->本次检验有效期
            "signatureHandlePerson":"李四" //电梯检验报告 经办人   (登录人)*/
    private Integer eleId;
    private String eleLocalName;
    private String eleContractNo;
    private String eleTypeMeaning;
    /**
     * workOrderNo is a text number, separate from the Integer workOrderId below; neither is
     * derived from the other here.
     */
    private String workOrderNo;
    private String locAddress;
    private String woStatusMeaning;
    private String woTypeMeaning;
    /**
     * The whole scheduled window, start and end, sits in this one string as the sample shows.
     * Nothing here splits or parses it, so code that needs the start time must parse the text
     * itself.
     */
    private String mntSchDate;
    private String staff;
    /**
     * A String rather than a number, so leading zeros and separators survive unchanged.
     */
    private String contactPhone;
    /**
     * A boxed Integer even though the sample quotes the value. Items that lack it hold null, and
     * unboxing that null to an int throws NullPointerException.
     */
    private Integer workOrderId;
    private String equipRegisterNo;
    /**
     * Kept as a year-month-day string per the sample, so comparing it with the current date means
     * parsing it first.
     */
    private String examinationValidDate;
    private String signatureHandlePerson;//电梯检验报告中的经办人

    public void setSignatureHandlePerson(String signatureHandlePerson){
        this.signatureHandlePerson = signatureHandlePerson;
    }

    public String getSignatureHandlePerson(){
        return signatureHandlePerson;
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

    public String getEleTypeMeaning() {
        return eleTypeMeaning;
    }

    public void setEleTypeMeaning(String eleTypeMeaning) {
        this.eleTypeMeaning = eleTypeMeaning;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getLocAddress() {
        return locAddress;
    }

    public void setLocAddress(String locAddress) {
        this.locAddress = locAddress;
    }

    public String getWoStatusMeaning() {
        return woStatusMeaning;
    }

    public void setWoStatusMeaning(String woStatusMeaning) {
        this.woStatusMeaning = woStatusMeaning;
    }

    public String getWoTypeMeaning() {
        return woTypeMeaning;
    }

    public void setWoTypeMeaning(String woTypeMeaning) {
        this.woTypeMeaning = woTypeMeaning;
    }

    public String getMntSchDate() {
        return mntSchDate;
    }

    public void setMntSchDate(String mntSchDate) {
        this.mntSchDate = mntSchDate;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getEquipRegisterNo() {
        return equipRegisterNo;
    }

    public void setEquipRegisterNo(String equipRegisterNo) {
        this.equipRegisterNo = equipRegisterNo;
    }

    public String getExaminationValidDate() {
        return examinationValidDate;
    }

    public void setExaminationValidDate(String examinationValidDate) {
        this.examinationValidDate = examinationValidDate;
    }
}
