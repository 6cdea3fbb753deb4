/*
 * Runnable that sets the view's c field to false, calls XRefreshView.h when XRefreshView.m returns
 * true, and then passes the current time in milliseconds to XRefreshView.a.
 */
package unnamed;

import com.andview.refreshview.XRefreshView;

import java.util.Calendar;

public class XRefreshEndRunnable implements Runnable {
    public final XRefreshView refreshView;

    public XRefreshEndRunnable(XRefreshView xRefreshView) {
        this.refreshView = xRefreshView;
    }

    @Override
    public void run() {
        this.refreshView.c = false;
        if (XRefreshView.m(this.refreshView)) {
            XRefreshView.h(this.refreshView);
        }
        XRefreshView.a(this.refreshView, Calendar.getInstance().getTimeInMillis());
    }
}
