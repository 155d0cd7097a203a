/*
 * Carries the outcome of a self-test run: an error text plus two Integer arrays, successList and
 * failList, each stored and returned as the same array object.
 */
package com.dranerel.smeceleapp.domain;

public class SelfTestRunGetValueDomain {
    private String errorInfo;
    /**
     * Arrays are kept by reference, so editing a returned array changes this object's contents
     * too.
     */
    private Integer[] successList;
    private Integer[] failList;

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public Integer[] getSuccessList() {
        return successList;
    }

    public void setSuccessList(Integer[] successList) {
        this.successList = successList;
    }

    public Integer[] getFailList() {
        return failList;
    }

    public void setFailList(Integer[] failList) {
        this.failList = failList;
    }
}
