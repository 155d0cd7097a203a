package com.dranerel.smeceleapp.domain;

/**
 * @Description 有自检结果的一天
 * date is "yyyy-MM-dd", level the grade of that day's result (优秀/良好/中等/较差).
 */
public class SelfTestGetDateDomain {
    private String date;//日期
    private String level;//等级

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
