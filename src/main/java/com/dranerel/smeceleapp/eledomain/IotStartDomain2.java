/*
 * The same start-or-stop request as the project form, but aimed at a set of elevators by ID.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: IotStartDomain2
 * @Description: 电梯的iot开通请求的参数
 */
public class IotStartDomain2 {

    // 电梯ID集合
    private Integer[]  eleIds;
    // 开通或者停止
    private Integer rtStatusEn ;

    /**
     * Returns the array itself, not a copy, so edits the caller makes to it change this request.
     */
    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public Integer getRtStatusEn() {
        return rtStatusEn;
    }

    public void setRtStatusEn(Integer rtStatusEn) {
        this.rtStatusEn = rtStatusEn;
    }
}
