package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: AttachmentimageChooseDomain
 * @Description: 需求反馈中选择的一张附件图片
 * type -1 is the "add" placeholder cell, 0 a camera photo and 1 a picture from the album; url is the
 * local path or uri, ossObject the object name it is uploaded under.
 */
public class AttachmentimageChooseDomain {
    private String url;//图片地址
    private int type;//类型 -1占位 0拍照 1相册
    private String ossObject;//OSS对象名

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOssObject() {
        return ossObject;
    }

    public void setOssObject(String ossObject) {
        this.ossObject = ossObject;
    }
}
