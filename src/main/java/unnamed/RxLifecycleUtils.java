/*
 * Returns RxLifecycle transformers that complete a stream from a screen's lifecycle subject.
 * bindUntilEvent stops at the given event; bindToLifecycle lets the library pick the end event
 * that matches when the subscription was made.
 */
package unnamed;

import com.agile.frame.integration.FragmentLifecycle;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * 把请求绑定到页面的生命周期，页面到达指定事件（或结束）时断开订阅。
 */
public class RxLifecycleUtils {

    public static <T> LifecycleTransformer<T> bindUntilEvent(ActivityLifecycleable view, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(view.provideLifecycleSubject(), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(FragmentLifecycle view, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(view.provideLifecycleSubject(), event);
    }

    /** 随页面的对应结束事件断开 */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        // The activity check runs first, so an object that is both kinds is bound as an activity.
        if (view instanceof ActivityLifecycleable) {
            // For example, a subscription made after onResume ends at onPause, and one made in
            // onCreate ends at onDestroy.
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycle) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycle) view).provideLifecycleSubject());
        }
        // Any other object, null included, throws here.
        throw new IllegalArgumentException("view has no lifecycle: " + view);
    }
}
