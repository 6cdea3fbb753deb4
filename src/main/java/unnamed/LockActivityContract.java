/*
 * Pairs a View that shows operation lists with a Model whose getOperation emits them per position
 * code; OperationSubscriber carries each emitted list to showOperations.
 */
package unnamed;

import com.pelvivel.beauty.operation.bean.OperationBean;

import java.util.List;

import io.reactivex.Observable;

/** The sp1 lock screen: its operation slots come from the model and go to the view. */
public interface LockActivityContract {
    interface View {
        void showOperations(List<OperationBean> operations);
    }

    interface Model {
        Observable<List<OperationBean>> getOperation(String positionCode);
    }
}
