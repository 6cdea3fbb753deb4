package com.quatatec.plus.statistic.bean;

/**
 * Reply of the statistics server: code 200 is success, 429 asks the client to slow down.
 */
public final class XNResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isLimit() {
        return code == 429;
    }

    public T getData() {
        return data;
    }
}
