/*
 * Wraps every API reply in a code, a msg and a data payload, and callers check isSuccess before
 * they read data.
 */
package com.pelvivel.base.network.response;

/**
 * 接口返回的公共外层：code 为 0 时成功，data 为业务数据。
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 0;

    private int code;
    private String msg;
    private T data;

    /**
     * Only code 0 counts as success, so a new instance whose code was never set also reports
     * success.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
