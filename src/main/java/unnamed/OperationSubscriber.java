/*
 * Rx subscriber for the lock screen's operation request: each emitted list goes to the presenter's
 * current view, and errors are left to ErrorHandleSubscriber with the given RxErrorHandler.
 */
package unnamed;

import com.pelvivel.beauty.operation.bean.OperationBean;
import com.pelvivel.beauty.usercenter.presenter.LockActivityPresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Hands the lock screen's operation slots to the presenter's view while it is there; errors go to the handler. */
public class OperationSubscriber extends ErrorHandleSubscriber<List<OperationBean>> {
    public final LockActivityPresenter presenter;

    public OperationSubscriber(LockActivityPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<OperationBean> operations) {
        // The view is looked up on every emission; when it is null, the list is dropped.
        LockActivityContract.View view = presenter.getRootView();
        if (view != null) {
            view.showOperations(operations);
        }
    }
}
