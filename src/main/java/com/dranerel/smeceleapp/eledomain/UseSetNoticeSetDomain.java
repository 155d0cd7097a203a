package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: UseSetNoticeSetDomain
 * @Description: 修改一项消息提醒设置的请求参数
 * enabled is "Y" or "N". userId is left null: the server takes the user from the token, and
 * Gson leaves null fields out.
 */
public class UseSetNoticeSetDomain {
    private String userId;//用户ID
    private String messageSubcategory;//提醒信息子类别
    private String enabled;//是否可用

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessageSubcategory() {
        return messageSubcategory;
    }

    public void setMessageSubcategory(String messageSubcategory) {
        this.messageSubcategory = messageSubcategory;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
