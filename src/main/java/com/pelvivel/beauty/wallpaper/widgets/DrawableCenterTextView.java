/*
 * Shifts the canvas before normal drawing so that a TextView's left compound drawable and its text
 * are centred horizontally as one group.
 */
package com.pelvivel.beauty.wallpaper.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.Logger;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable; without one, the view draws as a
        // plain TextView.
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            // Total content width: the text measured as a single line, plus the icon and the
            // padding between them.
            float value = textWidth + drawable.getIntrinsicWidth() + drawablePadding;
            Logger.log("DrawableCenterTextView: " + getMeasuredWidth() + "," + value);
            // Example: width 300, text 100, icon 40, padding 0 moves drawing right by 80.
            canvas.translate((getWidth() - value) / 2, 0);
        }
        // Runs after the translate, so the stock drawing of icon and text lands shifted.
        super.onDraw(canvas);
    }

}
