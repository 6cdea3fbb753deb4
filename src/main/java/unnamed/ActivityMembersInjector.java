package unnamed;

/**
 * BaseActivityInjector under the name its caller here uses.
 */
public class ActivityMembersInjector extends BaseActivityInjector {
}
