/*
 * Holds one notice entry whose three texts are set only by the constructor. There are getters but
 * no setters, so the values cannot be changed through its methods after creation.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 功能说明页中的一条说明
 */
public class FunctionSetNoticeItem {
    private String code;//功能代码
    private String description;//标题
    private String info;//说明内容

    public FunctionSetNoticeItem(String code, String description, String info) {
        this.code = code;
        this.description = description;
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }
}
