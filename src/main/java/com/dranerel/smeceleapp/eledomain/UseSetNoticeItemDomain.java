/*
 * Plain data holder for one notice setting: a category and a subcategory, each paired with its own
 * description, plus an availability flag. All are Strings, with getters and setters that store and
 * return values unchanged.
 */
package com.dranerel.smeceleapp.eledomain;

public class UseSetNoticeItemDomain {
    private String messageCategory;//提醒信息类别

    private String messageCategoryDesc;//提醒信息类别描述

    private String messageSubcategory;//提醒信息子类别

    private String messageSubcategoryDesc;//提醒信息子类别描述

    /**
     * Kept as a String, not a boolean, so callers must compare text values; the class never reads
     * its meaning, and it is null until set.
     */
    private String enabled;//是否可用

    public String getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    public String getMessageCategoryDesc() {
        return messageCategoryDesc;
    }

    public void setMessageCategoryDesc(String messageCategoryDesc) {
        this.messageCategoryDesc = messageCategoryDesc;
    }

    public String getMessageSubcategory() {
        return messageSubcategory;
    }

    public void setMessageSubcategory(String messageSubcategory) {
        this.messageSubcategory = messageSubcategory;
    }

    public String getMessageSubcategoryDesc() {
        return messageSubcategoryDesc;
    }

    public void setMessageSubcategoryDesc(String messageSubcategoryDesc) {
        this.messageSubcategoryDesc = messageSubcategoryDesc;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
