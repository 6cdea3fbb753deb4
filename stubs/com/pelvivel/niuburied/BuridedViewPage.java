// Stand-in for the NiuData buried-point SDK (com.pelvivel.niuburied), not in this repository: pages are only logged.
package com.pelvivel.niuburied;

import android.util.Log;

public final class BuridedViewPage {
    public static void onPageStart(String pageName) {
        Log.d("NiuBuried", "page start " + pageName);
    }

    public static void onPageEnd(String pageName, String pageId, String sourcePageId) {
        Log.d("NiuBuried", "page end " + pageName + " " + pageId + " from " + sourcePageId);
    }
}
