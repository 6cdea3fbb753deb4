/*
 * Bottom share dialog that forwards taps on its close, wx, friend and download areas to an
 * OnShareClickListener. Callers build it with newInstance, attach a listener through the chainable
 * setOnShareListener, and show it. onCreateView styles the window and wires the clicks, and
 * onStart widens the window.
 */
package com.pelvivel.beauty.wallpaper.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.pelvivel.beauty.wallpaper.R

class ShareDialog : DialogFragment() {

    companion object {
        fun newInstance(): ShareDialog {
            val args = Bundle()

            val fragment = ShareDialog()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Only the close button also dismisses the dialog; the other three areas just notify the
     * listener and leave it open.
     */
    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            onShareClickListener?.onCloseClick()
            dismissAllowingStateLoss()
        }
        view.findViewById<LinearLayout>(R.id.wxLayout).setOnClickListener {
            onShareClickListener?.onWxShareClick()
        }
        view.findViewById<LinearLayout>(R.id.friendLayout).setOnClickListener {
            onShareClickListener?.onFriendShareClick()
        }
        view.findViewById<LinearLayout>(R.id.downLayout).setOnClickListener {
            onShareClickListener?.onDownloadClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.wallpaper_share_dlg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Unlike the progress dialog, a touch outside closes this one.
        dialog?.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(R.layout.wallpaper_layout_share_dlg, container, false)
        initView(view)
        return view
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the window is in place, to stretch it to full width with content
        // height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Read at click time through a safe call, so taps made before a listener is set do nothing.
     */
    var onShareClickListener: OnShareClickListener? = null
    /**
     * Returns this so the call can chain on newInstance().
     */
    public fun setOnShareListener(listener: OnShareClickListener) : ShareDialog{
        this.onShareClickListener = listener
        return this
    }

    interface OnShareClickListener {
        fun onCloseClick()
        fun onWxShareClick()
        fun onFriendShareClick()
        fun onDownloadClick()
    }
}
