/*
 * Image view whose height follows its width: onMeasure sets the height to width times ratio. The
 * ratio comes from the wallpaper_ratio attribute or defaults to 16/9, and setCustomRatio changes
 * it at run time.
 */
package com.pelvivel.beauty.wallpaper.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelvivel.beauty.wallpaper.R

class RatioImageView : AppCompatImageView {
    private val RATIO_DEFAULT_16_9 =  16f / 9f
    var ratio = RATIO_DEFAULT_16_9
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        // Only the wallpaper_ratio attribute is read, and the array is recycled once the loop
        // ends.
        context.theme.obtainStyledAttributes(attrs, R.styleable.wallpaper_RatioImageView, defStyleAttr,0).apply {
            for (index in 0 until indexCount){
                when(val attr = getIndex(index)){
                    R.styleable.wallpaper_RatioImageView_wallpaper_ratio->{
                        ratio = getFloat(attr, RATIO_DEFAULT_16_9)
                    }
                }
            }
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the default ratio, a width of 900 gives a height of about 1600, truncated by toInt
        // and forced with EXACTLY.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt(), MeasureSpec.EXACTLY))
    }

    fun setCustomRatio(ratio: Float){
        this.ratio = ratio
        requestLayout()
        invalidate()
    }
}
