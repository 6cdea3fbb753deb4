/*
 * The view's synthetic children must already be inflated when this runs. For example, size 400
 * with circleScale 0.8 gives 320 px rings, and ratio 1.2 asks for a 480 px row, which margin 1
 * caps at 400.
 */
package unnamed

import com.pelvivel.outapp.screensaver.widget.BatteryPowerStateView
import kotlinx.android.synthetic.main.view_battery_power_state.view.*

/**
 * Runs once the ring has its size: the ring animation and its still image take circleScale of it, the row of
 * phases under it is ratio times as wide, then the ring animation starts where animations are on.
 */
class StateLayoutTask(
    private val view: BatteryPowerStateView,
    private val margin: Int,
    private val ratio: Float,
    private val size: Int
) : Runnable {
    override fun run() {
        val circle = (size * view.circleScale).toInt()
        for (ring in arrayOf(view.lottie_battery_circle, view.lottie_battery_circle_static)) {
            // Reassigning layoutParams makes the view request a new layout.
            ring.layoutParams = ring.layoutParams.apply { width = circle; height = circle }
        }
        view.ll_battery_periods.layoutParams = view.ll_battery_periods.layoutParams.apply {
            // size * margin is an upper bound, so the row is never wider than margin times size.
            width = Math.min((size * ratio).toInt(), size * margin)
        }
        if (view.animationSupported) {
            view.playCircleAnimation()
        }
    }
}
