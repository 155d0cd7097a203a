/*
 * Keeps the current elevator list in static fields and indexes it into six insertion-ordered
 * lookup maps, keyed by local name, elevator ID or device name. setEleList stores the list and
 * rebuilds every map from it. Each getEleMap... call wraps the map the field holds at that moment
 * in a ValueMap view, and clearAll empties the maps in place. All of this state is static and
 * shared by every caller. So a view taken before setEleList still points at the replaced map,
 * while a view taken before clearAll sees the emptied map.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListEleBasicInfoDomain {
    /**
     * Holds the last list passed to setEleList and is null until then. getEleList returns this
     * same object, not a copy.
     */
    public static ArrayList<EleBasicInfoDomain> eleList;

    //静态初始化
    public  static Map<Object, Object> eleMapEleId = new LinkedHashMap<Object, Object>();
    /**
     * Until the first setEleList call with a non-null list, these maps are plain unsynchronized
     * LinkedHashMaps. That call replaces them with synchronized wrappers.
     */
    public  static Map<Object, Object> eleMapEleIdLocalName = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleContractNo = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleDeviceName = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleDeviceNameLocalName = new LinkedHashMap<Object, Object>();
    public  static Map<Object, Object> eleMapEleType = new LinkedHashMap<Object, Object>();

    /**
     * Separate list that setEleList never touches and that feeds none of the maps. It is null
     * until setEleListFunction is called.
     */
    public static ArrayList<EleBasicInfoDomain> eleListFunction = null;

    public static List<EleBasicInfoDomain> getEleList() {
        return eleList;
    }

    /**
     * A null list still replaces eleList but leaves all six maps, with their earlier contents, as
     * they were.
     */
    public static void setEleList(ArrayList<EleBasicInfoDomain> eleList) {
        ListEleBasicInfoDomain.eleList = eleList;
        if(eleList != null) {
            // New maps are built rather than the old ones cleared, so ValueMap views handed out
            // earlier keep the old entries and never see this list.
            eleMapEleId = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleIdLocalName = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleContractNo = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleDeviceName = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleDeviceNameLocalName = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            eleMapEleType = Collections.synchronizedMap(new LinkedHashMap<Object, Object>());
            // A repeated key has its value overwritten but keeps its first position. For example,
            // items A (id 1), B (id 2), A (id 3) give eleMapEleId {A=3, B=2}, iterated A then B,
            // and eleMapEleIdLocalName {1=A, 2=B, 3=A}.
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
     * A view of one shared map whose get returns the type the callers assign to (Integer ids,
     * String names). It is a raw Map, so callers may also hold it as a Map of any key and value
     * types. Not a copy: a remove changes what every other caller sees.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class ValueMap<V> extends AbstractMap {
        private final Map<Object, Object> map;

        ValueMap(Map<Object, Object> map) {
            this.map = map;
        }

        // The cast is unchecked because V is erased. A value of another type fails with
        // ClassCastException only where the caller assigns it.
        @Override
        public V get(Object key) {
            return (V) map.get(key);
        }

        // Returns the backing map's own entry set, so AbstractMap's size, iteration and remove act
        // on the shared map. put is not overridden, so it throws UnsupportedOperationException.
        @Override
        public Set<Map.Entry> entrySet() {
            return (Set) map.entrySet();
        }
    }

    public static ValueMap<Integer> getEleMapEleId() {
        return new ValueMap<>(eleMapEleId);
    }

    public static ValueMap<String> getEleMapEleContractNo() {
        return new ValueMap<>(eleMapEleContractNo);
    }

    public static ValueMap<String> getEleMapEleDeviceName() {
        return new ValueMap<>(eleMapEleDeviceName);
    }

    public static ValueMap<String> getEleMapEleDeviceNameLocalName() {
        return new ValueMap<>(eleMapEleDeviceNameLocalName);
    }

    public static ValueMap<String> getEleMapEleType() {
        return new ValueMap<>(eleMapEleType);
    }

    public static ValueMap<String> getEleMapEleIdLocalName() {
        return new ValueMap<>(eleMapEleIdLocalName);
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
        // Empties the current maps in place, so views already handed out see them empty. eleList
        // and eleListFunction are left unchanged.
        eleMapEleId.clear();
        eleMapEleIdLocalName.clear();
        eleMapEleContractNo.clear();
        eleMapEleDeviceName.clear();
        eleMapEleDeviceNameLocalName.clear();
        eleMapEleType.clear();
    }
}
