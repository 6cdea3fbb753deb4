package unnamed;

/**
 * RxLifecycleUtils under the name its callers here use.
 */
public class LifecycleBindings extends RxLifecycleUtils {
}
