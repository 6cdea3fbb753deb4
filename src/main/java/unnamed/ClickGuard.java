package unnamed;

/**
 * FastClickGuard under the name the detail page's click listener uses.
 */
public class ClickGuard extends FastClickGuard {
}
