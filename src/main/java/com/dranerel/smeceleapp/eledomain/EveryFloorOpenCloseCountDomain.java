/*
 * Carries one row of the daily door open/close statistics per floor: a key plus five fixed floor
 * slots. Each slot holds a custom floor name, a counted value and a separately added value. The
 * three fields of a slot are linked only by their shared number suffix; there is no array or loop.
 * Adding a sixth floor therefore means adding three fields and six accessors by hand. There is no
 * constructor, so every field is null until set.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: EveryFloorOpenCloseCountDomain
 * @Description: 使用统计-每天每楼层开关门次数统计
 */
public class EveryFloorOpenCloseCountDomain {

    /**
     * Identifies the row that the five slots belong to. Nothing in this class limits its format,
     * and it stays null until setKey is called.
     */
    private String key;

    //第一个value对应floor1
    //自定义楼层名
    private String customerFloor1;
    //统计的值
    private Integer controlFloor1;
    //主动加上的值
    private Integer value1;

    //第二个value对应floor2
    //自定义楼层名
    private String customerFloor2;
    //统计的值
    private Integer controlFloor2;
    //主动加上的值
    private Integer value2;

    //第三个value对应floor3
    //自定义楼层名
    private String customerFloor3;
    //统计的值
    private Integer controlFloor3;
    //主动加上的值
    private Integer value3;

    //第四个value对应floor4
    //自定义楼层名
    private String customerFloor4;
    //统计的值
    private Integer controlFloor4;
    //主动加上的值
    private Integer value4;

    //第五个value对应floor5
    //自定义楼层名
    private String customerFloor5;
    //统计的值
    private Integer controlFloor5;
    //主动加上的值
    private Integer value5;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Slot 1 accessors. controlFloor1 is the counted value, customerFloor1 the custom name and
     * value1 the value added on top. Each field starts null, so all three must be set for the slot
     * to be complete.
     */
    public Integer getControlFloor1() {
        return controlFloor1;
    }

    public void setControlFloor1(Integer controlFloor1) {
        this.controlFloor1 = controlFloor1;
    }

    public String getCustomerFloor1() {
        return customerFloor1;
    }

    public void setCustomerFloor1(String customerFloor1) {
        this.customerFloor1 = customerFloor1;
    }

    /**
     * value1 is stored apart from controlFloor1, and no method here combines them. Any combined
     * figure, such as 12 counted and 3 added, is left to the caller.
     */
    public Integer getValue1() {
        return value1;
    }

    public void setValue1(Integer value1) {
        this.value1 = value1;
    }

    /**
     * Slot 2 mirrors slot 1 field for field. Keep the suffix numbers aligned when copying
     * accessors, because a setter that writes to the wrong slot compiles without error.
     */
    public Integer getControlFloor2() {
        return controlFloor2;
    }

    public void setControlFloor2(Integer controlFloor2) {
        this.controlFloor2 = controlFloor2;
    }

    public String getCustomerFloor2() {
        return customerFloor2;
    }

    public void setCustomerFloor2(String customerFloor2) {
        this.customerFloor2 = customerFloor2;
    }

    public Integer getValue2() {
        return value2;
    }

    public void setValue2(Integer value2) {
        this.value2 = value2;
    }

    /**
     * Slot 3 accessors follow the same counted, name and added pattern as slots 1 and 2.
     */
    public Integer getControlFloor3() {
        return controlFloor3;
    }

    public void setControlFloor3(Integer controlFloor3) {
        this.controlFloor3 = controlFloor3;
    }

    public String getCustomerFloor3() {
        return customerFloor3;
    }

    public void setCustomerFloor3(String customerFloor3) {
        this.customerFloor3 = customerFloor3;
    }

    public Integer getValue3() {
        return value3;
    }

    public void setValue3(Integer value3) {
        this.value3 = value3;
    }

    /**
     * Slot 4 accessors follow the same counted, name and added pattern.
     */
    public Integer getControlFloor4() {
        return controlFloor4;
    }

    public void setControlFloor4(Integer controlFloor4) {
        this.controlFloor4 = controlFloor4;
    }

    public String getCustomerFloor4() {
        return customerFloor4;
    }

    public void setCustomerFloor4(String customerFloor4) {
        this.customerFloor4 = customerFloor4;
    }

    public Integer getValue4() {
        return value4;
    }

    public void setValue4(Integer value4) {
        this.value4 = value4;
    }

    /**
     * Slot 5 is the last slot. A floor beyond the fifth has nowhere to go in this object.
     */
    public Integer getControlFloor5() {
        return controlFloor5;
    }

    public void setControlFloor5(Integer controlFloor5) {
        this.controlFloor5 = controlFloor5;
    }

    public String getCustomerFloor5() {
        return customerFloor5;
    }

    public void setCustomerFloor5(String customerFloor5) {
        this.customerFloor5 = customerFloor5;
    }

    public Integer getValue5() {
        return value5;
    }

    public void setValue5(Integer value5) {
        this.value5 = value5;
    }
}
