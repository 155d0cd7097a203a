/*
 * Carries four counts: total, online, fault and today's fault. Each is a plain get/set pair.
 */
package com.dranerel.smeceleapp.eledomain;

public class DiscoverStasticsDataDomain {

    /**
     * These Integers have no default and read as null until set. Nothing checks that the online or
     * fault counts stay at or below the total.
     */
    private Integer totalEleNum;
    private Integer onlineEleNum;
    private Integer faultEleNum;
    private Integer todayFaultEleNum;

    public Integer getTotalEleNum() {
        return totalEleNum;
    }

    public void setTotalEleNum(Integer totalEleNum) {
        this.totalEleNum = totalEleNum;
    }

    public Integer getOnlineEleNum() {
        return onlineEleNum;
    }

    public void setOnlineEleNum(Integer onlineEleNum) {
        this.onlineEleNum = onlineEleNum;
    }

    public Integer getFaultEleNum() {
        return faultEleNum;
    }

    public void setFaultEleNum(Integer faultEleNum) {
        this.faultEleNum = faultEleNum;
    }

    public Integer getTodayFaultEleNum() {
        return todayFaultEleNum;
    }

    public void setTodayFaultEleNum(Integer todayFaultEleNum) {
        this.todayFaultEleNum = todayFaultEleNum;
    }
}
