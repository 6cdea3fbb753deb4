/*
 * Runs the sp1 lock screen. Injection sets up the presenter. initView applies the window flags and
 * returns the layout. initData loads the background, hands the slide bar to LockSlideListener,
 * draws the clock and weather, registers a minute tick that redraws the clock, and asks the
 * presenter for the middle operation slot. The slot list comes back through showOperations, which
 * fills the title and corner mark and tracks the show. Page tracking follows onResume and onPause,
 * and onDestroy removes the tick by its tag.
 */
package com.pelvivel.outapp.lockscreen.sp1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.operation.bean.OperationBean;
import com.pelvivel.beauty.operation.bean.constants.OperationConstants;
import com.pelvivel.luck.calendar.app.module.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.outapp.R;
import com.pelvivel.outapp.lockscreen.sp1.mvp.presenter.LockActivityPresenter;
import com.pelvivel.outapp.lockscreen.widget.SlideHorLockView;

import java.util.List;

import unnamed.AdEvents;
import unnamed.AppComponent;
import unnamed.DaggerLockComponent;
import unnamed.LockActivityContract;
import unnamed.LockScreenSp1Tracker;
import unnamed.LockScreenUtil;
import unnamed.LockSlideListener;
import unnamed.OperationCornerHelper;
import unnamed.OperationTracker;
import unnamed.TimeTickReceiver;

/**
 * Lock screen, style sp1: shown over the keyguard with the clock, date line and weather, the middle operation
 * slot, and a bar that unlocks when slid.
 */
public class LockActivity extends AppBaseActivity<LockActivityPresenter> implements LockActivityContract.View, AdEvents.AdEventListener {
    public AdPresenter adPresenter;
    /**
     * Kept in a public field so code holding this activity can reach the content container.
     */
    public View llContent;
    private LockTimeWeatherView timeWeatherView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter must be set by this injection, because initData calls it without a null
        // check.
        new DaggerLockComponent(appComponent, this).inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        LockScreenUtil.setFullScreenFlags(getWindow());
        return R.layout.outapp_activity_lock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llContent = findViewById(R.id.ll_lock_content);
        LockScreenUtil.loadBackground(this, findViewById(R.id.iv_lock_bg));
        SlideHorLockView slideLockView = findViewById(R.id.slide_lock_view);
        // LockSlideListener is given this activity. onSlideToUnlock is public so that listener can
        // end it.
        slideLockView.setSlideListener(new LockSlideListener(this));
        // BubbleLockActivity passes true for the same bar.
        LockScreenUtil.showUnlockView(slideLockView, false);
        timeWeatherView = findViewById(R.id.lock_time_weather_view);
        // Set once at start and then on each minute tick. Unlike BubbleLockActivity, onResume does
        // not redraw it.
        timeWeatherView.updateTime();
        timeWeatherView.updateWeather();
        TimeTickReceiver.getInstance(this).register(TimeTickReceiver.lockActivityTag, (context, intent) -> timeWeatherView.updateTime());
        // The slot's views keep their layout visibility until showOperations runs with the result.
        mPresenter.getOperation(OperationConstants.LOCK_CONTENT_OP_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockScreenSp1Tracker.trackLockScreenStart();
    }

    @Override
    protected void onPause() {
        LockScreenSp1Tracker.trackLockScreenEnd();
        super.onPause();
    }

    public void onSlideToUnlock() {
        finish();
    }

    /** The middle slot: its title, and its corner mark while today's show count lasts. */
    @Override
    public void showOperations(List<OperationBean> operations) {
        // Picks the bean for the same id that was requested. If none matches, the slot stays as
        // the layout left it.
        OperationBean bean = OperationCornerHelper.findOperationBean(operations, OperationConstants.LOCK_CONTENT_OP_ID);
        if (bean == null) {
            return;
        }
        // Must run before isShowCorner is read below, so the corner reflects the updated state.
        OperationCornerHelper.updateCornerState(bean);
        TextView operation = findViewById(R.id.tv_lock_operation);
        View corner = findViewById(R.id.iv_lock_operation_corner);
        operation.setText(bean.getTitle());
        corner.setVisibility(bean.isShowCorner() ? View.VISIBLE : View.GONE);
        // The slot appears only after its title and corner are set. Each call tracks one show.
        findViewById(R.id.fl_lock_operation).setVisibility(View.VISIBLE);
        OperationTracker.trackOperationShow(bean);
        operation.setOnClickListener(v -> {
            OperationTracker.trackOperationClick(bean);
            // Each click spends one show for the bean's position code. The callback's boolean then
            // sets the corner's visibility.
            OperationCornerHelper.consumeShowTimes(bean.getPositionCode(), show -> corner.setVisibility(show ? View.VISIBLE : View.GONE));
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so ticks stop reaching this activity's views.
        TimeTickReceiver.getInstance(this).unregister(TimeTickReceiver.lockActivityTag);
        super.onDestroy();
    }
}
