// Stand-in for XRefreshView (com.andview.refreshview, not served): the refresh layout a footer is handed to; no
// member of it is called here.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {
    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
