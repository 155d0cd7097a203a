/*
 * Holds one row of the maintenance work order list, read through getters only after the
 * constructor sets all twelve fields. Every field is a String, an int or an Integer, each of them
 * serializable, so the row serializes as a whole. A new field of a type that is not serializable
 * would make that throw.
 */
package com.dranerel.smeceleapp.domain;

import java.io.Serializable;

/**
 * @Description 保养工单列表中的一行
 * Serializable: the detail screen gets it as the "data" extra.
 */
public class ServiceMaintenanceManagementItem implements Serializable {
    private String eleName;//电梯名称
    private String type;//保养类型
    private String time;//计划保养时间
    private String status;//工单状态
    private String staff;//保养人员
    private String phone;//联系电话
    private String workOrderNo;//工单号
    private String equipmentNo;//设备注册代码
    private String nextDate;//下次年检日期
    /**
     * Nothing here checks the code, so a value outside the range 0 to 3 is stored as given.
     */
    private int statusColor;//状态图标 0完工 1计划 2超期 3签名
    /**
     * This numeric ID is separate from the display text workOrderNo. Being boxed, it may be null.
     */
    private Integer workOrderId;//工单ID
    private String signatureHandlePerson;//签字人

    /**
     * The twelve arguments are mostly adjacent Strings, so a swap between staff and phone, for
     * example, would still compile.
     */
    public ServiceMaintenanceManagementItem(String eleName, String type, String time,
                                            String status, String staff, String phone,
                                            String workOrderNo, String equipmentNo,
                                            String nextDate, int statusColor, Integer workOrderId,
                                            String signatureHandlePerson) {
        this.eleName = eleName;
        this.type = type;
        this.time = time;
        this.status = status;
        this.staff = staff;
        this.phone = phone;
        this.workOrderNo = workOrderNo;
        this.equipmentNo = equipmentNo;
        this.nextDate = nextDate;
        this.statusColor = statusColor;
        this.workOrderId = workOrderId;
        this.signatureHandlePerson = signatureHandlePerson;
    }

    public String getEleName() {
        return eleName;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getStaff() {
        return staff;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public String getNextDate() {
        return nextDate;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public String getSignatureHandlePerson() {
        return signatureHandlePerson;
    }
}
