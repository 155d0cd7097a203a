/*
 * Holds a set of counters for a total, special, other, run, stop, fault, repair and offline. Each
 * is a plain get/set pair, and nothing keeps the total equal to the sum of the others.
 */
package com.dranerel.smeceleapp.eledomain;

public class AllStatusCountDomain {

    /**
     * Every counter starts at 0 instead of null, so an unset count reads as 0, unlike
     * DiscoverStasticsDataDomain, whose counts stay null until set.
     */
    private Integer all = 0;
    private Integer special = 0;
    private Integer other = 0;
    private Integer run = 0;
    private Integer stop = 0;
    private Integer fault = 0;
    private Integer repair = 0;
    private Integer offline = 0;

    public Integer getOffline() {
        return offline;
    }

    /**
     * The setters accept null, which replaces the default 0, and getters then return null.
     */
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
