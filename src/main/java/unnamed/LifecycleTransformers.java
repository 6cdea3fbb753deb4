package unnamed;

/**
 * RxLifecycleUtils under the name its callers here use.
 */
public class LifecycleTransformers extends RxLifecycleUtils {
}
