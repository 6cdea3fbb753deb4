package unnamed;

import com.andview.refreshview.XScrollView;

public class ScrollStopRunnable implements Runnable {
    public final XScrollView scrollView;

    public ScrollStopRunnable(XScrollView view) {
        this.scrollView = view;
    }

    @Override
    public void run() {
        if (XScrollView.a(this.scrollView) == this.scrollView.getScrollY() && !XScrollView.b(this.scrollView)) {
            XScrollView.d(this.scrollView).a(this.scrollView, 0, XScrollView.c(this.scrollView));
            if (XScrollView.e(this.scrollView) != null) {
                XScrollView.e(this.scrollView).a(this.scrollView, 0, XScrollView.c(this.scrollView));
            }
        }

    }
}
