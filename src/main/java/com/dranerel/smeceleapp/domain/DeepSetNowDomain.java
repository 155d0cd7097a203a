/*
 * Request body that names several elevators by id, together with a recovery mode string and an
 * on/off flag.
 */
package com.dranerel.smeceleapp.domain;

/**
 * 井道参数设置接口入参
 */

public class DeepSetNowDomain {
    private Integer[] eleIds;
    private String recoveryMode;
    private boolean enable;

    public String getRecoveryMode() {
        return recoveryMode;
    }

    public void setRecoveryMode(String recoveryMode) {
        this.recoveryMode = recoveryMode;
    }

    public Integer[] getEleIds() {
        return eleIds;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later edits to that array change
     * this object.
     */
    public void setEleIds(Integer[] eleIds) {
        this.eleIds = eleIds;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * The field is a primitive, so it reads false until set.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
