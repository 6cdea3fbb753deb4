package unnamed;

import com.agile.frame.mvp.base.IPresenter;

/**
 * The presenter of an activity screen.
 */
public interface ActivityPresenter extends IPresenter {
}
