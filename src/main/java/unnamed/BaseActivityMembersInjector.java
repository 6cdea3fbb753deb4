package unnamed;

/**
 * BaseActivityInjector under the name its caller here uses.
 */
public class BaseActivityMembersInjector extends BaseActivityInjector {
}
