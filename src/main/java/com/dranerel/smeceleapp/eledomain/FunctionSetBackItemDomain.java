/*
 * Holds one changed function setting as a code and its new value, both plain text, set and read
 * through accessors with no checks, so an unset field stays null.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: FunctionSetBackItemDomain
 * @Description: 功能设置修改值列表中的一项:功能编号与修改后的值
 */
public class FunctionSetBackItemDomain {

    //功能编号
    private String functionCode;
    //功能值
    private String functionValue;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionValue() {
        return functionValue;
    }

    public void setFunctionValue(String functionValue) {
        this.functionValue = functionValue;
    }
}
