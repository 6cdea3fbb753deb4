/*
 * Shows one charging stage as either a looping Lottie animation or a static image, decided once
 * when the view is built. Construction reads an animation file, an image folder, two image
 * resources and a default-shown flag from XML attributes. It then stacks an animation child under
 * an image child, both filling the frame through one shared LayoutParams. setActive switches
 * between the playing animation (or the static image when there is no animation) and the
 * unselected image, and resetState cancels playback before switching to the unselected image.
 */
package com.pelvivel.outapp.screensaver.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelvivel.outapp.R
import unnamed.AnimationSupport

class BatteryPowerPeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animationView: LottieAnimationView? = null
    private var staticImageView: AppCompatImageView? = null
    private var staticImageRes = 0
    private var unselectedImageRes = 0
    private var defaultShown = false
    private var animationSupported = false

    init {
        // This must be set before initViews runs, because the animation child is created only when
        // it is true.
        animationSupported = AnimationSupport.supports(context)
        initViews(context, attrs, defStyleAttr);
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val para = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BatteryPowerPeriodView,
            defStyleAttr,
            0
        )

        if(animationSupported){
            animationView = LottieAnimationView(context).also {
                it.layoutParams = para

                val lottie = ta.getString(R.styleable.BatteryPowerPeriodView_lottie_fileName)
                // setAnimation is called only when the attribute is present; otherwise the
                // animation view has no composition.
                lottie?.let(it::setAnimation)

                val folder = ta.getString(R.styleable.BatteryPowerPeriodView_lottie_imageAssetsFolder)
                // A missing attribute assigns null here.
                it.imageAssetsFolder = folder

                it.repeatCount = LottieDrawable.INFINITE
                addView(it)
            }
        }

        staticImageRes = ta.getResourceId(R.styleable.BatteryPowerPeriodView_static_image, 0)

        unselectedImageRes = ta.getResourceId(R.styleable.BatteryPowerPeriodView_unselected_image, 0)
        defaultShown = ta.getBoolean(R.styleable.BatteryPowerPeriodView_is_default_period_show, false)
        ta.recycle()

        // This child is added after the animation child, so in this FrameLayout it draws on top of
        // it.
        staticImageView = AppCompatImageView(context).also {
            it.layoutParams = para
            addView(it)
        }

        // Only a false flag changes anything here: the unselected image is shown. With true,
        // neither image resource is applied until setActive is called.
        if(!defaultShown){
            setActive(defaultShown)
        }
    }

    fun resetState(){
        animationView?.cancelAnimation()
        setActive(false)
    }

    /**
     * With an animation child, active hides the image and loops frames 0 to 74; without one, it
     * shows staticImageRes. Inactive hides the animation without cancelling it, so callers that
     * want playback stopped use resetState.
     */
    fun setActive(active: Boolean) {
        if (active) {
            animationView?.let{ ani ->
                staticImageView?.let{ img ->
                    img.visibility = View.GONE
                }

                ani.visibility = View.VISIBLE
                ani.setMinAndMaxFrame(0, 74 )
                ani.playAnimation()
            } ?: staticImageView?.let {
                it.visibility = View.VISIBLE
                it.setImageResource(staticImageRes)
            }
        } else {
            animationView?.visibility = View.GONE
            staticImageView?.let{
                it.visibility = View.VISIBLE
                it.setImageResource(unselectedImageRes)
            }
        }
    }

}
