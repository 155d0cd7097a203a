package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: FloatXYDomain
 * @Description: 群控等待时间趋势中的一个点
 * x is the time as "yyyy-MM-dd HH:mm:ss"; y may be null when there is no value.
 */
public class FloatXYDomain {
    private String x;//时间
    private Float y;//数值

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }
}
