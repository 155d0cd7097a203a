/*
 * Holds one stored no-service floor setting: its record ID, flags for timing, landing and car
 * no-service, two date windows, two time-of-day windows, and a recurrence flag with its period.
 * Every value is boxed or a String, so anything unset is null. Dates and times stay as text in the
 * formats the sample shows, and nothing here parses them.
 */
package com.dranerel.smeceleapp.eledomain;

//单条强制不服务楼层信息项
public class NotServeFloorItemDomain {
    /*"id": 0,                     //无服务楼层记录ID，新建时不需要
            "timeFlag": true,             //定时看检验时间字段信息
            "floorStationNonService": false,  //是否层站无服务
            "cabinNonServiceFloor": true,     //不停靠楼层
            "effectiveStartDate1": "2021-11-12",  //第一生效开始日期
            "effectiveEndDate1": "2021-11-14",    //第一生效结束日期
            "effectiveStartDate2": "2021-11-13",  //第二生效开始日期
            "effectiveEndDate2": "2021-11-20",    //第二生效结束日期
            "effectiveStartTime1": "08:00:00",    //第一生效开始时间
            "effectiveEndTime1": "09:00:00",      //第一生效结束时间
            "effectiveStartTime2": "11:00:00",    //第二生效开始时间
            "effectiveEndTime2": "12:00:00",      //第二生效结束时间
            "recurringEffectiveFlag": true,       //是否循环生效
            "recurringEffectivePeriod": "1_3_5"*/ //有效周期 一二三

    private Integer id;
    /**
     * A boxed Boolean like the other flags, so it has three states: true, false, and null when
     * absent. Code that unboxes any of these flags must check for null first.
     */
    private Boolean timeFlag;
    private Boolean floorStationNonService;
    private Boolean cabinNonServiceFloor;
    /**
     * Dates are year-month-day strings per the sample. Nothing here checks that a start date comes
     * before its end date.
     */
    private String effectiveStartDate1;
    private String effectiveEndDate1;
    /**
     * The second date window is stored independently of the first. In the sample the two windows
     * overlap, and this class accepts that as is.
     */
    private String effectiveStartDate2;
    private String effectiveEndDate2;
    /**
     * Times in this sample carry seconds (hours:minutes:seconds), while NotServeFloorItemsDomain's
     * sample uses hours:minutes. Code comparing or copying times between the two must bring them
     * to one format.
     */
    private String effectiveStartTime1;
    private String effectiveEndTime1;
    private String effectiveStartTime2;
    private String effectiveEndTime2;
    private Boolean recurringEffectiveFlag;
    /**
     * Several entries are joined into one string. Splitting the sample value 1_3_5 on the
     * underscore gives the three entries 1, 3 and 5.
     */
    private String recurringEffectivePeriod;//1_2_3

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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
