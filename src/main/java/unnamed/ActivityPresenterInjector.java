package unnamed;

/**
 * BaseActivityInjector under the name its caller here uses.
 */
public class ActivityPresenterInjector extends BaseActivityInjector {
}
