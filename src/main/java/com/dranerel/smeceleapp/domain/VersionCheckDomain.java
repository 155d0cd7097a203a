/*
 * Plain holder for an update-check result made of five strings: a forced-update flag and its
 * content, a recommended-update flag and its content, and the newest version. The flags are
 * Strings rather than booleans, so no conversion or checking happens here and each may be null.
 */
package com.dranerel.smeceleapp.domain;

public class VersionCheckDomain {
    private String forceUpdate;/*是否强制*/
    private String forceUpdateContent;/*强制更新内容*/
    private String recommendUpdate;/*是否推荐更新*/
    private String recommendUpdateContent;/*推荐更新内容*/
    private String versionLast;/*最新版本*/

    /**
     * Returns the flag text exactly as set, or null if setForceUpdate was never called.
     */
    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getForceUpdateContent() {
        return forceUpdateContent;
    }

    public void setForceUpdateContent(String forceUpdateContent) {
        this.forceUpdateContent = forceUpdateContent;
    }

    public String getRecommendUpdate() {
        return recommendUpdate;
    }

    public void setRecommendUpdate(String recommendUpdate) {
        this.recommendUpdate = recommendUpdate;
    }

    public String getRecommendUpdateContent() {
        return recommendUpdateContent;
    }

    public void setRecommendUpdateContent(String recommendUpdateContent) {
        this.recommendUpdateContent = recommendUpdateContent;
    }

    public String getVersionLast() {
        return versionLast;
    }

    public void setVersionLast(String versionLast) {
        this.versionLast = versionLast;
    }
}
