/*
 * Request body that applies function settings to one or many elevators at once. It carries the
 * elevator IDs, an operation type string and the list of items with the values to change. A single
 * elevator is still sent as a one-element array.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

/**
 * @Title: FunctionSetBackDomain
 * @Description: 功能设置界面部分功能-生成-第一个请求(可批量修改)
 */
public class FunctionSetBackDomain {

    //电梯ID集合,单个和多个都传入集合
    private Integer[] eleIds;
    //操作类型
    private String pattern;
    //修改值列表
    private List<FunctionSetBackItemDomain> functionList;

    /**
     * Returns the array itself, not a copy, so edits the caller makes to it change this request.
     */
    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public List<FunctionSetBackItemDomain> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<FunctionSetBackItemDomain> functionList) {
        this.functionList = functionList;
    }
}
