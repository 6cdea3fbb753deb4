package unnamed;

/**
 * PrefixedThread under the name the detail page uses.
 */
public class NamedThread extends PrefixedThread {
    public NamedThread(Runnable target, String name) {
        super(target, name);
    }
}
