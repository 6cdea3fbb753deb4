/*
 * Displays the charging screen: the battery level, a remaining-time text, a centre circle and
 * three charging stages joined by two connector views. Construction reads animation support,
 * inflates the layout into this frame and makes the circle container square. Each
 * updateChargeStatus call formats the level and time, maps the level to a ChargeType and passes it
 * to showChargeType. showChargeType first resets every stage and label through stopAnimations,
 * then highlights one stage and its outgoing connector. It tints the circle red or green, using a
 * Lottie animation or, without animation support, a static image.
 */
package com.pelvivel.outapp.screensaver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.airbnb.lottie.LottieDrawable
import com.pelvivel.outapp.R
import kotlinx.android.synthetic.main.view_battery_power_state.view.*
import unnamed.ChargeType
import unnamed.DensityUtil
import unnamed.Logger
import unnamed.StateLayoutTask
import unnamed.AnimationSupport

class BatteryPowerStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var animationSupported = false
    internal val circleScale = 0.9f

    /**
     * Returns the widget to a neutral state: all five period views show their unselected image and
     * the three stage labels get the unselected color. The circle animation is cancelled only when
     * animations are supported.
     */
    fun stopAnimations() {
        if(animationSupported){
            lottie_battery_circle.cancelAnimation()
        }

        lottie_battery_period_fast.resetState()
        lottie_battery_period_cycle.resetState()
        lottie_battery_period_vortex.resetState()
        lottie_battery_period_line_fast_2_cycle.resetState()
        lottie_battery_period_line_cycle_2_vortex.resetState()

        lottie_battery_period_fast_text.setTextColor(getColorCompat(R.color.battery_saver_unselected))
        lottie_battery_period_cycle_text.setTextColor(getColorCompat(R.color.battery_saver_unselected))
        lottie_battery_period_vortex_text.setTextColor(getColorCompat(R.color.battery_saver_unselected))
    }

    /**
     * time is in minutes. For example, time 125 splits into 2 hours and 5 minutes, and level 50
     * selects CHARGE_CYCLE.
     */
    fun updateChargeStatus(level: Int, time: Long) {
        lottie_battery_percent.setText(level.toString())
        val full_h = time / 60
        val full_m = time % 60
        // Chooses one of three texts: one when both parts are zero, a minutes-only text when hours
        // are zero, and otherwise hours plus minutes.
        lottie_battery_full_time.setText(
            if (0L == full_h && 0L == full_m)
                "已充满"
            else if (0L == full_h)
                "剩余" + full_m + "分钟"
            else
                "剩余" + full_h + "小时" + full_m + "分钟"
        )

        // Branches are checked in order: level 100 or more gives CHARGE_VORTEX, below 21 gives
        // CHARGE_FAST (for example 15), and 21 to 99 gives CHARGE_CYCLE.
        showChargeType(when {
            level >= 100 -> ChargeType.CHARGE_VORTEX
            21 > level || 99 < level -> ChargeType.CHARGE_FAST
            else -> ChargeType.CHARGE_CYCLE
        })

        Logger.d(">>>bss", "!--->充电状态更新 " +
                " !---> 当前电量 ：$level%" +
                "  ---------  " +
                "充满剩余时间 ：${full_h}小时${full_m}分钟")
    }

    init {
        animationSupported = AnimationSupport.supports(context)

        // attachToRoot true places the layout's children inside this frame, so the synthetic view
        // properties resolve; resizeCircleLayout depends on that and must run after this line.
        LayoutInflater.from(context).inflate(R.layout.view_battery_power_state, this, true)

        resizeCircleLayout()
    }

    /**
     * Plays frames 0 to 74 of whatever composition the circle currently holds, and sets
     * repeatCount only after playback has started.
     */
    internal fun playCircleAnimation() {
        lottie_battery_circle.setMinAndMaxFrame(0, 74)
        lottie_battery_circle.playAnimation()
        lottie_battery_circle.repeatCount = LottieDrawable.INFINITE
    }

    /**
     * From API 23 the theme-aware getColor overload is used; older releases use the overload
     * without a theme.
     */
    private fun getColorCompat(@ColorRes id: Int) = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        context.resources.getColor(id, context.getTheme())
    } else {
        context.resources.getColor(id)
    }

    private fun showChargeType(chargeType: ChargeType) {
        // Resetting first means that only the stage chosen below stays highlighted when the type
        // changes.
        stopAnimations()
        if(animationSupported){
            when (chargeType) {
                ChargeType.CHARGE_FAST -> {
                    // Fast charging uses the red circle assets; cycle and vortex share the green
                    // ones.
                    lottie_battery_circle.setAnimation("battery/circle/red/data.json")
                    lottie_battery_circle.imageAssetsFolder = "battery/circle/red/images";

                    lottie_battery_period_fast_text.setTextColor(getColorCompat(R.color.battery_saver_selected_fast))
                    activatePeriods(lottie_battery_period_fast, lottie_battery_period_line_fast_2_cycle)
                }

                ChargeType.CHARGE_CYCLE -> {
                    lottie_battery_circle.setAnimation("battery/circle/green/data.json")
                    lottie_battery_circle.imageAssetsFolder = "battery/circle/green/images";

                    lottie_battery_period_cycle_text.setTextColor(getColorCompat(R.color.battery_saver_selected_others))
                    activatePeriods(lottie_battery_period_cycle, lottie_battery_period_line_cycle_2_vortex)
                }

                ChargeType.CHARGE_VORTEX -> {
                    lottie_battery_circle.setAnimation("battery/circle/green/data.json")
                    lottie_battery_circle.imageAssetsFolder = "battery/circle/green/images";

                    lottie_battery_period_vortex_text.setTextColor(getColorCompat(R.color.battery_saver_selected_others))
                    activatePeriods(lottie_battery_period_vortex, null)
                }
            }

            // Loops frames 0 to 74 of the composition that was just loaded.
            lottie_battery_circle.setMinAndMaxFrame(0, 74 )
            lottie_battery_circle.repeatCount = LottieDrawable.INFINITE
            lottie_battery_circle.playAnimation()
        } else {
            when (chargeType) {
                ChargeType.CHARGE_FAST -> {
                    lottie_battery_circle_static.setImageResource(R.mipmap.bg_power_state_static_red)

                    lottie_battery_period_fast_text.setTextColor(getColorCompat(R.color.battery_saver_selected_fast))
                    activatePeriods(lottie_battery_period_fast, lottie_battery_period_line_fast_2_cycle)
                }

                ChargeType.CHARGE_CYCLE -> {
                    lottie_battery_circle_static.setImageResource(R.mipmap.bg_power_state_static_green)

                    lottie_battery_period_cycle_text.setTextColor(getColorCompat(R.color.battery_saver_selected_others))
                    activatePeriods(lottie_battery_period_cycle, lottie_battery_period_line_cycle_2_vortex)
                }

                ChargeType.CHARGE_VORTEX -> {
                    lottie_battery_circle_static.setImageResource(R.mipmap.bg_power_state_static_green)

                    lottie_battery_period_vortex_text.setTextColor(getColorCompat(R.color.battery_saver_selected_others))
                    activatePeriods(lottie_battery_period_vortex, null)
                }
            }
        }
    }

    /**
     * Activates a stage and, when one is given, the connector leading from it. Vortex passes null
     * because no stage follows it.
     */
    private fun activatePeriods(period: BatteryPowerPeriodView, line: BatteryPowerPeriodView?){
        period.setActive(true)
        line?.setActive(true)
    }

    private fun resizeCircleLayout() {
        val size = DensityUtil.getBatterySize(context)
        // Uses integer division; for example, a screen width of 1080 px and a size of 540 px give
        // 2.
        val margin = DensityUtil.getScreenWidth(context) / size
        rl_battery_power_state.layoutParams.apply {
            this.width = size
            this.height = size
            // Reassigning the params, rather than only mutating them, makes the view request a new
            // layout with the square size.
            rl_battery_power_state.layoutParams = this
        }

        // post queues the task on the UI thread, so StateLayoutTask runs after this constructor
        // finishes. It receives the view, the margin, a fixed ratio and the size.
        rl_battery_power_state.post(StateLayoutTask(
            this,
            margin,
            1.7894737f,
            size
        ))
    }

}
