package unnamed;

/**
 * The same holder as AppHolder, under the name ToastUtils uses.
 */
public class AppContextHolder extends AppHolder {
    private AppContextHolder() {
    }
}
