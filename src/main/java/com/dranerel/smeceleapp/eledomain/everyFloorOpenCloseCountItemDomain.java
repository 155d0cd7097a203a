/*
 * Serializable holder for one floor's door open-close count, pairing a numeric control floor with
 * a customer floor label.
 */
package com.dranerel.smeceleapp.eledomain;

import java.io.Serializable;

/**
 * controlFloor is an Integer while customerFloor and count are Strings, so count must be parsed
 * before any arithmetic.
 */
public class everyFloorOpenCloseCountItemDomain implements Serializable {
    // 实际楼层
    private Integer controlFloor;
    // 客户楼层
    private String  customerFloor;
    //开关门次数
    private String  count;

    public Integer getControlFloor() {
        return controlFloor;
    }

    public void setControlFloor(Integer controlFloor) {
        this.controlFloor = controlFloor;
    }

    public String getCustomerFloor() {
        return customerFloor;
    }

    public void setCustomerFloor(String customerFloor) {
        this.customerFloor = customerFloor;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
