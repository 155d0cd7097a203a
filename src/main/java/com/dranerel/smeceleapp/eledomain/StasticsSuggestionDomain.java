package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: StasticsSuggestionDomain
 * @Description: 运行统计下方的保养建议
 * color is the level as a colour name (绿/蓝/黄/橙/红).
 */
public class StasticsSuggestionDomain {
    private String color;//建议等级颜色
    private String content;//建议内容

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
