package unnamed;

/**
 * Releases app-wide resources held for Home when it is destroyed: the shared toast.
 */
public final class ResourceCleaner {
    public static void clean() {
        ToastUtils.cancel();
    }
}
