/*
 * Shared progress dialog kept as one instance in the companion. It is shown and hidden through the
 * static show and dismiss, which check isAdded first so repeated calls neither add the fragment
 * twice nor dismiss one that is not showing.
 */
package com.pelvivel.beauty.wallpaper.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelvivel.beauty.wallpaper.R

class ProgressDialog : DialogFragment() {

    companion object {
        @JvmField
        val instance = ProgressDialog()

        fun show(supportFragmentManager: FragmentManager) {
            if (instance.isAdded) return
            instance.show(supportFragmentManager, "progress")
        }

        fun dismiss() {
            if (instance.isAdded) {
                // Allowing state loss lets this run after the host has saved its state, where a
                // plain dismiss would throw.
                instance.dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.wallpaper_dlg_progress)
    }

    /**
     * Clear, centered window that an outside touch cannot cancel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        val view = inflater.inflate(R.layout.wallpaper_layout_dlg_progress, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {

    }
}
