/*
 * Request body for applying one no-service setting to several floors at once. The floorIds array
 * names the target floors, and the other fields mirror NotServeFloorItemDomain's flags, date
 * windows, time windows and recurrence, without a record ID. Dates and times are plain strings,
 * and the flags are boxed Booleans that stay null when unset. No field is checked or converted
 * here.
 */
package com.dranerel.smeceleapp.eledomain;

//目前不服务电梯列表（电梯和楼层分离）
//用于实体数据对象设置无服务楼层信息 单个设置
public class NotServeFloorItemsDomain {
/*{
            "timeFlag":true,                        //   --false 保持当前设置  true 时间-》传生效时间，201-》传生效时间 ，202和203同时传

            "floorIds":[1,2],                       //需要设置的生效的floorId     eleId(floorId)

            "floorStationNonService":false,      //不适用                  [层站是否全楼层无服务]

            "cabinNonServiceFloor":true,            //

            "effectiveStartDate1":"2020-01-08",

            "effectiveEndDate1":"2020-01-10",

            "effectiveStartDate2":"2020-01-09",

            "effectiveEndDate2":"2020-01-10",

            "effectiveStartTime1":"07:55",

            "effectiveEndTime1":"18:00",

            "effectiveStartTime2":"11:59",

            "effectiveEndTime2":"13:00",

            "recurringEffectiveFlag":true,

            "recurringEffectivePeriod":"1_2_3"
}*/

    private Integer[] floorIds;         //无服务楼层,entity的floor_id 规则:eleId(FloorId),比如电梯27470层高[0-4]的原始楼层针对新接口可模拟为[27470-1,27470-2,27470-3,27470-4,27470-5]
    /**
     * A boxed Boolean, so null is a third state besides true and false. Code that unboxes it must
     * handle null first.
     */
    private Boolean timeFlag;
    private Boolean floorStationNonService;
    private Boolean cabinNonServiceFloor;
    /**
     * The two date windows are stored independently. In the sample the second window starts inside
     * the first, and nothing here rejects that.
     */
    private String effectiveStartDate1;
    private String effectiveEndDate1;
    private String effectiveStartDate2;
    private String effectiveEndDate2;
    /**
     * Times follow hours:minutes in this sample, unlike the hours:minutes:seconds of
     * NotServeFloorItemDomain, so values copied between the two classes may need reformatting.
     */
    private String effectiveStartTime1;
    private String effectiveEndTime1;
    private String effectiveStartTime2;
    private String effectiveEndTime2;
    private Boolean recurringEffectiveFlag;
    /**
     * A day list joined with underscores in one string. Splitting 1_2_3 on the underscore gives 1,
     * 2 and 3.
     */
    private String  recurringEffectivePeriod;//1_2_3

    /**
     * Returns the stored array itself, so writing into it changes this object's floor list. A null
     * array and an empty array are distinct states.
     */
    public Integer[] getFloorIds() {
        return floorIds;
    }

    /**
     * Keeps the caller's array without copying, so the caller's later edits show up here too.
     */
    public void setFloorIds(Integer[] floorIds) {
        this.floorIds = floorIds;
    }

    public Boolean getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(Boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public Boolean getFloorStationNonService() {
        return floorStationNonService;
    }

    public void setFloorStationNonService(Boolean floorStationNonService) {
        this.floorStationNonService = floorStationNonService;
    }

    public Boolean getCabinNonServiceFloor() {
        return cabinNonServiceFloor;
    }

    public void setCabinNonServiceFloor(Boolean cabinNonServiceFloor) {
        this.cabinNonServiceFloor = cabinNonServiceFloor;
    }

    public Boolean getRecurringEffectiveFlag() {
        return recurringEffectiveFlag;
    }

    public void setRecurringEffectiveFlag(Boolean recurringEffectiveFlag) {
        this.recurringEffectiveFlag = recurringEffectiveFlag;
    }

    public String getEffectiveStartDate1() {
        return effectiveStartDate1;
    }

    public void setEffectiveStartDate1(String effectiveStartDate1) {
        this.effectiveStartDate1 = effectiveStartDate1;
    }

    public String getEffectiveEndDate1() {
        return effectiveEndDate1;
    }

    public void setEffectiveEndDate1(String effectiveEndDate1) {
        this.effectiveEndDate1 = effectiveEndDate1;
    }

    public String getEffectiveStartDate2() {
        return effectiveStartDate2;
    }

    public void setEffectiveStartDate2(String effectiveStartDate2) {
        this.effectiveStartDate2 = effectiveStartDate2;
    }

    public String getEffectiveEndDate2() {
        return effectiveEndDate2;
    }

    public void setEffectiveEndDate2(String effectiveEndDate2) {
        this.effectiveEndDate2 = effectiveEndDate2;
    }

    public String getEffectiveStartTime1() {
        return effectiveStartTime1;
    }

    public void setEffectiveStartTime1(String effectiveStartTime1) {
        this.effectiveStartTime1 = effectiveStartTime1;
    }

    public String getEffectiveEndTime1() {
        return effectiveEndTime1;
    }

    public void setEffectiveEndTime1(String effectiveEndTime1) {
        this.effectiveEndTime1 = effectiveEndTime1;
    }

    public String getEffectiveStartTime2() {
        return effectiveStartTime2;
    }

    public void setEffectiveStartTime2(String effectiveStartTime2) {
        this.effectiveStartTime2 = effectiveStartTime2;
    }

    public String getEffectiveEndTime2() {
        return effectiveEndTime2;
    }

    public void setEffectiveEndTime2(String effectiveEndTime2) {
        this.effectiveEndTime2 = effectiveEndTime2;
    }

    public String getRecurringEffectivePeriod() {
        return recurringEffectivePeriod;
    }

    public void setRecurringEffectivePeriod(String recurringEffectivePeriod) {
        this.recurringEffectivePeriod = recurringEffectivePeriod;
    }
}
