package unnamed;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * A view whose activity lifecycle events requests can be bound to (see RxLifecycleUtils).
 */
public interface ActivityLifecycleable {
    Subject<ActivityEvent> provideLifecycleSubject();
}
