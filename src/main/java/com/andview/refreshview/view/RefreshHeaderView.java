/*
 * Pull-to-refresh header that inflates a layout holding a background container, a prompt text and
 * an image, and spins that image with a rotation animator. The IHeaderCallBack methods move the
 * header through its states: pull and release set the prompt, onRefreshing starts the spin, and
 * onRefreshComplete pauses it, shows the result and raises refreshComplete. onMove reads that flag
 * to keep the result shown until the pull distance returns to zero. onDestroy clears the image and
 * drops the animator, so later onRefreshing calls change only the text.
 */
package com.andview.refreshview.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.R;

import com.andview.refreshview.callback.IHeaderCallBack;

public class RefreshHeaderView extends LinearLayout implements IHeaderCallBack {

    public ObjectAnimator rotateAnimator;
    public LinearLayout headerLayout;
    public TextView contentText;
    public ImageView refreshingImage;
    /**
     * Raised by onRefreshComplete and lowered by any onMove call whose distance is zero or that
     * arrives while it is already false.
     */
    public boolean refreshComplete = false;


    public RefreshHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        Log.d("RHView", "!--->initView-----");
        LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
        headerLayout = findViewById(R.id.header_layout);
        refreshingImage = findViewById(R.id.refreshing);
        contentText = findViewById(R.id.tv_content);
        // One full turn every 500 ms at constant speed, repeated without end until cancelled or
        // paused.
        rotateAnimator = ObjectAnimator.ofFloat(refreshingImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // Forces the image visible whatever visibility the inflated layout gave it.
        if (refreshingImage.getVisibility() != View.VISIBLE) {
            refreshingImage.setVisibility(View.VISIBLE);
        }
    }

    private void releaseAnim() {
        if (rotateAnimator == null)
            return;
        Log.d("RHView", "!--->releaseAnim----");
        // Cancel before dropping the reference so the animator stops changing the image's
        // rotation; the null checks in onRefreshing and onRefreshComplete then skip it.
        rotateAnimator.cancel();
        rotateAnimator = null;
    }


    @Override
    public void onMove(double distance, int random, int headerHeight) {
        // Once a refresh has finished, moves with a non-zero distance are ignored so the result
        // text is kept; the first zero-distance move resets the flag.
        if (refreshComplete && distance != 0)
            return;
        refreshComplete = false;
    }

    @Override
    public void onReleaseToRefresh() {
        contentText.setText("松开刷新");
    }

    public void setLayoutColor(int color) {
        // headerLayout stays null if the inflated layout has no header_layout id, so the colour
        // change is then skipped.
        if (headerLayout != null) {
            headerLayout.setBackgroundColor(color);
        }
    }

    public void setTextColor(int color) {

    }

    @Override
    public void onPullToRefresh() {
        contentText.setText("下拉刷新");
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onRefreshing() {
        contentText.setText("正在刷新");
        if (rotateAnimator != null) {
            rotateAnimator.start();
        }
    }

    @Override
    public void onRefreshComplete(boolean result) {
        isNetworkAvailable(this.getContext());
        if (rotateAnimator != null) {
            // Pause leaves the image at its current angle, unlike cancel, and keeps the animator
            // for the next onRefreshing.
            rotateAnimator.pause();
        }
        refreshComplete = true;
        if (result) {
            contentText.setText("刷新成功");
        } else {
            contentText.setText("刷新失败");
        }
    }

    @Override
    public int getHeaderHeight() {
        // Reads the last measured height, so it is 0 until the view has been measured.
        return this.getMeasuredHeight();
    }

    public void onDestroy() {
        Log.d("RHView", "!--->onDestroy-----");
        if (refreshingImage != null) {
            refreshingImage.setImageDrawable(null);
        }
        releaseAnim();
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }

    /**
     * True only when there is an active network and it reports connected; no active network gives
     * false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {//如果活动网络不为空，并且已经连接，就返回true,否则返回false
            return true;
        } else {
            return false;
        }
    }

}
