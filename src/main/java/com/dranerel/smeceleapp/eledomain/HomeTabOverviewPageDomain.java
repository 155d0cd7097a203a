package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;

/**
 * @Title: HomeTabOverviewPageDomain
 * @Description: 概览界面的一些全局变量
 */
public class HomeTabOverviewPageDomain {


    //第一个页面状态概览用的全局变量，包含实时状态的全部全局变量

    //告警列表
    public static ArrayList<AlarmItemDomain> alarmItemDomainArrayList = new ArrayList<AlarmItemDomain>();

    //实时状态数量统计-电梯
    public static ElevatorStatusCountDomain elevatorStatusCountDomain = new ElevatorStatusCountDomain();

    //实时状态数量统计-扶梯
    public static EscalatorStatusCountDomain escalatorStatusCountDomain = new EscalatorStatusCountDomain();

    //总电梯数量
    public static AllStatusCountDomain allStatusCountDomain = new AllStatusCountDomain();


}
