/*
 * The sp1 lock screen's model. On each call it builds the LockApi service from the repository
 * manager and unwraps the response, so the presenter receives just the list. No scheduler is
 * applied here; the subscriber chooses threads.
 */
package com.pelvivel.outapp.lockscreen.sp1.mvp.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.operation.bean.OperationBean;

import java.util.List;

import io.reactivex.Observable;
import unnamed.LockActivityContract;
import unnamed.LockApi;

/** Asks the server for the operation slots of a position. */
public class LockActivityModel extends BaseModel implements LockActivityContract.Model {
    public LockActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OperationBean>> getOperation(String positionCode) {
        // map keeps only getData(). A null data value fails the stream with an error, because
        // RxJava 2 does not allow null values.
        return mRepositoryManager.createService(LockApi.class).getOperation(positionCode).map(BaseResponse::getData);
    }
}
