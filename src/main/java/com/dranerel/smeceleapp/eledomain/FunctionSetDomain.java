/*
 * Holds the function settings shown for a single elevator: its ID and the readable function items.
 * Each item carries a name, code, edit flag, permissions and limits.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

/**
 * @Title: FunctionSetDomain
 * @Description: 功能设置界面部分功能-查看(单个)
 */
public class FunctionSetDomain {

    //电梯ID
    private Integer eleId;
    //读可收到的功能列表
    private List<FunctionSetItemDomain> functionList;

    /**
     * There is no constructor, so the ID is null until set.
     */
    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public List<FunctionSetItemDomain> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<FunctionSetItemDomain> functionList) {
        this.functionList = functionList;
    }
}
