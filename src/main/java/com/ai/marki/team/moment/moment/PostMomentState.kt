/*
 * Mutable, unsynchronized holder for one post in progress: its request and callback, progress,
 * completion flag, task id and the Disposable that can cancel its Rx work.
 */
package com.ai.marki.team.moment.moment

import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentRequest
import io.reactivex.disposables.Disposable

class PostMomentState {

    var request: PostMomentRequest? = null

    var callback: PostMomentCallback? = null

    var progress: Float = 0f

    var finished: Boolean = false

    var taskId: Long = 0

    var disposable: Disposable? = null
}
