/*
 * Holds one row of a single elevator's fault list for the day. Its seven fields are set only by
 * the constructor and read by getters. Unlike the other row types in this package, it does not
 * implement Serializable.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 单梯今日故障列表中的一行
 */
public class SingleEleStatusDailyErrorsItem {
    /**
     * This is an int, like statusIcon, so neither of them can be null.
     */
    private int eleIcon;//电梯图标
    private String eleName;//电梯名称
    private String contract;//合同号
    private String info;//故障内容
    private String time;//发生时间
    private String people;//处理人
    private int statusIcon;//状态图标

    /**
     * The arguments run in field order. Four Strings in a row, from contract to people, make swaps
     * easy to miss.
     */
    public SingleEleStatusDailyErrorsItem(int eleIcon, String eleName, String contract,
                                          String info, String time, String people, int statusIcon) {
        this.eleIcon = eleIcon;
        this.eleName = eleName;
        this.contract = contract;
        this.info = info;
        this.time = time;
        this.people = people;
        this.statusIcon = statusIcon;
    }

    public int getEleIcon() {
        return eleIcon;
    }

    public String getEleName() {
        return eleName;
    }

    public String getContract() {
        return contract;
    }

    public String getInfo() {
        return info;
    }

    public String getTime() {
        return time;
    }

    public String getPeople() {
        return people;
    }

    public int getStatusIcon() {
        return statusIcon;
    }
}
