/*
 * One entry in the help video list: its ID, title, video file URL, display file name and upload
 * time. It also holds a preview bitmap that is kept only in memory.
 */
package com.dranerel.smeceleapp.eledomain;

import android.graphics.Bitmap;

/**
 * @Title: HelperVideosListDomain
 * @Description: 视频帮助专属列表
 */
public class HelperVideosListDomain {

    //ID
    private Integer helpId;
    //标题
    private String title;
    //视频路径
    private String ossFileUrl;
    //展示文件名名称
    private String showFileName;
    //上传时间
    private String uploadTime;
    //视频预览图
    private transient Bitmap bitmap;


    public Integer getHelpId() {
        return helpId;
    }

    public void setHelpId(Integer helpId) {
        this.helpId = helpId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The video location is a plain string, and no URL validation happens here.
     */
    public String getOssFileUrl() {
        return ossFileUrl;
    }

    public void setOssFileUrl(String ossFileUrl) {
        this.ossFileUrl = ossFileUrl;
    }

    public String getShowFileName() {
        return showFileName;
    }

    public void setShowFileName(String showFileName) {
        this.showFileName = showFileName;
    }

    /**
     * The upload time is text, so ordering entries by it compares strings, not dates.
     */
    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * The bitmap field is transient, so Java serialization skips it and it comes back null.
     * Callers must check for null before drawing it.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
