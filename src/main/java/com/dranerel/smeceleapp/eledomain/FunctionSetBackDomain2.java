/*
 * Response to the second request of the function settings view: one elevator's ID and the list of
 * function items read back from it. Unlike the batch request, the ID here is a single Integer
 * rather than an array.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

/**
 * @Title: FunctionSetBackDomain2
 * @Description: 功能设置界面部分功能-查看-第二个请求
 */
public class FunctionSetBackDomain2 {

    //电梯ID
    private Integer eleId;
    //读可收到的功能列表
    private List<FunctionSetBackItemDomain> functionList;

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public List<FunctionSetBackItemDomain> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<FunctionSetBackItemDomain> functionList) {
        this.functionList = functionList;
    }
}
