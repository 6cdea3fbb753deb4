/*
 * Assigns the presenter field of any LazyLoadAppFragment. The generic ties the presenter type to
 * the fragment's type parameter, so a mismatch fails to compile.
 */
package unnamed;

import com.agile.frame.mvp.base.IPresenter;
import com.pelvivel.base.fragment.LazyLoadAppFragment;

/**
 * Sets the presenter of a LazyLoadAppFragment (the part of each fragment's members injector the base owns).
 */
public class BaseFragmentInjector {
    public static <P extends IPresenter> void injectPresenter(LazyLoadAppFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
