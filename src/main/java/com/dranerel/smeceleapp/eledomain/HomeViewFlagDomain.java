/*
 * Holds the homepage view permissions as five Boolean flags: historical energy, basic functions,
 * energy-saving statistics, live video and real-time status.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: HomeViewFlagDomain
 * @Description: 首页浏览权限flag
 */
public class HomeViewFlagDomain {

    //历史能耗浏览权限
    private Boolean hasViewEnergy;

    //基础功能浏览权限
    private Boolean hasViewBase;

    //节能统计浏览权限
    private Boolean hasViewSavedEnergy;

    //直播功能浏览权限
    private Boolean hasViewVideo;

    //实时状态浏览权限
    private Boolean hasViewDetail;



    /**
     * Each flag is a nullable Boolean with no default. A flag that was never set reads as null, so
     * testing it with Boolean.TRUE.equals(...) hides the feature instead of throwing on unboxing.
     */
    public Boolean getHasViewEnergy() {
        return hasViewEnergy;
    }

    public void setHasViewEnergy(Boolean hasViewEnergy) {
        this.hasViewEnergy = hasViewEnergy;
    }

    public Boolean getHasViewBase() {
        return hasViewBase;
    }

    public void setHasViewBase(Boolean hasViewBase) {
        this.hasViewBase = hasViewBase;
    }

    public Boolean getHasViewSavedEnergy() {
        return hasViewSavedEnergy;
    }

    public void setHasViewSavedEnergy(Boolean hasViewSavedEnergy) {
        this.hasViewSavedEnergy = hasViewSavedEnergy;
    }

    public Boolean getHasViewVideo() {
        return hasViewVideo;
    }

    public void setHasViewVideo(Boolean hasViewVideo) {
        this.hasViewVideo = hasViewVideo;
    }

    public Boolean getHasViewDetail() {
        return hasViewDetail;
    }

    public void setHasViewDetail(Boolean hasViewDetail) {
        this.hasViewDetail = hasViewDetail;
    }
}
