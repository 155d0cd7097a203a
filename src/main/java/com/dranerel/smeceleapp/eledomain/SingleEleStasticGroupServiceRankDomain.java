/*
 * Holds one entry in a waiting-time ranking: its Integer rank, plus the floor name, travel
 * direction and wait time as text.
 */
package com.dranerel.smeceleapp.eledomain;

public class SingleEleStasticGroupServiceRankDomain {
    /*"rank": "1",
            "floorName": "地下2层",
            "direction": "DOWN",
            "waitTime": "79秒"*/
    private Integer rank;
    /**
     * These three fields are public, so they can be read or set directly as well as through the
     * accessors. waitTime keeps its unit inside the string, as the sample shows.
     */
    public  String floorName;
    public  String direction;
    public  String waitTime;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }
}
