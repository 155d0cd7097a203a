/*
 * Plain holder for two coordinate pairs, a departure point and an on-site point, each split into
 * longitude and latitude with its own getter and setter.
 */
package com.dranerel.smeceleapp.eledomain;

//点对
public class WorkOrderIdMapPoints {
    //出发
    private Double departLongitude;
    /**
     * Boxed Double, so an unset coordinate is null, not 0.0; no range checks are applied to any of
     * the four values.
     */
    private Double departLatitude;
    //现场
    private Double onsiteLongitude;
    private Double onsiteLatitude;

    public Double getDepartLongitude() {
        return departLongitude;
    }

    public void setDepartLongitude(Double departLongitude) {
        this.departLongitude = departLongitude;
    }

    public Double getDepartLatitude() {
        return departLatitude;
    }

    public void setDepartLatitude(Double departLatitude) {
        this.departLatitude = departLatitude;
    }

    public Double getOnsiteLongitude() {
        return onsiteLongitude;
    }

    public void setOnsiteLongitude(Double onsiteLongitude) {
        this.onsiteLongitude = onsiteLongitude;
    }

    public Double getOnsiteLatitude() {
        return onsiteLatitude;
    }

    public void setOnsiteLatitude(Double onsiteLatitude) {
        this.onsiteLatitude = onsiteLatitude;
    }
}
