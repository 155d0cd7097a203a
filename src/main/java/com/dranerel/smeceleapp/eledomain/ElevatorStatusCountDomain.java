/*
 * Holds the elevator tally for the real-time status view: one count each for running, standby,
 * fault, under repair, special, other and offline, plus a total. The constructor sets all eight
 * counters to zero. Each counter is read and written through a plain getter and setter. Nothing
 * here ties the total to the sum of the other counts, so whoever fills this object must keep them
 * consistent.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: ElevatorStatusCountDomain
 * @Description: 实时状态数量统计-电梯
 */
public class ElevatorStatusCountDomain {

    //运行
    private Integer run;
    //待机
    private Integer stop;
    //故障
    private Integer fault;
    //修复中
    private Integer repair;
    //全部
    private Integer all;
    //特殊状态
    private Integer special;
    //其他
    private Integer other;
    //离线
    private Integer offline;


    /**
     * Sets every counter to 0 so a new instance never holds null Integers. For example, getRun()
     * on a fresh object returns 0, and it can be unboxed or summed before any status data arrives.
     */
    public ElevatorStatusCountDomain(){
        this.all = 0;
        this.run = 0;
        this.stop = 0;
        this.fault = 0;
        this.repair = 0;
        this.special = 0;
        this.other = 0;
        this.offline = 0;
    }

    /**
     * The setters accept null. After setOffline(null) this getter returns null, and unboxing that
     * value into an int would throw a NullPointerException.
     */
    public Integer getOffline() {
        return offline;
    }

    public void setOffline(Integer offline) {
        this.offline = offline;
    }

    public Integer getRun() {
        return run;
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    public Integer getStop() {
        return stop;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public Integer getFault() {
        return fault;
    }

    public void setFault(Integer fault) {
        this.fault = fault;
    }

    public Integer getRepair() {
        return repair;
    }

    public void setRepair(Integer repair) {
        this.repair = repair;
    }

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getSpecial() {
        return special;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    public Integer getOther() {
        return other;
    }

    public void setOther(Integer other) {
        this.other = other;
    }
}
