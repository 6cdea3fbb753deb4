/*
 * The message and both buttons are built at construction. The listener is looked up on each tap,
 * so setListener may be called after construction. Without a listener, the positive button only
 * closes the dialog.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Tells the user that a permission (storage) was refused for good and offers to open the app's settings page,
 * where the listener takes the user.
 */
class StorageGotoSettingsDialog(activity: Activity, val permission: String) : AlertDialog(activity) {
    interface Listener {
        fun onGotoSettings()
    }

    private var listener: Listener? = null

    init {
        setMessage("需要存储权限才能保存，请到设置中开启")
        setButton(DialogInterface.BUTTON_POSITIVE, "去设置") { _, _ -> listener?.onGotoSettings() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
