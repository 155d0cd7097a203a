/*
 * Pairs an array of ele ids with a list of FunctionSetBackItemDomain entries through plain getters
 * and setters.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

public class EfficiencyValueUpRequestDomain {
    /**
     * The array and the list are held by reference and returned as is; nothing ties their lengths
     * together.
     */
    private Integer[] eleIds;
    private List<FunctionSetBackItemDomain> functionList;

    public Integer[] getEleIds() {
        return eleIds;
    }

    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public List<FunctionSetBackItemDomain> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<FunctionSetBackItemDomain> functionList) {
        this.functionList = functionList;
    }
}
