/*
 * Shows a cancelable chooser dialog with photo, video and cancel rows, and reports the tapped row
 * to an OnActionListener as a PickAction. The layout is set once during construction, and the
 * setters afterwards change the visibility, text and gravity of views looked up by id. The title
 * row and the photo divider line are shown together. The photo option setter also drives that
 * divider, so whichever setter runs last decides it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.pelvivel.photo.R

class TitledChooserDialog(context: Context?, var listener: OnActionListener?) :
    Dialog(context, R.style.dialog_theme_no_full), View.OnClickListener {

    init {
        initViews()
    }

    var title: String? = null

    /**
     * This runs from init, so the content view exists before any setter looks up views by id.
     */
    private fun initViews() {
        setContentView(R.layout.dialog_choose_photo_video)
        setCancelable(true)
        findViewById<TextView>(R.id.tv_choose_photo).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_choose_video).setOnClickListener(this)
        findViewById<View>(R.id.tv_photo_dailog_cancel).setOnClickListener(this)
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.dialog_title).visibility = View.VISIBLE
            findViewById<View>(R.id.v_choose_photo_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialog_title).text = title
        }
    }

    fun setVideoOptionVisible(visible: Boolean) {
        findViewById<View>(R.id.v_choose_video_line).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_choose_video).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPhotoOptionVisible(visible: Boolean) {
        findViewById<TextView>(R.id.tv_choose_photo).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.v_choose_photo_line).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null listener makes every click do nothing, and ids other than the three rows are ignored.
     * Clicks never dismiss the dialog here.
     */
    override fun onClick(v: View) {
        if (listener == null) return
        when (v.id) {
            R.id.tv_choose_photo -> {
                listener?.onAction(PickAction.IMAGE)
            }
            R.id.tv_choose_video -> {
                listener?.onAction(PickAction.VIDEO)
            }
            R.id.tv_photo_dailog_cancel -> {
                listener?.onAction(PickAction.CANCEL)
            }
        }
    }

    /**
     * Null or empty text leaves the title row as it is, so this cannot hide a title that is
     * already shown. Use setTitleVisible for that.
     */
    fun setTitleText(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.dialog_title).visibility = View.VISIBLE
            findViewById<View>(R.id.v_choose_photo_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialog_title).text = title
        }
    }

    /**
     * Takes android.view.Gravity flags, for example Gravity.CENTER.
     */
    fun setTitleGravity(gravity: Int) {
        findViewById<TextView>(R.id.dialog_title).gravity = gravity
    }

    fun setTitleVisible(visible: Boolean) {
        findViewById<TextView>(R.id.dialog_title).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.v_choose_photo_line).visibility = if (visible) View.VISIBLE else View.GONE
    }

    enum class PickAction {
        IMAGE, VIDEO, CANCEL
    }

    interface OnActionListener {
        fun onAction(action: PickAction)
    }
}
