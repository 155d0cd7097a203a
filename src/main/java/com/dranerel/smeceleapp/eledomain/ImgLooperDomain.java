/*
 * Data for one carousel slide: an id, a title, the image URL and the URL of the H5 activity page
 * it links to.
 */
package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: ImgLooperDomain
 * @Description: 轮播图的数据
 */
public class ImgLooperDomain {


    //id值
    private Integer id;

    //标题
    private String title;

    //轮播图
    private String chartUrl;

    //轮播图对应的h5活动
    private String h5Url;

    /**
     * The only constructor takes all four values, so there is no no-argument form. The setters
     * still allow each field to be replaced later.
     */
    public ImgLooperDomain(Integer id,String title,String chartUrl,String h5Url){
        this.id = id;
        this.title = title;
        this.chartUrl = chartUrl;
        this.h5Url = h5Url;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChartUrl() {
        return chartUrl;
    }

    public void setChartUrl(String chartUrl) {
        this.chartUrl = chartUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
