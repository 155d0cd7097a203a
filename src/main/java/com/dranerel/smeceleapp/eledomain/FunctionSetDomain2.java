/*
 * Holds the function items for a batch view. Only the first selected device's settings are used,
 * so it carries no elevator ID.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

/**
 * @Title: FunctionSetDomain2
 * @Description: 功能设置界面部分功能-批量查看设置 只用一个设置（选择的第一个设备）
 */
public class FunctionSetDomain2 {

    //读可收到的功能列表
    private List<FunctionSetItemDomain> functionList;

    public List<FunctionSetItemDomain> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<FunctionSetItemDomain> functionList) {
        this.functionList = functionList;
    }
}
