/*
 * Carries one submission about a set of screens: the ids of the screens it covers, a topic and
 * content, a use flag, and who created it and when it was created and cancelled. Every field is
 * read and written through a plain getter and setter, with no checks or defaults.
 */
package com.dranerel.smeceleapp.eledomain;

public class AIScreenSubmitDomain {
    /**
     * The getter returns this same array, not a copy, so changing an element after a get or set
     * changes what this object holds.
     */
    private Integer[] screenIds;
    private String topic;
    /**
     * A Boolean rather than a boolean, so it stays null until set and null is a third state
     * alongside true and false.
     */
    private Boolean useFlag;
    private String content;
    /**
     * creatTime and cancleTime are plain strings; no date format or ordering between them is
     * enforced here.
     */
    private String creatTime;
    private String cancleTime;
    private String creatBy;

    public Integer[] getScreenIds() {
        return screenIds;
    }

    public void setScreenIds(Integer[] screenIds) {
        this.screenIds = screenIds;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Boolean getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(Boolean useFlag) {
        this.useFlag = useFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getCancleTime() {
        return cancleTime;
    }

    public void setCancleTime(String cancleTime) {
        this.cancleTime = cancleTime;
    }

    public String getCreatBy() {
        return creatBy;
    }

    public void setCreatBy(String creatBy) {
        this.creatBy = creatBy;
    }
}
