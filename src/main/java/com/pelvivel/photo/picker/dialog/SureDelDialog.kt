/*
 * Shows a centered dialog asking the user to confirm a delete, with confirm and cancel buttons.
 * initView wires each button to a listener object that receives this dialog. The caller supplies a
 * SureDelListener, whose only callback is onConfirm, through the chainable
 * setPictureDelDialogListener. The window is three quarters of the screen width and dims what is
 * behind it.
 */
package com.pelvivel.photo.picker.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.pelvivel.photo.R
import unnamed.DensityUtil
import unnamed.SureDelCancelClickListener
import unnamed.SureDelConfirmClickListener

class SureDelDialog : BaseDialogFragment() {
    @JvmField var mListener: SureDelListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_picutre_sure_del
    }

    override fun initView(view: View?) {
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener(SureDelConfirmClickListener(this))
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(SureDelCancelClickListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, R.style.common_dialog)
        dialog.setContentView(R.layout.dialog_share_picture)
        val window = dialog.window

        val attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The width is 75% of the screen width. For a width of 1080: 1080 * 0.75 = 810.
        attributes.width = (DensityUtil.getScreenWidth(context) * 0.75).toInt()
        attributes.dimAmount = 0.55f
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    interface SureDelListener {
        fun onConfirm()
    }

    fun setPictureDelDialogListener(listener: SureDelListener): SureDelDialog {
        mListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): SureDelDialog {
            val args = Bundle()
            val dialog = SureDelDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun setTag(): String {
        return "del_picture"
    }
}
