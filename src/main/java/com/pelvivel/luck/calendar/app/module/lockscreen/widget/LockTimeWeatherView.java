/*
 * Inflates its layout into itself and caches child lookups by id. updateTime takes the date info
 * emitted by LunarDateSubscriber, adds the current HH:mm time and hands the resulting
 * LockWeatherInfo to LockTimeWeatherUpdater, which is given this view. updateWeather hides the
 * weather text first. If weather is enabled, it fetches today's weather on an io thread and shows
 * it on the main thread. The request is disposed when the view detaches. Clicks go to
 * LockViewClickListener, which reads the listener through the static getter.
 */
package com.pelvivel.luck.calendar.app.module.lockscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.base.app.BaseMainApp;
import com.pelvivel.outapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.DateInfo;
import unnamed.LockApi;
import unnamed.LockScreenUtil;
import unnamed.LockTimeWeatherUpdater;
import unnamed.LockViewClickListener;
import unnamed.LockWeatherInfo;
import unnamed.LunarDateSubscriber;

/** The lock screen's clock: time, date line (date, weekday, lunar date) and, when switched on, the day's weather. */
public class LockTimeWeatherView extends LinearLayout {
    /**
     * Keyed by view id. An id with no view stores null, which reads as a miss, so that id is
     * searched again on every call.
     */
    private final SparseArray<View> cachedViews = new SparseArray<>();
    private OnViewClickListener onViewClickListener;
    /**
     * Kept so an in-flight request can be disposed when the view leaves the window.
     */
    private Disposable weatherRequest;

    public LockTimeWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this as root attaches the layout's views directly under this LinearLayout.
        inflate(context, R.layout.outapp_view_lock_time_weather, this);
        setOnClickListener(new LockViewClickListener(this));
    }

    public View findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Static and taking the view, so a listener class outside this one can read the private field.
     * Returns null until setOnViewClickListener is called.
     */
    public static OnViewClickListener getOnViewClickListener(LockTimeWeatherView view) {
        return view.onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        onViewClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void updateTime() {
        // No subscribeOn or observeOn is set, so the work runs on the thread LunarDateSubscriber
        // emits from. With Locale.CHINA and HH:mm the time is 24-hour and zero-padded: five past
        // nine in the evening gives 21:05.
        Observable.create((ObservableOnSubscribe<DateInfo>) LunarDateSubscriber.INSTANCE)
                .map(info -> new LockWeatherInfo(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()),
                        info.date, info.weekday, info.lunar))
                .subscribe(new LockTimeWeatherUpdater<LockWeatherInfo>(this));
    }

    public void updateWeather() {
        TextView weather = (TextView) findCachedViewById(R.id.tv_lock_weather);
        // Hidden first, so it stays hidden when weather is off, the request fails, or the response
        // is not usable.
        weather.setVisibility(GONE);
        if (!LockScreenUtil.isWeatherEnabled()) {
            return;
        }
        // The application context must be a BaseMainApp, or this cast throws.
        LockApi api = ((BaseMainApp) getContext().getApplicationContext()).getAppComponent().repositoryManager().createService(LockApi.class);
        // Today's date is sent as yyyy-MM-dd with zero-padded month and day. The network call runs
        // on io, and the result comes back on the main thread because it touches the TextView.
        weatherRequest = api.getWeather(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Map<String, String> data = response.getData();
                    // Both a success flag and non-null data are needed. The text is the two values
                    // joined by one space: weather Sunny and temperature 25°C show as Sunny 25°C.
                    if (response.isSuccess() && data != null) {
                        weather.setText(data.get("weather") + " " + data.get("temperature"));
                        weather.setVisibility(VISIBLE);
                    }
                }, error -> weather.setVisibility(GONE));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null when weather is off or was never requested. Disposing drops any late result, so the
        // callback never updates a detached view.
        if (weatherRequest != null) {
            weatherRequest.dispose();
        }
        super.onDetachedFromWindow();
    }

    public interface OnViewClickListener {
        void onViewClick();
    }
}
