/*
 * A title text view whose clicks go to TitleViewClickListener, which is built with this view. The
 * static getCallback exposes the private callback to such outside classes and returns null until
 * setCallback is called.
 */
package com.pelvivel.luck.calendar.app.module.lockscreen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TitleViewClickListener;

/** Title bar pinned to the top of the bubble lock screen; a tap goes to its callback. */
public class LockXidingTitleView extends AppCompatTextView {
    private TitleClickCallback callback;

    public LockXidingTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new TitleViewClickListener(this));
    }

    public static TitleClickCallback getCallback(LockXidingTitleView view) {
        return view.callback;
    }

    public void setCallback(TitleClickCallback callback) {
        this.callback = callback;
    }

    /**
     * BubbleLockActivity passes this::finish, so a title tap closes that lock screen.
     */
    public interface TitleClickCallback {
        void onTitleClick();
    }
}
