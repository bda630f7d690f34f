/*
 * Holds one queued moment post, with its request, its id and time, and a mutable retry counter.
 */
package com.ai.marki.team.moment.post

import androidx.annotation.Keep

import com.ai.marki.team.api.bean.MomentRequest

@Keep
data class PostTask(
    val id: Long,
    val time: Long,
    val request: MomentRequest,
    var retryCount: Int
)
