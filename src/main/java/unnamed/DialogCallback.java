/*
 * Every method has an empty default, so a dialog's caller overrides only the buttons it handles
 * and the rest do nothing.
 */
package unnamed;

/**
 * Button callbacks of the guide and permission dialogs; each dialog calls the ones its buttons have.
 */
public interface DialogCallback {
    default void onConfirm(String content) {}

    default void onCancel() {}

    default void onRetry(String content) {}

    default void onSelect(String content) {}

    default void onSecondaryAction(String content) {}

    default void onClose() {}
}
