/*
 * Creates and renames threads with marked or prefixed names. The constructors pass the name
 * through prefixName first. The static newThread factories build plain Thread objects and apply
 * prefixName only when a prefix argument is given. renameThread and its alias prefix an existing
 * thread's current name.
 */
package unnamed;

public class PrefixedThread extends Thread {

    /**
     * One-argument prefixName puts this marker at the start of names, and neither prefixName form
     * changes a name that already begins with it.
     */
    public static final String PREFIX = "\u200B";

    public PrefixedThread(String name) {
        super(prefixName(name));
    }

    public PrefixedThread(Runnable target, String name) {
        super(target, prefixName(name));
    }

    public PrefixedThread(ThreadGroup group, Runnable target, String name) {
        super(group, target, prefixName(name));
    }

    /**
     * With a prefix, the constructors use prefix + "#" + name and do not add the marker.
     */
    public PrefixedThread(ThreadGroup group, String name, String prefix) {
        super(group, prefixName(name, prefix));
    }

    public PrefixedThread(String name, String prefix) {
        super(prefixName(name, prefix));
    }

    public PrefixedThread(Runnable target, String name, String prefix) {
        super(target, prefixName(name, prefix));
    }

    public PrefixedThread(ThreadGroup group, Runnable target, String name, String prefix) {
        super(group, target, prefixName(name, prefix));
    }

    public PrefixedThread(ThreadGroup group, Runnable target, String name, long stackSize, String prefix) {
        super(group, target, prefixName(name, prefix), stackSize);
    }

    /**
     * Unlike the matching constructor, this factory uses the name exactly as given.
     */
    public static Thread newThread(Runnable target, String name) {
        return new Thread(target, name);
    }

    public static Thread newThread(String name) {
        return new Thread(name);
    }

    public static Thread newThread(ThreadGroup group, Runnable target, String name) {
        return new Thread(group, target, name);
    }

    public static Thread newThread(String name, String prefix) {
        return new Thread(prefixName(name, prefix));
    }

    public static Thread newThread(Runnable target, String name, String prefix) {
        return new Thread(target, prefixName(name, prefix));
    }

    public static Thread newThread(ThreadGroup group, String name, String prefix) {
        return new Thread(group, prefixName(name, prefix));
    }

    public static Thread newThread(ThreadGroup group, Runnable target, String name, String prefix) {
        return new Thread(group, target, prefixName(name, prefix));
    }

    public static Thread newThread(ThreadGroup group, Runnable target, String name, long stackSize, String prefix) {
        return new Thread(group, target, prefixName(name, prefix), stackSize);
    }

    /**
     * The current name is read each time, so calling this twice with "io" turns "worker" into
     * "io#io#worker".
     */
    public static Thread renameThread(Thread t, String prefix) {
        t.setName(prefixName(t.getName(), prefix));
        return t;
    }

    public static String prefixName(String name) {
        // A null name becomes an empty name without the marker. Any other name gets the marker
        // once, so "pool" becomes the marker followed by "pool".
        if(name == null) {
            name = "";
        }
        else if(!name.startsWith(PrefixedThread.PREFIX)) {
            name = PrefixedThread.PREFIX + name;
        }

        return name;
    }

    // Names already marked with PREFIX are left unchanged.
    public static String prefixName(String name, String prefix) {
        // Example: name "worker" with prefix "io" gives "io#worker", and a null name gives just
        // "io".
        if(name == null) {
            name = prefix;
        }
        else if(!name.startsWith(PrefixedThread.PREFIX)) {
            name = prefix + "#" + name;
        }

        return name;
    }

    /**
     * makeThreadName and setThreadName return the same results as prefixName and renameThread.
     */
    public static String makeThreadName(String name, String prefix) {
        return prefixName(name, prefix);
    }

    public static Thread setThreadName(Thread t, String prefix) {
        return renameThread(t, prefix);
    }
}
