/*
 * Carries three real-time no-service switches for an elevator: one for the car, and one each for
 * upward and downward landing calls. Each is a boxed Boolean, so a switch left unset stays null
 * rather than false. The class does nothing beyond storing and returning these values.
 */
package com.dranerel.smeceleapp.eledomain;

//配置作用于电梯数据的层站、轿箱设置
public class NotServeFloorSetRealTimeDomian {
    /*{
            "realTimeCabinNonServiceFloor":true,             //实时不停站-轿箱无服务
            "realTimeFloorStationUpwardNonService":true      //实时层站无服务-上行
            "realTimeFloorStationDownwardNonService":true     //实时层站无服务-下行
    }*/

    private Boolean realTimeCabinNonServiceFloor;               //实时不停站-轿箱无服务
    private Boolean realTimeFloorStationUpwardNonService;       //实时层站无服务-上行
    private Boolean realTimeFloorStationDownwardNonService;     //实时层站无服务-下行
    /**
     * Getter and setter names match the field names, which in turn match the keys in the sample
     * above.
     */
    public Boolean getRealTimeCabinNonServiceFloor() {
        return realTimeCabinNonServiceFloor;
    }

    public void setRealTimeCabinNonServiceFloor(Boolean realTimeCabinNonServiceFloor) {
        this.realTimeCabinNonServiceFloor = realTimeCabinNonServiceFloor;
    }

    public Boolean getRealTimeFloorStationUpwardNonService() {
        return realTimeFloorStationUpwardNonService;
    }

    public void setRealTimeFloorStationUpwardNonService(Boolean realTimeFloorStationUpwardNonService) {
        this.realTimeFloorStationUpwardNonService = realTimeFloorStationUpwardNonService;
    }

    public Boolean getRealTimeFloorStationDownwardNonService() {
        return realTimeFloorStationDownwardNonService;
    }

    public void setRealTimeFloorStationDownwardNonService(Boolean realTimeFloorStationDownwardNonService) {
        this.realTimeFloorStationDownwardNonService = realTimeFloorStationDownwardNonService;
    }
}
