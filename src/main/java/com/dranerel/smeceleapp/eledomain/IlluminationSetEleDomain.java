/*
 * Wraps the lighting configuration list for the second lighting query.
 */
package com.dranerel.smeceleapp.eledomain;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: IlluminationSetEleDomain
 * @Description: 照明设置---查询参数2
 */
public class IlluminationSetEleDomain {

    //照明配置参数
    private List<IlluminationSetDomain> lightSetList = new ArrayList<>();

    /**
     * The list starts empty, not null, so callers can iterate or add without a null check unless
     * setLightSetList(null) was called.
     */
    public List<IlluminationSetDomain> getLightSetList() {
        return lightSetList;
    }

    public void setLightSetList(List<IlluminationSetDomain> lightSetList) {
        this.lightSetList = lightSetList;
    }
}
