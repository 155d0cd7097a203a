/*
 * Describes one function row on the settings screen: its name and code, whether its value may be
 * edited, its input or output type and its permission level. It also holds a display value, error
 * text and default bounds. The flags are stored as strings or Boolean objects with no checks, so
 * code that reads them must compare against the listed codes, such as "1" for editable, and handle
 * null.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: FunctionSetItemDomain
 * @Description: 功能设置界面部分功能明细
 */
public class FunctionSetItemDomain {

    //功能名称
    private String functionName;
    //功能编号
    private String functionCode;
    //功能值可修改:1可以修改 0:不允许修改
    private String reviseFlag;
    //2:DI 输入
    //3:DO 输出
    private String functionType;
    //功能权限:4:可看 7:可管理
    private String functionPermissions;
    //登录权限:true运维人员 false项目人员
    private Boolean hasWebAuth;
    //显示值（menu类型是有 名称与编号换算的值,由flag）
    private String displayValue;
    //错误信息:为空没有错误
    private String errorMsg;
    //默认最大值
    private String defaultMaxValue;
    //默认最小值
    private String defaultMinValue;
    //子账号禁止操作：false可以 true禁止maintain
    private Boolean isSubAccount;
    //潜梯flag:1 是 0否
    private String potentialFlag;


    /**
     * Holds "1" or "0" as a string, not a boolean, so compare it with equals.
     */
    public String getPotentialFlag() {
        return potentialFlag;
    }

    public void setPotentialFlag(String potentialFlag) {
        this.potentialFlag = potentialFlag;
    }

    /**
     * The accessors for isSubAccount drop the "is" prefix. true means the sub-account may not
     * operate the item; false means it may.
     */
    public Boolean getSubAccount() {
        return isSubAccount;
    }

    public void setSubAccount(Boolean subAccount) {
        isSubAccount = subAccount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A nullable Boolean. If it is never set it reads as null, and using it directly in an if
     * would throw on unboxing.
     */
    public Boolean getHasWebAuth() {
        return hasWebAuth;
    }

    public void setHasWebAuth(Boolean hasWebAuth) {
        this.hasWebAuth = hasWebAuth;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    /**
     * Holds "4" for view-only or "7" for manage, as text.
     */
    public String getFunctionPermissions() {
        return functionPermissions;
    }

    public void setFunctionPermissions(String functionPermissions) {
        this.functionPermissions = functionPermissions;
    }

    /**
     * For menu-type items, this is the name converted from the code.
     */
    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * The default bounds are strings. Parse them before comparing, because as text "9" sorts after
     * "10".
     */
    public String getDefaultMaxValue() {
        return defaultMaxValue;
    }

    public void setDefaultMaxValue(String defaultMaxValue) {
        this.defaultMaxValue = defaultMaxValue;
    }

    public String getDefaultMinValue() {
        return defaultMinValue;
    }

    public void setDefaultMinValue(String defaultMinValue) {
        this.defaultMinValue = defaultMinValue;
    }

    /**
     * "1" allows editing and "0" forbids it. No other value is interpreted here.
     */
    public String getReviseFlag() {
        return reviseFlag;
    }

    public void setReviseFlag(String reviseFlag) {
        this.reviseFlag = reviseFlag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
