package com.dranerel.smeceleapp.eledomain;

/**
 * @Title: HttpRecordDomain
 * @Description: 服务器返回的统一格式
 * code "2000" is success. data is kept as text (often JSON) and parsed again by the caller;
 * total is only sent by paged lists and is null otherwise.
 */
public class HttpRecordDomain {
    private String code;//返回码
    private String message;//返回信息
    private Integer total;//总数
    private String data;//数据
    private String requestid;//请求ID

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }
}
