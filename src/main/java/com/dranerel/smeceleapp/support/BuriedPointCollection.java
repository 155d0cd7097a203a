/*
 * Records what the user taps and which pages they see, keeps those records in a shared in-memory
 * list, and uploads them in batches over HTTP. setBuriedPointS turns a control id into page and
 * element fields, setBuriedPointsPage does the same for a page key, and setPageExposure picks a
 * page key from the current Activity and the tab indexes held in MyApplication. Both recording
 * methods end in closeLastAndAdd, which sets the previous record's end time to the new record's
 * start time, so each record's end time is the next one's start time. upload closes the last
 * record, copies and clears the list, remembers the next-to-last page for the "show_app" case,
 * splits the copy into groups of 50 and posts each group as JSON.
 */
package com.dranerel.smeceleapp.support;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dranerel.smeceleapp.MainActivity;
import com.dranerel.smeceleapp.MyApplication;
import com.dranerel.smeceleapp.adapter.MyCallBack;
import com.dranerel.smeceleapp.eledomain.BatchInsertActionItem;
import com.dranerel.smeceleapp.eledomain.HttpRecordDomain;
import com.dranerel.smeceleapp.ui.function.EfficiencySetActivity;
import com.dranerel.smeceleapp.ui.function.EnergySetActivity;
import com.dranerel.smeceleapp.ui.function.LockELeActivity;
import com.dranerel.smeceleapp.ui.function.OpenDoorHoldSetActivity;
import com.dranerel.smeceleapp.ui.home.singleele.SingleELeActivity;
import com.dranerel.smeceleapp.ui.notices.NoticesActivity;
import com.dranerel.smeceleapp.utils.OkHttpUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A static-only holder: all state lives in static fields, so every caller in the process shares
 * the same record list, formatter and last-page values.
 */
public class BuriedPointCollection {
    /**
     * SimpleDateFormat keeps mutable parse and format state and is not thread-safe, so this class
     * only formats through formatTime, which locks on this instance. The pattern gives a
     * four-digit year, then month and day, then a 24-hour time to the second.
     */
    public static SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");

    /**
     * Formats a timestamp for a record's action or end time. Holding the formatter's own monitor
     * keeps concurrent callers from corrupting its internal calendar.
     */
    private static String formatTime(Date date){
        // Any other code that uses the public formatter directly must lock on the same object to
        // get the same protection.
        synchronized(formatter){
            return formatter.format(date);
        }
    }

    //埋点记录列表（线程安全）
    public static List<BuriedPointItem> BuriedPointList = Collections.synchronizedList(new ArrayList<>());

    //清空
    public static void clearBuriedPointS(){
        // Collections.synchronizedList uses the list itself as its mutex, so locking on it here
        // takes the same lock as closeLastAndAdd and upload. upload calls this method while it
        // already holds that lock; Java monitors are reentrant, so this does not deadlock.
        synchronized(BuriedPointList){
            BuriedPointList.clear();
        }
    }

    //返回list
    public static List<BuriedPointItem> getBuriedPointS(){
        // Returns the live shared list, not a copy. Under the Collections.synchronizedList
        // contract, a caller that iterates it must hold the lock on the list for the whole loop,
        // or a concurrent add or clear can throw ConcurrentModificationException.
        return BuriedPointList;
    }

    //新增
    public static void setBuriedPointS(String buttonId,String actionParams){
        // Builds one record for a control or navigation event. The id and params come from the
        // caller and the time comes from the clock; the switch below fills in the rest.
        BuriedPointItem item = new BuriedPointItem();
        // Stores the incoming id first. Several cases overwrite it later so that numbered variants
        // such as "_1" to "_4" are reported under one shared id.
        item.setButton_id(buttonId);
        item.setAction_params(actionParams);
        Date date=new Date();
        // The same formatted string becomes this record's action time and, in closeLastAndAdd, the
        // previous record's end time, so the two timestamps match exactly with no gap.
        String datetime = formatTime(date);
        item.setActionTime(datetime);

        // A Java switch on a String compares with equals, and a null buttonId throws
        // NullPointerException here. An id with no case falls to default and keeps only its id,
        // params and action time.
        switch (buttonId){
            case "foot_home":{
                item.setButton_name("底边栏-首页");
                // Element type "pv" together with action content "曝光" marks a page-view record.
                // Cases for clicks on controls use "点击" as the content instead.
                item.setElement_type("pv");
                item.setAction_page("首页");
                item.setPage_code("home");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudset":{
                item.setButton_name("底边栏-云设置");
                item.setElement_type("pv");
                item.setAction_page("云设置");
                item.setPage_code("cloud_set");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudserve_1":{
                // Rewrites the id, so "foot_cloudserve_1" to "_4" are all sent as
                // "foot_cloudserve". For example, "foot_cloudserve_3" is stored with id
                // "foot_cloudserve" and action page "智慧服务".
                item.setButton_id("foot_cloudserve");
                item.setButton_name("底边栏-云服务");
                item.setElement_type("pv");
                item.setAction_page("故障报修");
                // All four cloudserve variants carry page code "broke_fix", so only the action
                // page tells them apart in the uploaded data.
                item.setPage_code("broke_fix");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudserve_2":{
                item.setButton_id("foot_cloudserve");
                item.setButton_name("底边栏-云服务");
                item.setElement_type("pv");
                item.setAction_page("保养工单");
                item.setPage_code("broke_fix");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudserve_3":{
                item.setButton_id("foot_cloudserve");
                item.setButton_name("底边栏-云服务");
                item.setElement_type("pv");
                item.setAction_page("智慧服务");
                item.setPage_code("broke_fix");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudserve_4":{
                item.setButton_id("foot_cloudserve");
                item.setButton_name("底边栏-云服务");
                item.setElement_type("pv");
                item.setAction_page("需求反馈");
                item.setPage_code("broke_fix");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudview_1":{
                // The three cloudview variants collapse to the id "foot_cloudview" in the same way
                // and share page code "information_show"; the action page is the only field that
                // differs.
                item.setButton_id("foot_cloudview");
                item.setButton_name("底边栏-云view");
                item.setElement_type("pv");
                item.setAction_page("信息概览");
                item.setPage_code("information_show");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudview_2":{
                item.setButton_id("foot_cloudview");
                item.setButton_name("底边栏-云view");
                item.setElement_type("pv");
                item.setAction_page("电梯列表");
                item.setPage_code("information_show");
                item.setAction_content("曝光");
                break;
            }
            case "foot_cloudview_3":{
                item.setButton_id("foot_cloudview");
                item.setButton_name("底边栏-云view");
                item.setElement_type("pv");
                item.setAction_page("报警记录");
                item.setPage_code("information_show");
                item.setAction_content("曝光");
                break;
            }

            // From here on, cases that set a parent page record where the navigation came from
            // ("home", "cloud_view", "device_view" and so on). Cases without one leave that field
            // unset.
            case "home_dataindex_infoshow":{
                item.setButton_name("数据指标-信息概览");
                item.setElement_type("pv");
                item.setAction_page("信息概览");
                item.setPage_code("information_show");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            // Sets no button name, unlike its neighbours, so that field keeps the item's default
            // value. setBuriedPointsPage also has a "home_adnews" case with the same page and
            // code.
            case "home_adnews":{
                item.setAction_page("广告新闻");
                item.setElement_type("pv");
                item.setParent_page("home");
                item.setPage_code("home_adnews");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_workcount":{
                item.setButton_name("快速入口-运行统计");
                item.setElement_type("pv");
                item.setAction_page("设备查看-运行统计");
                item.setPage_code("deviceview_workcount");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_alarmrecord":{
                item.setButton_name("快速入口-报警记录");
                item.setElement_type("pv");
                item.setAction_page("报警记录");
                item.setPage_code("alarm_record");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_doordelay":{
                item.setButton_name("快速入口-开门延长");
                item.setElement_type("pv");
                item.setAction_page("开门延长");
                item.setPage_code("door_delay");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_czcontrol":{
                item.setButton_name("快速入口-层站控制");
                item.setElement_type("pv");
                item.setAction_page("层站控制");
                item.setPage_code("cz_control");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_brokefix":{
                item.setButton_name("快速入口-故障报修");
                item.setElement_type("pv");
                item.setAction_page("故障报修");
                item.setPage_code("broke_fix");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_wbsheet":{
                item.setButton_name("快速入口-维保工单");
                item.setElement_type("pv");
                item.setAction_page("保养工单");
                item.setPage_code("upkeep_sheet");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_requireadvice":{
                item.setButton_name("快速入口-需求建议");
                item.setElement_type("pv");
                item.setAction_page("需求反馈");
                item.setPage_code("requirement_feedback");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_greenset":{
                item.setButton_name("快速入口-节能设置");
                item.setElement_type("pv");
                item.setAction_page("节能设置");
                item.setPage_code("green_set");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_effeciencyset":{
                item.setButton_name("快速入口-效率设置");
                item.setElement_type("pv");
                item.setAction_page("效率设置");
                item.setPage_code("effeciency_set");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_livevideo":{
                item.setButton_name("快速入口-实时视频");
                item.setElement_type("pv");
                item.setAction_page("设备查看-视频监控");
                item.setPage_code("deviceview_video");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_elelist":{
                item.setButton_name("快速入口-电梯列表");
                item.setElement_type("pv");
                item.setAction_page("电梯列表");
                item.setPage_code("ele_list");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            case "home_shortcut_deviceview":{
                item.setButton_name("快速入口-设备查看");
                item.setElement_type("pv");
                item.setAction_page("设备查看-状态监控");
                item.setPage_code("deviceview_status");
                item.setParent_page("home");
                item.setAction_content("曝光");
                break;
            }
            // The device-view navigation-bar cases reuse the page codes of the home shortcuts (for
            // example "deviceview_workcount"), so both entry points land on the same page code and
            // differ in button name and parent page.
            case "deviceview_bar_status":{
                item.setButton_name("设备查看-导航栏-状态监控");
                item.setElement_type("pv");
                item.setAction_page("设备查看-状态监控");
                item.setPage_code("deviceview_status");
                item.setParent_page("device_view");
                item.setAction_content("曝光");
                break;
            }
            case "deviceview_bar_byheet":{
                item.setButton_name("设备查看-导航栏-保养工单");
                item.setElement_type("pv");
                item.setAction_page("设备查看-保养工单");
                item.setPage_code("deviceview_bysheet");
                item.setParent_page("device_view");
                item.setAction_content("曝光");
                break;
            }
            case "deviceview_bar_workcount":{
                item.setButton_name("设备查看-导航栏-运行统计");
                item.setElement_type("pv");
                item.setAction_page("设备查看-运行统计");
                item.setPage_code("deviceview_workcount");
                item.setParent_page("device_view");
                item.setAction_content("曝光");
                break;
            }
            case "deviceview_bar_video":{
                item.setButton_name("设备查看-导航栏-视频监控");
                item.setElement_type("pv");
                item.setAction_page("设备查看-视频监控");
                item.setPage_code("deviceview_video");
                item.setParent_page("device_view");
                item.setAction_content("曝光");
                break;
            }
            case "deviceview_eleselect":{
                item.setButton_name("梯号下拉筛选框");
                // A click on a selector rather than a page view. It has no parent page, and its
                // action content is "点击".
                item.setElement_type("select_box");
                item.setAction_page("设备查看");
                item.setPage_code("device_view");
                item.setAction_content("点击");
                break;
            }
            case "cloudview_bar_alarmrecord":{
                item.setButton_name("云view-报警记录");
                item.setElement_type("pv");
                item.setAction_page("报警记录");
                item.setPage_code("alarm_record");
                item.setParent_page("cloud_view");
                item.setAction_content("曝光");
                break;
            }
            case "cloudview_bar_elelist":{
                item.setButton_name("云view-电梯列表");
                item.setElement_type("pv");
                item.setAction_page("电梯列表");
                item.setPage_code("ele_list");
                item.setParent_page("cloud_view");
                item.setAction_content("曝光");
                break;
            }

            case "cloudview_bar_infoshow":{
                item.setButton_name("云view-信息概览");
                item.setElement_type("pv");
                item.setAction_page("信息概览");
                item.setPage_code("information_show");
                item.setParent_page("cloud_view");
                item.setAction_content("曝光");
                break;
            }

            case "cloudserve_bar_require":{
                item.setButton_name("云服务-需求建议");
                item.setElement_type("pv");
                item.setAction_page("需求建议");
                item.setPage_code("requirement_feedback");
                item.setParent_page("cloud_serve");
                item.setAction_content("曝光");
                break;
            }

            // Shares the button name "提交" with "mine_feedback_submit" and
            // "video_requireback_submit". The button id and page code are what tell these submit
            // clicks apart.
            case "reqadvice_submit":{
                item.setButton_name("提交");
                item.setElement_type("submit_button");
                item.setAction_page("需求建议");
                item.setPage_code("requirement_advice");
                item.setAction_content("点击");
                break;
            }

            case "cloudserve_bar_wbsheet":{
                item.setButton_name("云服务-维保工单");
                item.setElement_type("pv");
                item.setAction_page("维保工单");
                item.setPage_code("upkeep_sheet");
                item.setParent_page("cloud_serve");
                item.setAction_content("曝光");
                break;
            }

            case "cloudserve_bar_brokefix":{
                item.setButton_name("云服务-故障报修");
                item.setElement_type("pv");
                item.setAction_page("故障报修");
                item.setPage_code("broke_fix");
                item.setParent_page("cloud_serve");
                item.setAction_content("曝光");
                break;
            }

            case "cloudserve_bar_smartserve":{
                item.setButton_name("云服务-智慧服务");
                item.setElement_type("pv");
                item.setAction_page("智慧服务");
                item.setPage_code("smart_serve");
                item.setParent_page("cloud_serve");
                item.setAction_content("曝光");
                break;
            }

            case "cloudset_icon_greenset":{
                item.setButton_name("云设置-节能设置");
                item.setElement_type("pv");
                item.setAction_page("节能设置");
                item.setPage_code("green_set");
                item.setParent_page("cloud_set");
                item.setAction_content("曝光");
                break;
            }
            case "cloudset_icon_effeciencyset":{
                item.setButton_name("云设置-效率设置");
                item.setElement_type("pv");
                item.setAction_page("效率设置");
                item.setPage_code("effeciency_set");
                item.setParent_page("cloud_set");
                item.setAction_content("曝光");
                break;
            }
            case "cloudset_icon_doordelay":{
                item.setButton_name("云设置-开门延长");
                item.setElement_type("pv");
                item.setAction_page("开门延长");
                item.setPage_code("door_delay");
                item.setParent_page("cloud_set");
                item.setAction_content("曝光");
                break;
            }
            case "cloudset_icon_czcontrol":{
                item.setButton_name("云设置-层站控制");
                item.setElement_type("button");
                item.setAction_page("层站控制");
                item.setPage_code("cz_control");
                item.setParent_page("cloud_set");
                item.setAction_content("曝光");
                break;
            }

            case "doordelay_search":{
                item.setButton_name("开门延长电梯搜索框");
                item.setElement_type("search_box");
                item.setAction_page("开门延长");
                item.setPage_code("door_delay");
                item.setAction_content("点击");
                break;
            }

            case "projectselect":{
                item.setButton_name("项目选择下拉选择按钮");
                item.setElement_type("select_box");
                item.setAction_page("首页");
                // The page code is a slash-joined list of four page codes. It is stored and
                // uploaded as this single string, not split.
                item.setPage_code("home/cloud_view/cloud_set/cloud_serve");
                item.setAction_content("点击");
                break;
            }
            case "elelist_icon_status":{
                item.setButton_name("电梯列表图标-状态监控");
                item.setElement_type("pv");
                item.setAction_page("设备查看-状态监控");
                item.setPage_code("deviceview_status");
                item.setParent_page("device_view");
                item.setAction_content("曝光");
                break;
            }
            case "infoshow_typeswitch":{
                item.setButton_name("数据类型切换按钮");
                item.setElement_type("np_switch");
                item.setAction_page("信息概览");
                item.setPage_code("information_show");
                item.setAction_content("点击");
                break;
            }

            case "bysheet_wbrecord_telnumber":{
                item.setButton_name("联系电话");
                item.setElement_type("submit_button");
                item.setAction_page("设备查看-保养工单");
                item.setPage_code("deviceview_bysheet");
                item.setAction_content("点击");
                break;
            }

            case "brokefix_ele_select":{
                item.setButton_name("客户梯号选择");
                item.setElement_type("search_box");
                item.setAction_page("故障报修");
                item.setPage_code("broke_fix");
                item.setAction_content("点击");
                break;
            }

            // Despite the submit-style name, this id is recorded as a "pv" exposure of the form
            // page "brokefix_content". The click on the submit control itself is
            // "fixcontent_submit" further down.
            case "brokefix_button_submit":{
                item.setButton_name("故障报修提交按钮");
                item.setElement_type("pv");
                item.setAction_page("报修填写");
                item.setPage_code("brokefix_content");
                item.setAction_content("曝光");
                break;
            }
            case "brokefix_all_sheet":{
                item.setButton_name("故障报修-所有工单-工单");
                item.setElement_type("pv");
                item.setAction_page("急修工单");
                item.setPage_code("emerge_sheet");
                item.setAction_content("曝光");
                break;
            }
            case "brokefix_his_sheet":{
                item.setButton_name("故障报修-报修历史-工单");
                item.setElement_type("pv");
                item.setAction_page("急修工单");
                item.setPage_code("emerge_sheet");
                item.setAction_content("曝光");
                break;
            }
            // The "mine_*" cases split into page exposures, which carry parent page "mine", and
            // clicks on controls of the "我的" page, which carry none.
            case "mine_icon":{
                item.setButton_name("个人中心");
                item.setElement_type("pv");
                item.setAction_page("个人中心");
                item.setPage_code("mine");
                item.setAction_content("曝光");
                break;
            }
            case "mine_backgroud_mode":{
                item.setButton_name("背景模式");
                item.setElement_type("select_button");
                item.setAction_page("我的");
                item.setPage_code("mine");
                item.setAction_content("点击");
                break;
            }
            case "mine_feedback_submit":{
                item.setButton_name("提交");
                item.setElement_type("submit_button");
                item.setAction_page("我的");
                item.setPage_code("mine");
                item.setAction_content("点击");
                break;
            }
            case "mine_menu_securityset":{
                item.setButton_name("安全设置");
                item.setElement_type("pv");
                item.setAction_page("安全设置");
                item.setPage_code("security_set");
                item.setParent_page("mine");
                item.setAction_content("曝光");
                break;
            }
            case "mine_menu_feedback":{
                item.setButton_name("意见反馈-状态监控");
                item.setElement_type("pv");
                item.setAction_page("意见反馈");
                item.setPage_code("advice_feedback");
                item.setParent_page("mine");
                item.setAction_content("曝光");
                break;
            }
            case "mine_menu_concerning":{
                item.setButton_name("关于");
                item.setElement_type("pv");
                item.setAction_page("关于");
                item.setPage_code("concerning");
                item.setParent_page("mine");
                item.setAction_content("曝光");
                break;
            }
            case "mine_exit":{
                item.setButton_name("退出登录");
                item.setElement_type("click_button");
                item.setAction_page("我的");
                item.setPage_code("mine");
                item.setAction_content("点击");
                break;
            }
            // The message-centre cases set parent page "message_center" after the action content.
            // The order of setter calls does not matter, because each one writes a different
            // field.
            case "msg_icon":{
                item.setButton_name("消息中心");
                item.setElement_type("pv");
                item.setAction_page("消息中心-未读消息");
                item.setPage_code("msg_unread");
                item.setAction_content("曝光");
                item.setParent_page("message_center");
                break;
            }
            case "msgcenter_bar_all":{
                item.setButton_name("消息中心-导航栏-全部消息");
                item.setElement_type("pv");
                item.setAction_page("消息中心-全部消息");
                item.setPage_code("msg_all");
                item.setAction_content("曝光");
                item.setParent_page("message_center");
                break;
            }
            case "msgcenter_bar_unread":{
                item.setButton_name("消息中心-导航栏-未读消息");
                item.setElement_type("pv");
                item.setAction_page("消息中心-未读消息");
                item.setPage_code("msg_unread");
                item.setAction_content("曝光");
                item.setParent_page("message_center");
                break;
            }
            case "msgall_msg_status_1":{
                item.setButton_name("消息中心-全部-状态监控");
                item.setElement_type("pv");
                // As with the bottom-bar variants, the three numbered ids collapse into
                // "msgall_msg_status", and only the target page and page code differ. The
                // "msgunread_msg_status" group below follows the same pattern.
                item.setButton_id("msgall_msg_status");
                item.setAction_page("设备查看-状态监控");
                item.setPage_code("deviceview_status");
                item.setAction_content("曝光");
                break;
            }
            case "msgall_msg_status_2":{
                item.setButton_name("消息中心-全部-视频监控");
                item.setElement_type("pv");
                item.setButton_id("msgall_msg_status");
                item.setAction_page("设备查看-视频监控");
                item.setPage_code("deviceview_video");
                item.setAction_content("曝光");
                break;
            }
            case "msgall_msg_status_3":{
                item.setButton_name("消息中心-全部-保养工单");
                item.setElement_type("pv");
                item.setButton_id("msgall_msg_status");
                item.setAction_page("保养工单");
                item.setPage_code("wb_sheet");
                item.setAction_content("曝光");
                break;
            }
            case "msgunread_msg_status_1":{
                item.setButton_name("消息中心-未读-状态监控");
                item.setElement_type("pv");
                item.setButton_id("msgunread_msg_status");
                item.setAction_page("设备查看-状态监控");
                item.setPage_code("deviceview_status");
                item.setAction_content("曝光");
                break;
            }
            case "msgunread_msg_status_2":{
                item.setButton_name("消息中心-未读-视频监控");
                item.setElement_type("pv");
                item.setButton_id("msgunread_msg_status");
                item.setAction_page("设备查看-视频监控");
                item.setPage_code("deviceview_video");
                item.setAction_content("曝光");
                break;
            }
            case "msgunread_msg_status_3":{
                item.setButton_name("消息中心-未读-保养工单");
                item.setElement_type("pv");
                item.setButton_id("msgunread_msg_status");
                item.setAction_page("保养工单");
                item.setPage_code("wb_sheet");
                item.setAction_content("曝光");
                break;
            }
            case "alarmrecord_elesearch":{
                item.setButton_name("梯号搜索按钮");
                item.setElement_type("search_box");
                item.setAction_page("报警记录");
                item.setPage_code("alarm_record");
                item.setAction_content("点击");
                break;
            }
            // The save actions of the settings pages are recorded as clicks with element type
            // "prompt_box". Each settings page also has "_help" and "_opeationlog" exposure cases
            // with their own page codes.
            case "czcontrol_save":{
                item.setButton_name("层站控制保存");
                item.setElement_type("prompt_box");
                item.setAction_page("层站控制");
                item.setPage_code("cz_control");
                item.setAction_content("点击");
                break;
            }
            case "czcontrol_help":{
                item.setButton_name("层站控制-帮助文档");
                item.setElement_type("pv");
                item.setAction_page("层站控制帮助文档");
                item.setPage_code("czl_help_file");
                item.setAction_content("曝光");
                break;
            }
            case "czcontrol_opeationlog":{
                item.setButton_name("层站控制-操作日志");
                item.setElement_type("pv");
                item.setAction_page("层站控制操作日志");
                item.setPage_code("czl_operation_log");
                item.setAction_content("曝光");
                break;
            }
            case "czcontrol_search":{
                item.setButton_name("层站控制电梯搜索框");
                item.setElement_type("search_box");
                item.setAction_page("层站控制");
                item.setPage_code("cz_control");
                item.setAction_content("点击");
                break;
            }
            case "doordelay_save":{
                item.setButton_name("开门延长保存");
                item.setElement_type("prompt_box");
                item.setAction_page("开门延长");
                item.setPage_code("door_delay");
                item.setAction_content("点击");
                break;
            }
            case "doordelay_help":{
                item.setButton_name("开门延长-帮助文档");
                item.setElement_type("pv");
                item.setAction_page("开门延长帮助文档");
                item.setPage_code("doy_help_file");
                item.setAction_content("曝光");
                break;
            }
            case "doordelay_opeationlog":{
                item.setButton_name("开门延长-操作日志");
                item.setElement_type("pv");
                item.setAction_page("开门延长操作日志");
                item.setPage_code("doy_operation_log");
                item.setAction_content("曝光");
                break;
            }
            case "effeciencyset_save":{
                item.setButton_name("效率设置保存");
                item.setElement_type("prompt_box");
                item.setAction_page("效率设置");
                item.setPage_code("effeciency_set");
                item.setAction_content("点击");
                break;
            }
            case "effeciencyset_help":{
                item.setButton_name("效率设置-帮助文档");
                item.setElement_type("pv");
                item.setAction_page("效率设置帮助文档");
                item.setPage_code("efy_help_file");
                item.setAction_content("曝光");
                break;
            }
            case "effeciencyset_opeationlog":{
                item.setButton_name("效率设置-操作日志");
                item.setElement_type("pv");
                item.setAction_page("效率设置操作日志");
                item.setPage_code("efy_operation_log");
                item.setAction_content("曝光");
                break;
            }
            case "effeciencyset_search":{
                item.setButton_name("效率设置电梯搜索框");
                item.setElement_type("search_box");
                item.setAction_page("效率设置");
                item.setPage_code("effeciency_set");
                item.setAction_content("点击");
                break;
            }
            // Unlike its sibling settings pages, this case uses the button id itself as its page
            // code. The "_search" case below uses "esRunningSet_set".
            case "esRunningSet_save":{
                item.setButton_name("运行设置保存");
                item.setElement_type("prompt_box");
                item.setAction_page("运行设置");
                item.setPage_code("esRunningSet_save");
                item.setAction_content("点击");
                break;
            }
            case "esRunningSet_help":{
                item.setButton_name("运行设置-帮助文档");
                item.setElement_type("pv");
                item.setAction_page("运行设置帮助文档");
                item.setPage_code("esRunningSet_help");
                item.setAction_content("曝光");
                break;
            }
            case "esRunningSet_operationLog":{
                item.setButton_name("运行设置-操作日志");
                item.setElement_type("pv");
                item.setAction_page("运行设置操作日志");
                item.setPage_code("esRunningSet_operation_log");
                item.setAction_content("曝光");
                break;
            }
            case "esRunningSet_search":{
                item.setButton_name("运行设置电梯搜索框");
                item.setElement_type("search_box");
                item.setAction_page("运行设置");
                item.setPage_code("esRunningSet_set");
                item.setAction_content("点击");
                break;
            }
            case "greenset_save":{
                item.setButton_name("节能设置保存");
                item.setElement_type("prompt_box");
                item.setAction_page("节能设置");
                item.setPage_code("green_set");
                item.setAction_content("点击");
                break;
            }
            case "greenset_help":{
                item.setButton_name("节能设置-帮助文档");
                item.setElement_type("pv");
                item.setAction_page("节能设置帮助文档");
                item.setPage_code("grn_help_file");
                item.setAction_content("曝光");
                break;
            }
            case "greenset_opeationlog":{
                item.setButton_name("节能设置-操作日志");
                item.setElement_type("pv");
                item.setAction_page("节能设置操作日志");
                item.setPage_code("grn_operation_log");
                item.setAction_content("曝光");
                break;
            }
            case "greenset_search":{
                item.setButton_name("节能设置电梯搜索框");
                item.setElement_type("search_box");
                item.setAction_page("节能设置");
                item.setPage_code("green_set");
                item.setAction_content("点击");
                break;
            }

            // Lighting-settings cases: the search and save ids use different page codes
            // ("illumination_set" and "illumination_save"), while the action page text is the same
            // for both.
            case "illuminationSet_search":{
                item.setButton_name("照明设置电梯搜索框");
                item.setElement_type("search_box");
                item.setAction_page("照明设置");
                item.setPage_code("illumination_set");
                item.setAction_content("点击");
                break;
            }
            case "illuminationSet_save":{
                item.setButton_name("照明设置保存");
                item.setElement_type("prompt_box");
                item.setAction_page("照明设置");
                item.setPage_code("illumination_save");
                item.setAction_content("点击");
                break;
            }
            case "illuminationSet_help":{
                item.setButton_name("照明设置-帮助文档");
                item.setElement_type("pv");
                item.setAction_page("照明设置帮助文档");
                item.setPage_code("illumination_help");
                item.setAction_content("曝光");
                break;
            }
            case "illuminationSet_operationLog":{
                item.setButton_name("照明设置-操作日志");
                item.setElement_type("pv");
                item.setAction_page("照明设置操作日志");
                item.setPage_code("illumination_operation_log");
                item.setAction_content("曝光");
                break;
            }
            case "upsheet_dateselect":{
                item.setButton_name("维保工单日期筛选");
                item.setElement_type("search_box");
                item.setAction_page("维保工单");
                item.setPage_code("wb_sheet");
                item.setAction_content("点击");
                break;
            }

            // The click on the submit control of the repair form. It shares page and page code
            // with the "brokefix_button_submit" exposure above but uses element type "submit_box".
            case "fixcontent_submit":{
                item.setButton_name("故障报修提交按钮");
                item.setElement_type("submit_box");
                item.setAction_page("报修填写");
                item.setPage_code("brokefix_content");
                item.setAction_content("点击");
                break;
            }
            case "emergesheet_feedback":{
                item.setButton_name("急修工单-反馈信息");
                item.setElement_type("submit_box");
                item.setAction_page("急修工单");
                item.setPage_code("emerge_sheet");
                item.setAction_content("点击");
                break;
            }
            case "emergesheet_button_view":{
                item.setButton_name("故障报修-急修工单-查看监控");
                item.setElement_type("pv");
                item.setAction_page("视频监控");
                item.setPage_code("deviceview_video");
                item.setAction_content("曝光");
                break;
            }

            case "emergesheet_button_detail":{
                item.setButton_name("故障报修-急修工单-故障详情");
                item.setElement_type("pv");
                item.setAction_page("故障处理详情");
                item.setPage_code("broke_detail");
                item.setAction_content("曝光");
                break;
            }

            case "video_requireback_submit":{
                item.setButton_name("提交");
                item.setElement_type("submit_button");
                item.setAction_page("设备查看-视频监控");
                item.setPage_code("deviceview_video");
                item.setAction_content("点击");
                break;
            }

            // The only case in this group with parent page "device_view". Its page code has an
            // "_s" suffix that the other requirement-feedback cases lack.
            case "video_apply_requirement":{
                item.setButton_name("设备查看-导航栏-视频监控-申请开通");
                item.setElement_type("pv");
                item.setAction_page("需求反馈");
                item.setPage_code("requirement_feedback_s");
                item.setParent_page("device_view");
                item.setAction_content("曝光");
                break;
            }

            case "workcount_typeselect":{
                item.setButton_name("统计类型选择");
                item.setElement_type("select_box");
                item.setAction_page("设备查看-运行统计");
                item.setPage_code("deviceview_workcount");
                item.setAction_content("点击");
                break;
            }
            case "workcount_ymdselect":{
                item.setButton_name("年月日选择");
                item.setElement_type("select_box");
                item.setAction_page("设备查看-运行统计");
                item.setPage_code("deviceview_workcount");
                item.setAction_content("点击");
                break;
            }
            // The last plain page-view case. The cases below describe app lifecycle events instead
            // of controls.
            case "workcount_detail_door":{
                item.setButton_name("设备查看-运行统计-各楼层开关门次数");
                item.setElement_type("pv");
                item.setAction_page("各楼层开关门次数");
                item.setPage_code("door_count");
                item.setAction_content("曝光");
                break;
            }

            case "start_submit_home":{
                // Login-submit exposure of the home page. The incoming id is replaced with
                // "login_submit", and the button name is blanked.
                item.setButton_name("");
                item.setElement_type("pv");
                item.setAction_page("首页");
                item.setPage_code("home");
                item.setAction_content("曝光");
                item.setButton_id("login_submit");
                break;
            }

            case "login_app":{
                item.setButton_name("");
                // A cold start that shows the login page: element type "start" and content "启动".
                // The button id is blanked so no control id is reported.
                item.setElement_type("start");
                item.setAction_page("登录页");
                item.setPage_code("login");
                item.setAction_content("启动");
                item.setButton_id("");
                break;
            }
            // Same as "login_app" except that the start lands on the home page, which is the case
            // when login is skipped.
            case "login_app_auto":{
                item.setButton_name("");
                item.setElement_type("start");
                item.setAction_page("首页");
                item.setPage_code("home");
                item.setAction_content("启动");
                item.setButton_id("");
                break;
            }
            // An app-exit record with blank page fields. If it is the last record when upload
            // runs, upload fills its page and page code from the record before it.
            case "end_app":{
                item.setButton_name("");
                item.setElement_type("end");
                item.setAction_page("");
                item.setPage_code("");
                item.setAction_content("退出");
                item.setButton_id("");
                break;
            }
            case "show_app":{
                item.setButton_name("");
                item.setElement_type("start");
                // Restores the page that was open before the app was sent to the background.
                // lastPage and lastPageCode are set only by upload, so before the first upload
                // this record carries the initial empty strings.
                item.setAction_page(lastPage);
                item.setPage_code(lastPageCode);
                item.setAction_content("启动");
                item.setButton_id("");
                break;
            }
            // Unknown ids fall through with only id, params and action time set. The record is
            // still appended and still closes the previous record.
            default:
                break;
        }

        // Appending through the shared helper keeps the rule that each new record closes the one
        // before it.
        closeLastAndAdd(item, datetime);
    }

    /**
     * Appends one record and closes the previous one by giving it an end time. Both recording
     * methods end here, so every record except the newest has an end time.
     */
    private static void closeLastAndAdd(BuriedPointItem item, String datetime) {
        // Reading the current last element and appending must be one atomic step. Without the
        // lock, two threads adding at once could both stamp the same predecessor and leave a
        // record without an end time.
        synchronized(BuriedPointList) {
            // On an empty list there is nothing to close, so the first record is only appended.
            // Its own end time is set by the next add or by upload.
            if(BuriedPointList.size()>0) {
                BuriedPointItem itemLast = BuriedPointList.get(BuriedPointList.size() - 1);
                // Guards against a null element that was put into the list directly through the
                // public field or getBuriedPointS.
                if (itemLast != null) {
                    itemLast.setEndTime(datetime);
                }
            }
            BuriedPointList.add(item);
        }
        // Reads the size after the lock is released, so under concurrent adds the printed count
        // can already be out of date. It is only console output.
        System.out.println("当前记录数量："+BuriedPointList.size());
    }

    //新增-用于页面曝光点位
    public static void setBuriedPointsPage(String whichPage,String actionParams,String actionCon){
        // Builds one page-exposure record from a page key. Every case here describes a page, not a
        // control, so the page-view fields are set once before the switch.
        BuriedPointItem item = new BuriedPointItem();
        // The actionCon argument becomes the button id. setPageExposure always passes "back" here,
        // which marks exposures caused by returning to a screen.
        item.setButton_id(actionCon);
        item.setAction_params(actionParams);
        Date date=new Date();
        String datetime = formatTime(date);
        item.setActionTime(datetime);
        // Setting type and content before the switch means even the default branch produces a
        // "pv"/"曝光" record, with no page fields set.
        item.setElement_type("pv");
        item.setAction_content("曝光");

        switch (whichPage){
            case "home":{
                item.setAction_page("首页");
                // Top-level tabs get an empty parent page, while nested pages name their parent's
                // page code, for example "information_show" under "cloud_view".
                item.setParent_page("");
                item.setPage_code("home");
                break;
            }
            case "cloud_view":{
                item.setAction_page("云view");
                item.setParent_page("");
                item.setPage_code("cloud_view");
                break;
            }
            case "cloud_set":{
                item.setAction_page("云设置");
                item.setParent_page("");
                item.setPage_code("cloud_set");
                break;
            }
            case "cloud_serve":{
                item.setAction_page("云服务");
                item.setParent_page("");
                item.setPage_code("cloud_serve");
                break;
            }
            case "mine":{
                item.setAction_page("我的");
                item.setParent_page("");
                item.setPage_code("mine");
                break;
            }
            case "login":{
                item.setAction_page("登录页");
                item.setParent_page("");
                item.setPage_code("login");
                break;
            }
            case "information_show":{
                item.setAction_page("信息概览");
                item.setParent_page("cloud_view");
                item.setPage_code("information_show");
                break;
            }
            case "busy_service":{
                item.setAction_page("高峰服务");
                item.setParent_page("cloud_set");
                item.setPage_code("busy_service");
                break;
            }
            case "lockman_save":{
                item.setAction_page("困人救援");
                item.setParent_page("broke_fix");
                item.setPage_code("lockman_save");
                break;
            }
            case "ele_list":{
                item.setAction_page("电梯列表");
                item.setParent_page("cloud_view");
                item.setPage_code("ele_list");
                break;
            }
            case "alarm_record":{
                item.setAction_page("报警记录");
                item.setParent_page("cloud_view");
                item.setPage_code("alarm_record");
                break;
            }
            case "requirement_advice":{
                item.setAction_page("需求建议");
                item.setParent_page("cloud_serve");
                item.setPage_code("requirement_advice");
                break;
            }
            case "smart_serve":{
                item.setAction_page("智慧服务");
                item.setParent_page("cloud_serve");
                item.setPage_code("smart_serve");
                break;
            }
            case "wb_sheet":{
                item.setAction_page("保养工单");
                item.setParent_page("cloud_serve");
                item.setPage_code("wb_sheet");
                break;
            }
            case "broke_fix":{
                item.setAction_page("故障报修");
                item.setParent_page("cloud_serve");
                item.setPage_code("broke_fix");
                break;
            }
            case "wbsheet_details":{
                item.setAction_page("保养工单详情");
                item.setParent_page("wb_sheet");
                item.setPage_code("wbsheet_details");
                break;
            }
            case "annual_inspection":{
                item.setAction_page("电梯年检");
                item.setParent_page("cloud_serve");
                item.setPage_code("annual_inspection");
                break;
            }
            case "green_set":{
                item.setAction_page("节能设置");
                item.setParent_page("cloud_set");
                item.setPage_code("green_set");
                break;
            }
            case "effeciency_set":{
                item.setAction_page("效率设置");
                item.setParent_page("cloud_set");
                item.setPage_code("effeciency_set");
                break;
            }

            case "esclight_set":{
                item.setAction_page("扶梯运行");
                item.setParent_page("cloud_set");
                item.setPage_code("esclight_set");
                break;
            }

            case "doordelay_function_description":{
                item.setAction_page("开门延长-功能说明");
                item.setParent_page("door_delay");
                item.setPage_code("doordelay_function_description");
                break;
            }
            case "esclight_set_description":{
                item.setAction_page("扶梯运行-功能说明");
                item.setParent_page("esclight_set");
                item.setPage_code("esclight_set_description");
                break;
            }

            case "effeciency_function_description":{
                item.setAction_page("效率设置-功能说明");
                item.setParent_page("effeciency_set");
                item.setPage_code("effeciency_function_description");
                break;
            }
            case "green_function_description":{
                item.setAction_page("节能设置-功能说明");
                item.setParent_page("green_set");
                item.setPage_code("green_function_description");
                break;
            }

            case "nonserve_set_description":{
                item.setAction_page("非服务层-功能说明");
                item.setParent_page("nonserve_set");
                item.setPage_code("nonserve_set_description");
                break;
            }

            case "home_lifter_description":{
                item.setAction_page("家用梯-功能说明");
                item.setParent_page("home_lifter");
                item.setPage_code("home_lifter_description");
                break;
            }

            case "standby_floor_description":{
                item.setAction_page("待机楼层-功能说明");
                item.setParent_page("standby_floor");
                item.setPage_code("standby_floor_description");
                break;
            }

            case "escrun_set_description":{
                item.setAction_page("扶梯照明-功能说明");
                item.setParent_page("escrun_set");
                item.setPage_code("escrun_set_description");
                break;
            }

            case "escrun_set":{
                item.setAction_page("扶梯照明");
                item.setParent_page("cloud_set");
                item.setPage_code("escrun_set");
                break;
            }

            case "self_check":{
                item.setAction_page("智能自检");
                item.setParent_page("cloud_set");
                item.setPage_code("self_check");
                break;
            }
            case "cz_control":{
                item.setAction_page("层站控制");
                item.setParent_page("cloud_set");
                item.setPage_code("cz_control");
                break;
            }
            case "door_delay":{
                item.setAction_page("开门延长");
                item.setParent_page("cloud_set");
                item.setPage_code("door_delay");
                break;
            }
            case "busy_service_description":{
                item.setAction_page("高峰服务-功能说明");
                item.setParent_page("busy_service");
                item.setPage_code("busy_service_description");
                break;
            }
            case "nonserve_set":{
                item.setAction_page("非服务层");
                item.setParent_page("cloud_set");
                item.setPage_code("nonserve_set");
                break;
            }

            case "standby_floor":{
                item.setAction_page("待机楼层");
                item.setParent_page("cloud_set");
                item.setPage_code("standby_floor");
                break;
            }
            case "home_lifter":{
                item.setAction_page("家用梯");
                item.setParent_page("cloud_set");
                item.setPage_code("home_lifter");
                break;
            }
            // The key differs from the stored code: "device_status" is stored as page code
            // "deviceview_status". setPageExposure passes these "device_*" keys, and the stored
            // codes match those used by setBuriedPointS.
            case "device_status":{
                item.setAction_page("设备查看-状态监控");
                item.setParent_page("home");
                item.setPage_code("deviceview_status");
                break;
            }
            case "device_bysheet":{
                item.setAction_page("设备查看-保养工单");
                item.setParent_page("home");
                item.setPage_code("deviceview_bysheet");
                break;
            }
            case "device_video":{
                item.setAction_page("设备查看-视频监控");
                item.setParent_page("home");
                item.setPage_code("deviceview_video");
                break;
            }
            case "device_workcount":{
                item.setAction_page("设备查看-运行统计");
                item.setParent_page("home");
                item.setPage_code("deviceview_workcount");
                break;
            }

            case "cz_function_description":{
                item.setAction_page("层站控制-功能说明");
                item.setParent_page("cz_control");
                item.setPage_code("cz_function_description");
                break;
            }
            case "self_check_description":{
                item.setAction_page("智能自检-功能说明");
                item.setParent_page("self_check");
                item.setPage_code("self_check_description");
                break;
            }

            case "ai_screen":{
                item.setAction_page("多媒体公告");
                item.setParent_page("cloud_set");
                item.setPage_code("ai_screen");
                break;
            }

            case "home_adnews":{
                item.setAction_page("广告新闻");
                item.setParent_page("home");
                item.setPage_code("home_adnews");
                break;
            }

            case "depth_standby":{
                item.setAction_page("深度待机");
                item.setParent_page("cloud_set");
                item.setPage_code("depth_standby");
                break;
            }

            case "ai_screen_description":{
                item.setAction_page("多媒体公告-功能说明");
                item.setParent_page("ai_screen");
                item.setPage_code("ai_screen_description");
                break;
            }
            case "depth_standby_description":{
                item.setAction_page("深度待机-功能说明");
                item.setParent_page("depth_standby");
                item.setPage_code("depth_standby_description");
                break;
            }
            case "security_set":{
                item.setAction_page("安全设置");
                item.setParent_page("mine");
                item.setPage_code("security_set");
                break;
            }
            case "advice_feedback":{
                item.setAction_page("意见反馈");
                item.setParent_page("mine");
                item.setPage_code("advice_feedback");
                break;
            }
            case "concerning":{
                item.setAction_page("关于");
                item.setParent_page("mine");
                item.setPage_code("concerning");
                break;
            }
            case "account_logout":{
                item.setAction_page("账号注销");
                item.setParent_page("security_set");
                item.setPage_code("account_logout");
                break;
            }
            case "user_agreement":{
                item.setAction_page("用户协议");
                item.setParent_page("concerning");
                item.setPage_code("user_agreement");
                break;
            }
            case "privacy_policy":{
                item.setAction_page("隐私政策");
                item.setParent_page("concerning");
                item.setPage_code("privacy_policy");
                break;
            }
            // Records "privacy_policy" as the parent of the version-update page, while the other
            // pages under "concerning" name "concerning".
            case "version_updates":{
                item.setAction_page("版本更新");
                item.setParent_page("privacy_policy");
                item.setPage_code("version_updates");
                break;
            }
            // The message centre counts as a top level here, with an empty parent page, even
            // though setBuriedPointS lists it as the parent of the message pages.
            case "message_center":{
                item.setAction_page("消息中心");
                item.setParent_page("");
                item.setPage_code("message_center");
                break;
            }
            case "news_subscription":{
                item.setAction_page("消息通知设置");
                item.setParent_page("mine");
                item.setPage_code("news_subscription");
                break;
            }
            // An unknown page key still produces a record with id, params, time, "pv" and "曝光",
            // but with no page, parent page or page code.
            default:
                break;
        }

        // Goes through the same helper as button events, so page exposures and button events form
        // one timeline in which each entry's end time is the next entry's start.
        closeLastAndAdd(item, datetime);
    }

    //Activity 曝光埋点
    private static String lastPage = "";
    /**
     * lastPage and lastPageCode hold the page of the next-to-last record copied by the most recent
     * upload. Only the "show_app" case in setBuriedPointS reads them.
     */
    private static String lastPageCode = "";
    /**
     * Records a "back" page exposure for the visible screen. The Activity type and the tab indexes
     * in MyApplication decide the page key. For example, MainActivity with AppTabSelected 3 and
     * ServiceTabSelected 1 records "wb_sheet", stored as page "保养工单" with parent "cloud_serve".
     */
    public static void setPageExposure(Activity activity){
        // The branches are checked in order and the first instanceof match wins. A tab index
        // outside the values handled below records nothing at all.
        if(activity instanceof MainActivity){
            if(MyApplication.AppTabSelected == 0){
                setBuriedPointsPage("home","","back");
            }else if(MyApplication.AppTabSelected == 1){
                // Tab 1 of the main screen has its own sub-tabs: 0, 1 and 2 map to
                // "information_show", "ele_list" and "alarm_record".
                if(MyApplication.HomeTabSelected == 0){
                    setBuriedPointsPage("information_show","","back");
                }else if(MyApplication.HomeTabSelected == 1){
                    setBuriedPointsPage("ele_list","","back");
                }else if(MyApplication.HomeTabSelected == 2){
                    setBuriedPointsPage("alarm_record","","back");
                }

            }else if(MyApplication.AppTabSelected == 2){
                setBuriedPointsPage("cloud_set","","back");
            }else if(MyApplication.AppTabSelected == 3){
                //0:故障报修 1:保养工单 2:智慧服务 3:需求反馈
                if(MyApplication.ServiceTabSelected == 0){
                    setBuriedPointsPage("broke_fix","","back");
                }else if(MyApplication.ServiceTabSelected == 1){
                    setBuriedPointsPage("wb_sheet","","back");
                }else if(MyApplication.ServiceTabSelected == 2){
                    setBuriedPointsPage("smart_serve","","back");
                }else if(MyApplication.ServiceTabSelected == 3){
                    setBuriedPointsPage("requirement_advice","","back");
                }

            }
        }else if(activity instanceof SingleELeActivity){
            // The single-elevator screen maps sub-tab 0 to 3 to the four device-view pages:
            // status, video, maintenance sheet and run statistics.
            if(MyApplication.SingleEleTabSelected == 0){
                setBuriedPointsPage("device_status","","back");
            }else if(MyApplication.SingleEleTabSelected == 1){
                setBuriedPointsPage("device_video","","back");
            }else if(MyApplication.SingleEleTabSelected == 2){
                setBuriedPointsPage("device_bysheet","","back");
            }else if(MyApplication.SingleEleTabSelected == 3){
                setBuriedPointsPage("device_workcount","","back");
            }

        }else if(activity instanceof LockELeActivity){
            setBuriedPointsPage("cz_control","","back");
        }else if(activity instanceof EfficiencySetActivity){
            setBuriedPointsPage("effeciency_set","","back");
        }else if(activity instanceof EnergySetActivity){
            setBuriedPointsPage("green_set","","back");
        }else if(activity instanceof OpenDoorHoldSetActivity){
            setBuriedPointsPage("door_delay","","back");
        }else if(activity instanceof NoticesActivity){
            // Activities not listed in this chain record no exposure, so adding a tracked screen
            // needs both a branch here and a page key in setBuriedPointsPage.
            setBuriedPointsPage("message_center","","back");
        }

    }


    //上传
    public static void upload(){
            //0.数据判空
            if(BuriedPointList==null ||BuriedPointList.size()<2){
                // Needs at least two records, because the code below reads the element at size
                // minus 2 both to fill the last record's page and to set lastPage. With fewer
                // records nothing is sent, and they stay for the next call.
                return;
            }

            //给目前list最后一个元素补上结束时间，页面沿用上一条记录
            BuriedPointItem itemLast = BuriedPointList.get(BuriedPointList.size() - 1);
            // Closes the final record with the current time, because no later record exists yet to
            // close it.
            if(itemLast!=null){
                Date date=new Date();
                String datetime = formatTime(date);
                itemLast.setEndTime(datetime);
                // The final record takes its page and page code from the record before it,
                // overwriting its own. For example, a trailing "end_app" record with a blank page
                // is sent with "首页"/"home" when the record before it is a home exposure.
                itemLast.setAction_page(BuriedPointList.get(BuriedPointList.size() - 2).getAction_page());
                itemLast.setPage_code(BuriedPointList.get(BuriedPointList.size() - 2).getPage_code());
            }

            //1.获取当前待处理的list  BatchInsertActionItem
            List<BatchInsertActionItem> list = new ArrayList<>();
            // The copy and the clear run under one lock, so a record added concurrently lands
            // either in this batch or in the emptied list for the next upload, and is never lost
            // between the two steps.
            synchronized(BuriedPointList) {
                // Each record is copied field by field into a new BatchInsertActionItem. This is
                // why the shared list can be cleared right after the copy, even though the
                // requests complete later.
                for (int i = 0; i < BuriedPointList.size(); i++) {
                    BuriedPointItem item = BuriedPointList.get(i);
                    BatchInsertActionItem action = new BatchInsertActionItem();
                    action.setActionPage(item.getAction_page());
                    action.setActionParam(item.getAction_params());
                    // Project name and id are read from MyApplication at upload time, not at
                    // recording time, so every record in the batch is tagged with the project that
                    // is current when upload runs.
                    action.setUserProject(MyApplication.projectName);
                    action.setButtonName(item.getButton_name());
                    action.setPageCode(item.getPage_code());
                    action.setButtonId(item.getButton_id());
                    // The id is parsed only when it is non-empty. Integer.parseInt throws
                    // NumberFormatException on text that is not a decimal int, so projectId must
                    // hold digits whenever it is set.
                    if((MyApplication.projectId!=null)&&(MyApplication.projectId.length()>0)){
                        action.setProjectId(Integer.parseInt(MyApplication.projectId));
                    }

                    action.setActionContent(item.getAction_content());
                    action.setActionTime(item.getActionTime());
                    // Every uploaded record carries the fixed platform value "Android";
                    // BuriedPointItem has no platform field of its own.
                    action.setPlatform("Android");
                    action.setElementType(item.getElement_type());
                    action.setEndTime(item.getEndTime());
                    action.setParentPage(item.getParent_page());
                    list.add(action);
                }
                //2.清空list
                clearBuriedPointS();
            }
            //记录上一页面，供 show_app 使用
            lastPage = list.get(list.size() - 2).getActionPage();
            // Reads the next-to-last entry of the copied batch, which is the page shown before the
            // final record, and keeps it for a later "show_app" record after the app returns to
            // the foreground.
            lastPageCode = list.get(list.size() - 2).getPageCode();

            //分页处理
            List<List<BatchInsertActionItem>> lists = null;
            // Splits the batch into groups of at most 50 records, so each request body has a
            // bounded size. For example, 120 records become groups of 50, 50 and 20.
            lists = averageAssign(list, 50);

            //上传
            if(lists!=null&&lists.size()>0){
                // Each group is posted separately. The loop only queues the requests and does not
                // wait, so responses can arrive in any order.
                for (int i = 0; i < lists.size(); i++) {
                    // fastjson serializes the group as a JSON array of BatchInsertActionItem
                    // objects, using their bean properties as keys.
                    String jsonString =JSON.toJSONString(lists.get(i));
                    // The endpoint is the configured base address from MyApplication plus a fixed
                    // path, and is rebuilt on every pass of the loop.
                    String actionAnalysisInfo = MyApplication.appUrlAddress+
                            "/api/zhdt-log-service/v1/log/actionAnalysis/batchInsertActionAnalysisInfo";
                    // The shared list was cleared before any request was made, so after sending,
                    // the only copy of a group's records is this request.
                    OkHttpUtil.getInstance().doPostJson2(actionAnalysisInfo, jsonString, new MyCallBack() {

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // On a network failure the error is only logged; the group's records
                            // are not put back into the shared list.
                            Log.e("TAG", "  HTTPS:onFailure");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Log.e("TAG", "HTTPS:onResponse");
                            // OkHttp's ResponseBody.string() reads the whole body into memory and
                            // can be consumed only once, so the text is kept in a local for
                            // parsing.
                            String json = response.body().string();
                            JSONObject jsonObject = null;
                            try {
                                // A body that is not a JSON object makes the constructor throw;
                                // the catch returns quietly and nothing more is processed for that
                                // group.
                                jsonObject = new JSONObject(json);
                            }catch (Exception e){
                                return;
                            }

                            HttpRecordDomain httpRecordDomain = new HttpRecordDomain();
                            try {
                                // org.json's getString throws JSONException when a key is missing,
                                // which jumps to the catch below and only prints the stack trace.
                                httpRecordDomain.setMessage(jsonObject.getString("message"));
                                httpRecordDomain.setCode(jsonObject.getString("code"));
                                // The code field is compared as the string "2000". Any other value
                                // returns before requestid and data are read, so only such
                                // responses get past this point.
                                if(!httpRecordDomain.getCode().equals("2000")){
                                    return;
                                }

                            httpRecordDomain.setRequestid(jsonObject.getString("requestid"));
                                httpRecordDomain.setData(jsonObject.getString("data"));
                                // The parsed record is used only for this console print and is
                                // then discarded.
                                System.out.println(httpRecordDomain.getMessage());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }


            }

    }

    //按每组 n 个拆分列表，最后一组为剩余部分
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // Splits a list into consecutive groups of n elements, with the last group holding
        // whatever remains. upload calls it with n set to 50.
        List<List<T>> result = new ArrayList<>();
        // A null or empty source, or a non-positive n, gives an empty result. upload then sends
        // nothing, because its loop runs only on a non-empty result.
        if(source==null||source.size()<=0||n<=0){
            return result;
        }
        if(source.size()<=n){
            // When everything fits in one group, the source list itself is returned as the only
            // group, not a copy.
            result.add(source);
            return result;
        }

        //先计算出余数
        int remaider = source.size() % n;
        //然后是商
        int number = source.size() / n;
        // Ceiling division: for 120 elements and n of 50, the remainder is 20 and the quotient 2,
        // so number becomes 3. For exactly 100 elements the remainder is 0 and number stays 2.
        if (remaider != 0) {
            number = number + 1;
        }
        for (int i = 0; i < number; i++) {
            if(i < number - 1)
            {
                // subList returns views backed by the source, not copies, so the source must not
                // be changed in size while the groups are in use. upload only serializes them.
                List<T> value = source.subList(i * n , (i + 1) * n);
                result.add(value);
            }
            else
            {
                // The last group runs from i times n to the end. For 120 elements that is index
                // 100 to 120, which is 20 items; for 100 elements it is 50 to 100, a full group.
                List<T> value = source.subList(i * n , source.size());
                result.add(value);
            }
        }
        // Group order follows source order, so upload posts records in the order they were
        // recorded.
        return result;
    }

}
