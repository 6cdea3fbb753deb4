/*
 * A dialog base with a fixed order of steps. onAttach stores the context, onCreateView inflates
 * getLayoutId() without attaching, onViewCreated passes the view to initView, and show(fm) adds
 * the dialog under the tag returned by setTag().
 */
package com.pelvivel.photo.picker.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the photo module's dialogs: the view comes from getLayoutId(), initView sets it up, and show(fm) adds the
 * dialog under the tag the subclass names.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Set in onAttach. Reading it before then throws.
     */
    lateinit var mContext: Context

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View?)

    /**
     * Despite its name, this only returns the tag that show(fm) uses.
     */
    abstract fun setTag(): String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun show(manager: FragmentManager) {
        show(manager, setTag())
    }
}
