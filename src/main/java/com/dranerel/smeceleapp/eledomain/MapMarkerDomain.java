/*
 * Pairs a map position, as an AMap 2D LatLng, with the title text shown for it; both are stored as
 * given and may be null.
 */
package com.dranerel.smeceleapp.eledomain;

import com.amap.api.maps2d.model.LatLng;

/**
 * @Title: MapMarkerDomain
 * @Description: 急修轨迹地图上的一个标记(出发/到达)
 */
public class MapMarkerDomain {
    private LatLng latLng;//位置
    private String title;//标题

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
