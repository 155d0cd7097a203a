/*
 * Holds one row of a group-call statistics list: an elevator's local name with its group count and
 * main group.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * Description：多组呼统计-按组查看-电梯列表
 */
public class SingleEleStasticGroupServiceInfoDomain {
    /*"groupCount": "1",
        "groupEleLocalName": "DebugNa402",
        "mainGroup": "1"*/
    private String groupCount;
    private String groupEleLocalName;
    /**
     * Counts and group numbers are Strings, quoted as in the sample, so sorting them numerically
     * or doing arithmetic on them means parsing them first.
     */
    private String mainGroup;

    public String getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(String groupCount) {
        this.groupCount = groupCount;
    }

    public String getGroupEleLocalName() {
        return groupEleLocalName;
    }

    public void setGroupEleLocalName(String groupEleLocalName) {
        this.groupEleLocalName = groupEleLocalName;
    }

    public String getMainGroup() {
        return mainGroup;
    }

    public void setMainGroup(String mainGroup) {
        this.mainGroup = mainGroup;
    }
}
