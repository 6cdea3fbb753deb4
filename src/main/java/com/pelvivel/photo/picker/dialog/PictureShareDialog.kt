/*
 * Shows a share sheet pinned to the bottom of the screen, with five text buttons. initView hands
 * each button a listener object that receives this dialog. onCreateDialog builds a full-width
 * dialog sized to its content, with the window dimmed behind it. Callers get an instance from
 * newInstance and pass a ShareListener through setListener before showing it.
 */
package com.pelvivel.photo.picker.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.pelvivel.photo.R
import unnamed.ShareDouYinClickListener
import unnamed.ShareMoreClickListener
import unnamed.ShareQQClickListener
import unnamed.ShareWxCircleClickListener
import unnamed.ShareWxClickListener

class PictureShareDialog : BaseDialogFragment() {
    @JvmField var mListener: ShareListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_picture
    }

    /**
     * This reads the fragment's own view (this.view) and ignores the parameter. The !! throws if
     * it runs before that view exists.
     */
    override fun initView(view: View?) {
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_wx_share).setOnClickListener(ShareWxClickListener(this))
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_wx_circle_share).setOnClickListener(ShareWxCircleClickListener(this))
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_qq_share).setOnClickListener(ShareQQClickListener(this))
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_tt_share).setOnClickListener(ShareDouYinClickListener(this))
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_more_share).setOnClickListener(ShareMoreClickListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mContext is inherited from the base class. The common_dialog style together with the
        // window attributes below sets how the dialog looks.
        val dialog = Dialog(mContext, R.style.common_dialog)
        dialog.setContentView(R.layout.dialog_share_picture)
        val window = dialog.window

        val attributes = window!!.attributes
        // BOTTOM gravity with MATCH_PARENT width makes a sheet along the bottom edge. The 0.55 dim
        // only takes effect because FLAG_DIM_BEHIND is added afterwards.
        attributes.gravity = Gravity.BOTTOM
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.dimAmount = 0.55f
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    fun setListener(listener: ShareListener) {
        mListener = listener
    }

    interface ShareListener {
        fun shareWx()
        fun shareWxCircle()
        fun shareDouYin()
        fun shareMore()
        fun shareQQ()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PictureShareDialog {
            // The argument Bundle is attached empty; nothing is stored in it.
            val args = Bundle()
            val dialog = PictureShareDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun setTag(): String {
        return "share_picture"
    }
}
