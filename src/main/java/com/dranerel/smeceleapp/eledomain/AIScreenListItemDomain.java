package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: AIScreenListItemDomain
 * @Description: AI屏选择列表中的一行
 * index is the device's position in MyApplication.aiScreenDeviceDomians; status is the dot colour:
 * 0 green (工作/休眠/升级中), 1 red (故障), 2 gray (离线).
 */
public class AIScreenListItemDomain {
    private int index;//设备序号
    private String name;//设备名称
    private int status;//状态 0正常 1故障 2离线

    public AIScreenListItemDomain(int index, String name, int status) {
        this.index = index;
        this.name = name;
        this.status = status;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
