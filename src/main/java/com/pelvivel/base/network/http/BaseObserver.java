/*
 * Turns an Rx observer of BaseResponse into success and failure callbacks. Responses for which
 * isSuccess is true pass their data to onSuccess; other responses and stream errors go to
 * onFailure, which by default only logs.
 */
package com.pelvivel.base.network.http;

import android.util.Log;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果回调：code 为 0 时交给 onSuccess，其余 code 与网络异常交给 onFailure。
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    public static final String TAG = "BaseObserver";
    /** code passed to onFailure when the request itself failed and no response came back */
    public static final int ERROR_NETWORK = -1;

    public abstract void onSuccess(T data);

    public void onFailure(Throwable e, int code, String message) {
        Log.w(TAG, "request failed, code=" + code + ", msg=" + message, e);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            // A failure reported by the server has no throwable, so onFailure overrides must
            // handle e == null.
            onFailure(null, response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors carry ERROR_NETWORK and the exception message, which may be null.
        onFailure(e, ERROR_NETWORK, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
