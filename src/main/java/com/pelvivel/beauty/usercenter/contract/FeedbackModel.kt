/*
 * Creates the feedback service from the repository manager on every call and returns its
 * Observable unchanged, leaving threading and subscription to the caller.
 */
package com.pelvivel.beauty.usercenter.contract

import com.agile.frame.mvp.base.BaseModel
import com.pelvivel.base.network.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import unnamed.FeedbackApi
import unnamed.RepositoryManager

/** Sends the user's feedback to the video server. */
class FeedbackModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager) {

    fun submitFeedback(body: RequestBody): Observable<BaseResponse<Any>> =
        mRepositoryManager.createService(FeedbackApi::class.java).submitFeedback(body)
}
