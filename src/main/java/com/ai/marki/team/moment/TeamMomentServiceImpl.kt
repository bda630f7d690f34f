/*
 * Implements TeamMomentService by forwarding each call to MomentPublisher. At construction it
 * subscribes itself to Sly, so login changes reach onLoginStatusChangeEvent. Logging in asks the
 * publisher to run cached tasks, and logging out asks it to cancel all tasks. Depending on the
 * entry point, a post returns the publisher's Long result, a PostMomentCall or a Flow of Float
 * progress values.
 */
package com.ai.marki.team.moment

import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentStatus
import com.ai.marki.team.moment.post.MomentPublisher
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import kotlinx.coroutines.flow.Flow
import account.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.annotation.ServiceRegister
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

@ServiceRegister(serviceInterface = TeamMomentService::class)
class TeamMomentServiceImpl : TeamMomentService {

    /**
     * Subscribing in init registers every instance for messages as soon as it is built.
     */
    init {
        Sly.subscribe(this)
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // The event's own fields are not read, so the current UserSession state decides which
        // branch runs.
        if (UserSession.isLogin()) {
            MomentPublisher.requestRunAllCachedTasks()
        } else {
            MomentPublisher.requestCancelAllTasks()
        }
    }

    override fun postMoment(request: MomentRequest): Long {
        return MomentPublisher.multiPost(request)
    }

    override fun getPostMomentStatus(): PostMomentStatus {
        return MomentPublisher.getPostStatus()
    }

    override fun postMomentAgain() {
        val context = RuntimeInfo.sApp
        // A retry is requested only when this check passes for the runtime context; otherwise the
        // network error string is shown as a toast.
        if (NetworkUtils.isNetworkAvailable(context)) {
            MomentPublisher.requestRetry()
        } else {
            ToastUtils.show(R.string.common_network_error_try_again)
        }
    }

    override suspend fun getPublishingFiles(): List<String> {
        return MomentPublisher.getPublishingFiles()
    }

    /**
     * Only failed tasks are cancelled here, whereas a logout asks for all tasks to be cancelled.
     */
    override fun cancelPostMoment() {
        MomentPublisher.requestCancelAllFailTasks()
    }

    override fun singlePostMoment(
        request: MomentRequest,
        callback: PostMomentCallback?
    ): PostMomentCall {
        return MomentPublisher.singlePost(request, callback)
    }

    /**
     * A brief request and a full request each go through their singlePostFlow.
     */
    override fun singlePostMomentFlow(request: MomentRequestBrief): Flow<Float> {
        return MomentPublisher.singlePostFlow(request)
    }

    override fun singlePostMomentFlow(request: MomentRequest): Flow<Float> {
        return MomentPublisher.singlePostFlow(request)
    }
}
