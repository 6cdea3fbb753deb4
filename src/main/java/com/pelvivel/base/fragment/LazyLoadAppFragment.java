/*
 * Base fragment that injects dependencies in onCreate, inflates getLayoutId, runs initData each
 * time a view is created, and runs initFetchData on the first resume of each view. Lifecycle steps
 * are published to a BehaviorSubject for request binding. Destroying the view resets the fetch
 * flag, so a recreated view fetches again; the presenter is released on destroy.
 */
package com.pelvivel.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.agile.frame.mvp.base.IPresenter;
import com.pelvivel.base.app.BaseMainApp;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.AppComponent;
import unnamed.FragmentLifecycleable;

/**
 * 懒加载的 Fragment 基类：创建时注入并 initData，第一次对用户可见（onResume）时才 initFetchData。
 */
public abstract class LazyLoadAppFragment<P extends IPresenter> extends Fragment implements FragmentLifecycleable {
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * True once initFetchData has run for the current view; onDestroyView clears it, so a fragment
     * coming back from the back stack with a new view fetches again.
     */
    private boolean isDataFetched;

    public P mPresenter;

    public abstract int getLayoutId();

    /** 第一次可见时加载数据 */
    public abstract void initFetchData();

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    /**
     * Ends in hideLoading, so overriding hideLoading changes both methods.
     */
    public void dismissLoading() {
        hideLoading();
    }

    public void showToast(@Nullable String message) {
        if (message != null) {
            // A null message shows nothing; requireContext throws if the fragment is no longer
            // attached.
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // Requires the host activity's application class to be BaseMainApp; injection happens
        // before onCreateView, so the view code can use the injected objects.
        setupFragmentComponent(((BaseMainApp) requireActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Runs on every view creation, after the view exists; initFetchData, by contrast, waits
        // for resume.
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Later resumes, such as returning from another activity, skip the fetch until the view
        // has been destroyed.
        if (!isDataFetched) {
            isDataFetched = true;
            initFetchData();
        }
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Resetting here, rather than in onDestroy, ties the fetch to the life of the view, not of
        // the fragment.
        isDataFetched = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing the field drops the reference, so a second onDestroy call does not destroy the
        // presenter again.
        mPresenter = null;
        super.onDestroy();
    }
}
