/*
 * Always uses the short duration, through showShortText.
 */
package unnamed;

/**
 * ToastUtils with the one-argument show the screens call.
 */
public class ToastUtil extends ToastUtils {
    public static void show(String message) {
        showShortText(message);
    }
}
