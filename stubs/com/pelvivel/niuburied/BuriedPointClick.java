// Stand-in for the NiuData buried-point SDK (com.pelvivel.niuburied), not in this repository: clicks are only logged.
package com.pelvivel.niuburied;

import android.util.Log;

public final class BuriedPointClick {
    public static void click(String elementContent, String pageId) {
        click("click", elementContent, pageId);
    }

    public static void click(String eventCode, String elementContent, String pageId) {
        Log.d("NiuBuried", "click " + eventCode + " " + elementContent + " on " + pageId);
    }
}
