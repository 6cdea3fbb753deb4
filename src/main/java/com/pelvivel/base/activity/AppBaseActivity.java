/*
 * Base activity whose onCreate injects dependencies, then sets the layout, then loads data. Each
 * lifecycle step is also published to a BehaviorSubject so Rx requests can bind to a matching
 * event, and the presenter is released on destroy.
 */
package com.pelvivel.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.agile.frame.activity.BaseActivity;
import com.agile.frame.mvp.base.IPresenter;
import com.pelvivel.base.app.BaseMainApp;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.ActivityLifecycleable;
import unnamed.AppComponent;

/**
 * 页面基类：onCreate 中先注入（setupActivityComponent），再设置 initView 返回的布局，最后 initData。
 * 生命周期事件发给 provideLifecycleSubject，请求可以绑定到它上面。
 */
public abstract class AppBaseActivity<P extends IPresenter> extends BaseActivity implements ActivityLifecycleable {
    /**
     * BehaviorSubject replays the latest event to new subscribers, so a binding made after
     * onResume still learns the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public P mPresenter;

    /** 返回布局 id，0 表示页面自己设置内容 */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted before injection and initView, so anything bound during setup already
        // sees it.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The cast requires the application class to be BaseMainApp; any other Application class
        // throws ClassCastException here.
        setupActivityComponent(((BaseMainApp) getApplication()).getAppComponent());
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, so bound work ends while the activity
        // is still in the state it is leaving.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing the field drops the reference, so a second onDestroy call does not destroy the
        // presenter again.
        mPresenter = null;
        super.onDestroy();
    }
}
