package unnamed;

/**
 * Short toast of a text with the app context.
 */
public final class ToastUtil {
    public static void show(String message) {
        ToastUtils.showShortText(message);
    }
}
