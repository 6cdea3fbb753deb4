/*
 * Runs the bubble lock screen in a fixed order: the window flags are set and the layout id is
 * returned, then initData wires both exits to finish, loads the weather once and registers a
 * minute-tick receiver under lockActivityTag. Every onResume redraws the clock and starts page
 * tracking; onPause ends both, and mIsResume mirrors whether the activity is in front. The tick
 * registration must be undone in onDestroy, which removes it by the same tag.
 */
package com.pelvivel.luck.calendar.app.module.lockscreen.sp2;

import android.os.Bundle;

import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.luck.calendar.app.module.lockscreen.widget.LockXidingTitleView;
import com.pelvivel.outapp.R;
import com.pelvivel.outapp.lockscreen.sp2.mvp.model.BubbleLockActivityModel;
import com.pelvivel.outapp.lockscreen.sp2.mvp.presenter.BubbleLockActivityPresenter;
import com.pelvivel.outapp.lockscreen.widget.SlideHorLockView;

import unnamed.AppComponent;
import unnamed.BubbleLockContract;
import unnamed.BubbleLockPresenterFactory;
import unnamed.LockScreenSp2Tracker;
import unnamed.LockScreenUtil;
import unnamed.SlideListener;
import unnamed.TimeTickReceiver;
import unnamed.TimeUpdateReceiver;

/**
 * Lock screen, style sp2: title bar, clock and weather, and the unlock bar at the top; a tap on the title
 * unlocks as well. The clock follows the minute while the screen is in front.
 */
public class BubbleLockActivity extends AppBaseActivity<BubbleLockActivityPresenter> implements BubbleLockContract.View {
    public boolean mIsResume;
    private LockTimeWeatherView timeWeatherView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BubbleLockActivityModel model = new BubbleLockActivityModel(appComponent.repositoryManager());
        // Builds the presenter by hand instead of through an injector. The factory gets suppliers
        // for the view, the model and app-level services, and get() returns the instance stored in
        // mPresenter.
        mPresenter = BubbleLockPresenterFactory.create(() -> this, () -> model, appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::imageLoader).get();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The window flags are applied before this method hands the layout resource back to the
        // base activity.
        LockScreenUtil.setFullScreenFlags(getWindow());
        return R.layout.outapp_activity_bubble_lock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LockXidingTitleView titleView = findViewById(R.id.lock_title_view);
        titleView.setCallback(this::finish);
        SlideHorLockView slideLockView = findViewById(R.id.slide_lock_view);
        // Only the end of a slide matters here, so onSlide is empty. SlideHorLockView calls
        // onSlideFinished only for a release more than a third of the screen width to the right;
        // shorter drags leave the screen locked.
        slideLockView.setSlideListener(new SlideListener() {
            @Override
            public void onSlide(int dx, boolean isBack) {
            }

            @Override
            public void onSlideFinished(boolean isFinish) {
                finish();
            }
        });
        // LockActivity passes false for the same bar.
        LockScreenUtil.showUnlockView(slideLockView, true);
        timeWeatherView = findViewById(R.id.lock_time_weather_view);
        // Weather is requested once per activity. Only the time is refreshed afterwards.
        timeWeatherView.updateWeather();
        // Uses the same tag as LockActivity, and the receiver is handed this activity.
        TimeTickReceiver.getInstance(this).register(TimeTickReceiver.lockActivityTag, new TimeUpdateReceiver(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResume = true;
        // initData never calls updateTime, so this call also sets the clock the first time. It
        // catches up on minutes that passed while the activity was paused.
        updateTime();
        LockScreenSp2Tracker.onPageStart();
    }

    @Override
    protected void onPause() {
        // The flag is cleared and tracking ended before super.onPause, the reverse of onResume,
        // which does both after super.
        mIsResume = false;
        LockScreenSp2Tracker.onPageEnd();
        super.onPause();
    }

    public void updateTime() {
        timeWeatherView.updateTime();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops minute ticks from reaching this activity's
        // views once it is gone.
        TimeTickReceiver.getInstance(this).unregister(TimeTickReceiver.lockActivityTag);
        super.onDestroy();
    }
}
