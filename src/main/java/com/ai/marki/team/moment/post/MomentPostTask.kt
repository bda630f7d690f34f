/*
 * Pairs a posting coroutine's Job with its task id, so callers can identify the post and cancel
 * its coroutine through PostMomentCall.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.team.api.bean.PostMomentCall
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Job

/**
 * 内容发布任务
 */
internal class MomentPostTask(private val taskId: Long, private val job: Job) : PostMomentCall {


    override fun taskId(): Long = taskId

    override fun cancel() {
        LogHelper.error("PostMoment", "cancel")
        job.cancel()
    }
}
