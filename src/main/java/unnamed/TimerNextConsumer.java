/*
 * Converts each tick to milliseconds left: tick 0 gives 3000, tick 1 gives 2000 and tick 3 gives
 * 0.
 */
package unnamed;

import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

import io.reactivex.functions.Consumer;

/**
 * 跳过按钮倒计时：第 n 秒显示剩余 3 - n 秒
 */
public final class TimerNextConsumer implements Consumer<Long> {
    public final HotWelcomeActivity activity;

    public TimerNextConsumer(HotWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        activity.showSkipTv((3 - tick) * 1000);
    }
}
