/*
 * Pairs one elevator ID string with its list of MapFunctionRecordItem entries. setFunctionList
 * stores the given list object itself, so later changes to that list show through getFunctionList.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.List;

/**
 * Description：保存地图页面回显功能的按电梯ID分组的数据格式
 */
public class MapFunctionRecordDomain {
    //字符串形式的电梯ID
    private String ele;

    //记录的功能列表
    private List<MapFunctionRecordItem> functionList;

    public String getEle() {
        return ele;
    }

    public void setEle(String ele) {
        this.ele = ele;
    }

    public List<MapFunctionRecordItem> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<MapFunctionRecordItem> functionList) {
        this.functionList = functionList;
    }
}
