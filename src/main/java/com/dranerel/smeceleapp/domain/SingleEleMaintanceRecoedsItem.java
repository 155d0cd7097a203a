/*
 * Holds one row of a single elevator's maintenance records, read through getters after the
 * constructor sets all eleven String fields. Since every field is a String, the whole row
 * serializes.
 */
package com.dranerel.smeceleapp.domain;

import java.io.Serializable;

/**
 * @Description 单梯保养记录中的一行
 * Serializable: the detail screen gets it as the "data" extra.
 */
public class SingleEleMaintanceRecoedsItem implements Serializable {
    /**
     * The year is kept apart from the month and day, so a full date needs both year and date.
     */
    private String year;//年
    private String date;//月/日
    private String type;//保养类型
    private String status;//工单状态
    private String phone;//联系电话
    private String eleName;//电梯名称
    private String time;//计划保养时间
    private String staff;//保养人员
    private String workOrderNo;//工单号
    private String equipmentNo;//设备注册代码
    private String nextDate;//下次年检日期

    /**
     * All eleven arguments are Strings, so the compiler cannot catch them given in the wrong
     * order.
     */
    public SingleEleMaintanceRecoedsItem(String year, String date, String type, String status,
                                         String phone, String eleName, String time, String staff,
                                         String workOrderNo, String equipmentNo, String nextDate) {
        this.year = year;
        this.date = date;
        this.type = type;
        this.status = status;
        this.phone = phone;
        this.eleName = eleName;
        this.time = time;
        this.staff = staff;
        this.workOrderNo = workOrderNo;
        this.equipmentNo = equipmentNo;
        this.nextDate = nextDate;
    }

    public String getYear() {
        return year;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public String getEleName() {
        return eleName;
    }

    public String getTime() {
        return time;
    }

    public String getStaff() {
        return staff;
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
}
