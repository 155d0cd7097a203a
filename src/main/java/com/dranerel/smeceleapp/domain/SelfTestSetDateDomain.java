package com.dranerel.smeceleapp.domain;

/**
 * @Description 日历上标出的一天自检结果
 * year, month and day are text as split from the date; lever is the short grade shown (优/良/中/差)
 * and color the colour of the mark.
 */
public class SelfTestSetDateDomain {
    private String year;//年
    private String month;//月
    private String day;//日
    private String lever;//等级
    private int color;//颜色

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getLever() {
        return lever;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
