/*
 * Carries one elevator's camera information: its id, one String for each stream form, and a camera
 * position, each with a getter and setter that do no checks. Nothing links the stream fields to
 * each other, so each must be filled separately, and any of them may be null when that form is not
 * set.
 */
package com.dranerel.smeceleapp.eledomain;

public class VideoInfoDomain {

    //电梯id
    private Integer eleId;

    /**
     * The five stream fields are independent: setting one never fills or clears another, and no
     * format is enforced on their contents.
     */
    private String cameraStreamFlv;

    private String cameraStreamHls;

    private String cameraStreamRtmp;

    private String cameraStreamWebRtc;

    private String cameraStreamWsFlv;

    private String cameraPos;

    public Integer getEleId() {
        return eleId;
    }

    public void setEleId(Integer eleId) {
        this.eleId = eleId;
    }

    public String getCameraStreamFlv() {
        return cameraStreamFlv;
    }

    public void setCameraStreamFlv(String cameraStreamFlv) {
        this.cameraStreamFlv = cameraStreamFlv;
    }

    public String getCameraStreamHls() {
        return cameraStreamHls;
    }

    public void setCameraStreamHls(String cameraStreamHls) {
        this.cameraStreamHls = cameraStreamHls;
    }

    public String getCameraStreamRtmp() {
        return cameraStreamRtmp;
    }

    public void setCameraStreamRtmp(String cameraStreamRtmp) {
        this.cameraStreamRtmp = cameraStreamRtmp;
    }

    public String getCameraStreamWebRtc() {
        return cameraStreamWebRtc;
    }

    public void setCameraStreamWebRtc(String cameraStreamWebRtc) {
        this.cameraStreamWebRtc = cameraStreamWebRtc;
    }

    public String getCameraStreamWsFlv() {
        return cameraStreamWsFlv;
    }

    public void setCameraStreamWsFlv(String cameraStreamWsFlv) {
        this.cameraStreamWsFlv = cameraStreamWsFlv;
    }

    public String getCameraPos() {
        return cameraPos;
    }

    public void setCameraPos(String cameraPos) {
        this.cameraPos = cameraPos;
    }
}
