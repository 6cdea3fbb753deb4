/*
 * Adds nothing to AppCompatTextView. Its only constructor is the layout-inflation one, so building
 * it from code also needs an AttributeSet.
 */
package com.pelvivel.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView for the large clock digits (the custom font file is not in this repository: the system font shows). */
public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
