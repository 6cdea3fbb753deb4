/*
 * Shows an exit dialog that can carry a native ad template in its content area in place of a cover
 * image. The views are bound at construction, and setAdView attaches the template, either when it
 * is called or again from onViewCreated. show places the popup and then sets title and footer
 * visibility from the template's customizable state. For customizable templates a listener is
 * registered with MidasAdSdk, so an ad click or close ends the popup like the exit button. Every
 * dismiss clears that listener again.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.adlib.widget.AdCustomerTemplateView
import com.pelvivel.beauty.home.R
import com.quatatec.unitionadbase.config.NativeCustomStyle
import com.quatatec.unitionadproxy.MidasAdSdk

class ExitPopup @JvmOverloads constructor(context: Context) : BasePopup(context) {

    private var exitView: TextView? = null
    private var cancelView: TextView? = null
    private var rootLayout: FrameLayout? = null
    private var contentContainer: ViewGroup? = null
    private var coverView: View? = null
    private var titleView: View? = null
    private var bottomView: View? = null

    /**
     * Null until setAdView is called; updateTemplateViews and onViewCreated read it.
     */
    private var adView: AdCustomerTemplateView? = null

    /**
     * Views are bound here, so each view field stays null if contentView is not ready yet, and the
     * null checks below then make those steps do nothing.
     */
    init {
        isFocusable = true
        bindViews()

    }

    private fun bindViews() {
        rootLayout = contentView?.findViewById(R.id.pop_root_layout)
        cancelView = contentView?.findViewById(R.id.tv_cancel)
        exitView = contentView?.findViewById(R.id.tv_exit)
        contentContainer = contentView?.findViewById(R.id.content_view)
        coverView = contentView?.findViewById(R.id.iv_cover_page)
        titleView = contentView?.findViewById(R.id.pop_exit_iv_title)
        bottomView = contentView?.findViewById(R.id.pop_exit_iv_bottom)
        rootLayout?.setOnClickListener {
            dismiss()
        }
        // dismiss already clears the SDK listener through the override below, so this call repeats
        // it.
        cancelView?.setOnClickListener {
            dismiss()
            MidasAdSdk.registerUnitaryListener(null)
        }
        // Dismisses first, then sends the user to the launcher; no activity is finished here.
        exitView?.setOnClickListener {
            dismiss()
            openHomeScreen()
            MidasAdSdk.registerUnitaryListener(null)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because context is not known to be an Activity; a failure
     * to start the home screen is printed and swallowed.
     */
    private fun openHomeScreen() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerAdListener() {
        // Set only when the template reports isStyleCustomizable(); dismiss clears it again.
        MidasAdSdk.registerUnitaryListener(TemplateAdListenerImpl())
    }

    // Hides the popup's title and footer when the template reports isStyleCustomizable(), shows them otherwise
    private fun updateTemplateViews() {
        if (titleView != null && bottomView != null) {
            if (adView is AdCustomerTemplateView) {
                if ((adView as AdCustomerTemplateView).isStyleCustomizable()) {
                    titleView?.visibility = View.GONE
                    bottomView!!.visibility = View.GONE
                    // Runs each time show or setAdView finds a customizable template.
                    registerAdListener()
                } else {
                    titleView!!.visibility = View.VISIBLE
                    bottomView!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.pop_main_page_exit


    override fun attachToParent(parent: View) {
        super.attachToParent(parent)
    }

    /**
     * Puts the cover back in place of the ad but keeps adView, so a later setAdView or
     * onViewCreated can attach it again because it now has no parent.
     */
    fun removeAdView() {
        if (contentContainer != null && coverView != null) {
            contentContainer!!.removeAllViews()
            coverView!!.visibility = View.VISIBLE
        }
    }


    /**
     * Once the listener is cleared, ad clicks or closes after the popup is gone no longer reach
     * TemplateAdListenerImpl.
     */
    override fun dismiss() {
        super.dismiss()
        MidasAdSdk.registerUnitaryListener(null)
    }

    /**
     * Only set while a customizable template is shown.
     */
    internal inner class TemplateAdListenerImpl : SimpleAdListener() {
        override fun onAdClick(info: Any?) {
            super.onAdClick(info)
            this@ExitPopup.dismiss()
            openHomeScreen()
        }

        override fun onAdClose(info: Any?) {
            super.onAdClose(info)
            this@ExitPopup.dismiss()
            openHomeScreen()
        }
    }

    /**
     * Attaches an ad that was set before the view existed; the parent check in setAdView keeps it
     * from being added twice.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setAdView(adView)
    }

    fun showPopup(view: View?) = show(view)

    companion object {
        @JvmStatic
        fun openHomeScreen(popup: ExitPopup) = popup.openHomeScreen()
    }

    /**
     * Visibility is updated after showing because it depends on the template stored at that
     * moment.
     */
    fun show(view: View?) {
        showAtLocation(view, Gravity.CENTER, 0, 0)
        updateTemplateViews()
    }

    fun setAdView(adView: AdCustomerTemplateView?) {
        this.adView = adView
        adView?.let {
            // Customizable templates take the app theme colour as their action background before
            // they are attached.
            if (it.isStyleCustomizable()) {
                val style = NativeCustomStyle()
                style.actionBackGroundColor = ContextCompat.getColor(context, R.color.colorAppTheme)
                it.setAdStyle(style)
            }
        }
        val attachedView = this.adView
        // Attaches only when the ad has no parent and the container and cover are bound; the cover
        // is hidden while the ad shows.
        if (attachedView != null && attachedView.parent == null && contentContainer != null && coverView != null) {
            updateTemplateViews()
            contentContainer!!.removeAllViews()
            contentContainer!!.addView(this.adView)
            coverView!!.visibility = View.GONE
        }
    }
}
