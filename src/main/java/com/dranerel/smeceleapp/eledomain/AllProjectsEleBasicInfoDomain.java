/*
 * Holds a process-wide map from a string key to a list of EleBasicInfoDomain, filled by calls to
 * the put method and emptied by clearAll.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/*
* 静态存储所有项目的电梯信息
* */
public class AllProjectsEleBasicInfoDomain {

    /**
     * LinkedHashMap keeps keys in first-insertion order: putting "A", then "B", then "A" again
     * leaves the order A, B.
     */
    public static Map<String, ArrayList<EleBasicInfoDomain>> AllProjectsEleBasicInfoMap = new LinkedHashMap<String, ArrayList<EleBasicInfoDomain>>();

    // 清空操作
    public static void clearAll() {
        if (null != AllProjectsEleBasicInfoMap) {
            AllProjectsEleBasicInfoMap.clear();
        }
    }

    // 添加或更新
    public static void setAllProjectsEleBasicInfoMap(String key, ArrayList<EleBasicInfoDomain> list) {
        // A key that is already present has its list replaced. A null list is stored as given.
        if (null != AllProjectsEleBasicInfoMap) {
            AllProjectsEleBasicInfoMap.put(key, list);
        }
    }

    /**
     * Returns the live shared map, so callers see later puts and clears.
     */
    public static Map<String, ArrayList<EleBasicInfoDomain>> getAllProjectsEleBasicInfoMap() {
        return AllProjectsEleBasicInfoMap;
    }

}
