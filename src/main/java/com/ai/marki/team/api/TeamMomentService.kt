/*
 * Posts team moments and tracks their upload. postMoment returns a Long, and singlePostMoment
 * returns a PostMomentCall with an optional callback. Two singlePostMomentFlow overloads emit
 * Float progress, one for a MomentRequest and one for a MomentRequestBrief. Status, cancel, retry
 * and file listing take no argument, so none of them names a single post.
 */
package com.ai.marki.team.api

import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentStatus
import kotlinx.coroutines.flow.Flow

interface TeamMomentService {

    /**
     * 发布进度
     */
    fun getPostMomentStatus(): PostMomentStatus

    /**
     * 新上传机制
     */
    fun singlePostMomentFlow(request: MomentRequestBrief): Flow<Float>

    /**
     * 新发布
     */
    fun postMoment(request: MomentRequest): Long

    /**
     * 发布朋友圈
     */
    fun singlePostMoment(
        request: MomentRequest,
        callback: PostMomentCallback? = null
    ): PostMomentCall


    /**
     * Kotlin picks this overload by argument type: a full MomentRequest here, a MomentRequestBrief
     * above.
     */
    fun singlePostMomentFlow(request: MomentRequest): Flow<Float>


    /**
     * 取消发布
     */
    fun cancelPostMoment()

    /**
     * 重试
     */
    fun postMomentAgain()

    /**
     * 获取所有发布文件
     */
    suspend fun getPublishingFiles(): List<String>

}
