/*
 * Shows a centered prompt about storage permission, with an open button and a cancel button. Each
 * button's listener object receives this dialog. The title and description are set through the
 * chainable setTitle and setDesc. initView swaps in string resources for any that are still empty,
 * then writes both to the text views. setOnStorageListener also returns this, so calls can be
 * chained onto newInstance.
 */
package com.pelvivel.photo.picker.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.pelvivel.photo.R
import unnamed.DensityUtil
import unnamed.DialogCancelClickListener
import unnamed.OpenPermissionClickListener

class StoragePermissionDialog : BaseDialogFragment() {
    /**
     * This stays null until setOnStorageListener is called.
     */
    var mListener: StorageListener? = null

    /**
     * An empty string means the resource default will be used. These values are only shown if they
     * are set before initView runs, because the text views are filled only there.
     */
    var mTitle = ""
    var mDesc = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_storage_tip
    }

    override fun initView(view: View?) {
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_open_permission).setOnClickListener(OpenPermissionClickListener(this))
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(DialogCancelClickListener(this))

        // Defaults overwrite the fields themselves. Passing "" to setTitle or setDesc therefore
        // gives the resource text, not a blank line.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = mContext.getString(R.string.save_wallpaper_to_album)
        }
        if (TextUtils.isEmpty(mDesc)) {
            mDesc = mContext.getString(R.string.save_permission_desc)
        }

        this.view!!.findViewById<TextView>(R.id.tv_title).text = mTitle
        this.view!!.findViewById<TextView>(R.id.tv_desc).text = mDesc
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, R.style.common_dialog)
        dialog.setContentView(R.layout.dialog_storage_tip)
        val window = dialog.window

        val attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The width is 83% of the screen width. For a width of 1080: 1080 * 0.83 = 896.4, which
        // toInt truncates to 896.
        attributes.width = (DensityUtil.getScreenWidth(context) * 0.83).toInt()
        attributes.dimAmount = 0.55f
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    interface StorageListener {
        fun onOpen()
        fun onCancel()
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setOnStorageListener(listener: StorageListener): StoragePermissionDialog {
        mListener = listener
        return this
    }

    fun setTitle(title: String): StoragePermissionDialog {
        mTitle = title
        return this
    }

    fun setDesc(desc: String): StoragePermissionDialog {
        mDesc = desc
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): StoragePermissionDialog {
            val args = Bundle()
            val dialog = StoragePermissionDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun setTag(): String {
        return "storage_permission"
    }
}
