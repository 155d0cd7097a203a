package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide static holder for the elevator list and the lookup maps built from it. All callers
 * share the same state.
 */
public class ListEleBasicInfoDomain {
    public static ArrayList<EleBasicInfoDomain> eleList;

    //静态初始化
    public  static Map<Object, Object> eleMapEleId = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleIdLocalName = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleContractNo = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleDeviceName = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleDeviceNameLocalName = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleType = new LinkedHashMap<Object, Object>();

    /**
     * Set independently of eleList and never used to build the lookup maps.
     */
    public static ArrayList<EleBasicInfoDomain> eleListFunction = null;

    public static List<EleBasicInfoDomain> getEleList() {
        return eleList;
    }

    /**
     * A null list sets eleList to null but leaves the previous maps as they were. A non-null list
     * replaces the maps with new instances, so a map fetched earlier through a getter keeps the
     * old entries.
     */
    public static void setEleList(ArrayList<EleBasicInfoDomain> eleList) {
        ListEleBasicInfoDomain.eleList = eleList;
        if(eleList != null) {
            eleMapEleId = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleIdLocalName = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleContractNo = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleDeviceName = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleDeviceNameLocalName = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleType = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            // Each map keeps the list order. When two items share a key, such as the same local
            // name or device name, the later item's value wins.
            for (EleBasicInfoDomain eleItem : eleList) {
                //以电梯名称为key时，同名电梯只保留最后一个电梯ID
                eleMapEleId.put(eleItem.getEleLocalName(), eleItem.getEleId());
                //电梯ID -> 电梯名称
                eleMapEleIdLocalName.put(eleItem.getEleId(), eleItem.getEleLocalName());
                //电梯名称 -> 合同编号
                eleMapEleContractNo.put(eleItem.getEleLocalName(), eleItem.getEleContractNo());
                //设备名称 -> 电梯名称
                eleMapEleDeviceName.put(eleItem.getDeviceName(), eleItem.getEleLocalName());
                //电梯名称 -> 设备名称
                eleMapEleDeviceNameLocalName.put(eleItem.getEleLocalName(), eleItem.getDeviceName());
                //电梯名称 -> 电梯类型
                eleMapEleType.put(eleItem.getEleLocalName(), eleItem.getEleType());
            }
        }
    }

    /**
     * Returns the shared map itself, not a copy, so a caller's put or remove changes what every
     * other caller sees.
     */
    public static Map<Object, Object> getEleMapEleId() {
        return eleMapEleId;
    }

    public static Map<Object, Object> getEleMapEleContractNo() {
        return eleMapEleContractNo;
    }

    public static Map<Object, Object> getEleMapEleDeviceName() {
        return eleMapEleDeviceName;
    }

    public static Map<Object, Object> getEleMapEleDeviceNameLocalName() {
        return eleMapEleDeviceNameLocalName;
    }

    public static Map<Object, Object> getEleMapEleType() {
        return eleMapEleType;
    }

    public static Map<Object, Object> getEleMapEleIdLocalName() {
        return eleMapEleIdLocalName;
    }

    public static ArrayList<EleBasicInfoDomain> getEleListFunction() {
        return eleListFunction;
    }

    public static void setEleListFunction(ArrayList<EleBasicInfoDomain> eleListFunction) {
        ListEleBasicInfoDomain.eleListFunction = eleListFunction;
    }

    /**
     * 删除静态变量中的电梯存储值
     */
    public static void clearAll(){
        // Empties the map instances held now, including ones callers already fetched. eleList and
        // eleListFunction are left as they are.
        eleMapEleId.clear();
        eleMapEleIdLocalName.clear();
        eleMapEleContractNo.clear();
        eleMapEleDeviceName.clear();
        eleMapEleDeviceNameLocalName.clear();
        eleMapEleType.clear();
    }
}
