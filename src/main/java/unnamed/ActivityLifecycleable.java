package unnamed;

/**
 * ActivityLifecycleView under the name the presenters check for; AppBaseActivity is one.
 */
public interface ActivityLifecycleable extends ActivityLifecycleView {
}
