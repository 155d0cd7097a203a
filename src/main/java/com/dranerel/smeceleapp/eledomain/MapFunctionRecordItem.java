/*
 * Write-only pair of a function code or name and its value at the time; it has setters but no
 * getters.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * Description：功能埋点记录中的一项:功能编号(或名称)与当时的值
 */
public class MapFunctionRecordItem {

    //功能编号
    private String functionCode;
    //功能值
    private String functionValue;

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionValue(String functionValue) {
        this.functionValue = functionValue;
    }
}
