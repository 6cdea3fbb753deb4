package com.draralio.sdk.common.net;

/**
 * Receives the outcome of an SDK request: a parsed object on success, or an error code with a
 * message, an optional tip, or extra failure details.
 */
public interface YLICallBack {
    void onSuccess(Object o);

    void onError(int errorCode, String errorMsg, String errorTip);

    void onErrorWithInfo(int errorCode, String errorMsg, String failedInfoEntity, String updateFailedInfo, String updateErrorInfo);
}
