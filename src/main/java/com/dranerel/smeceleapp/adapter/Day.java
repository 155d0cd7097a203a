/*
 * Holds one cell of the month grid: its kind (previous, current or next month), day number, date
 * text, midnight time in milliseconds, text drawing coordinates and slot among the 42. It only
 * stores and returns these values, with no checks or conversions, so a setter accepts a type other
 * than -1, 0 or 1 unchanged.
 */
package com.dranerel.smeceleapp.adapter;

/**
 * 日历控件中的一格日期
 */
public class Day {
    //-1上个月 0本月 1下个月
    private int type;
    //几号
    private int day;
    //yyyy-MM-dd
    private String date;
    //当天0点的毫秒数
    private long time;
    //绘制时文字的坐标
    private float x;
    private float y;
    //在42格中的位置
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
