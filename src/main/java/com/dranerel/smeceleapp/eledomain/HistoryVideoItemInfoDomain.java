package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: HistoryVideoItemInfoDomain
 * @Description: 历史视频回放信息
 * fileName is the address of the recorded video, played as a stream.
 */
public class HistoryVideoItemInfoDomain {
    private String fileName;//视频地址

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
