/*
 * Carries the basic record of one piece of equipment as eight strings. The constructor sets all
 * eight at once, and paired getters and setters read or replace them afterwards. No value is
 * checked, parsed or defaulted, so a null passed in stays null.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 电梯基本档案
 */

public class BaseArchives {
    private String equipmentName;
    private String equipmentId;
    /**
     * Per the constructor's parameter notes, quantity and service life are both held as text, so
     * neither is checked to be a number or to be non-negative.
     */
    private String equipmentSize;
    private String productType;
    private String serviceYear;
    private String productContract;
    private String projectName;
    private String position;

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentSize() {
        return equipmentSize;
    }

    public void setEquipmentSize(String equipmentSize) {
        this.equipmentSize = equipmentSize;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getServiceYear() {
        return serviceYear;
    }

    public void setServiceYear(String serviceYear) {
        this.serviceYear = serviceYear;
    }

    public String getProductContract() {
        return productContract;
    }

    public void setProductContract(String productContract) {
        this.productContract = productContract;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * @param equipmentName 设备名称
     * @param equipmentId 设备编号
     * @param equipmentSize 设备数量
     * @param productType 产品类型
     * @param serviceYear 服务年限
     * @param productContract 成套合同号
     * @param projectName 项目名称
     * @param position 位置
     */
    public BaseArchives(String equipmentName, String equipmentId, String equipmentSize,
                        String productType, String serviceYear, String productContract,
                        String projectName, String position) {
        // Because this constructor is declared, Java provides no no-argument one, so every
        // instance is built with all eight values. Every parameter is a String, so passing them in
        // the wrong order still compiles and silently stores each value under the wrong field. The
        // assignments follow the parameter list one to one.
        this.equipmentName = equipmentName;
        this.equipmentId = equipmentId;
        this.equipmentSize = equipmentSize;
        this.productType = productType;
        this.serviceYear = serviceYear;
        this.productContract = productContract;
        this.projectName = projectName;
        this.position = position;
    }
}
