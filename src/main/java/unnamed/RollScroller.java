/*
 * Scroller for the roll pager that replaces the scroll duration: the fixed mDuration when the
 * pager has gone untouched for longer than its delay, otherwise half the requested one.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.pelvivel.common.ui.widget.rollviewpager.RollPagerView;

public class RollScroller extends Scroller {

	public final RollPagerView rollPager;
	public final int mDuration;

	public RollScroller(RollPagerView rollPagerView, Context context, Interpolator interpolator, int duration) {
		super(context, interpolator);
		this.rollPager = rollPagerView;
		mDuration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// Example: delay 3000, last touch 1000 ms ago and 600 requested gives 300; a last touch
		// 5000 ms ago gives mDuration.
		super.startScroll(
				startX,
				startY,
				dx,
				dy,
				System.currentTimeMillis() - this.rollPager.mRecentTouchTime > this.rollPager.delay ? mDuration
						: duration / 2
		);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, mDuration);
	}
}
