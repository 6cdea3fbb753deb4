/*
 * Assigns the presenter field of any AppBaseActivity. The generic ties the presenter type to the
 * activity's type parameter, so a mismatched presenter fails to compile.
 */
package unnamed;

import com.agile.frame.mvp.base.IPresenter;
import com.pelvivel.base.activity.AppBaseActivity;

/**
 * Sets the presenter of an AppBaseActivity (the part of each activity's members injector the base owns).
 */
public class BaseActivityInjector {
    public static <P extends IPresenter> void injectPresenter(AppBaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
