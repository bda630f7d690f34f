/*
 * Reports a post task's start, progress, and final code, message and optional error.
 */
package com.ai.marki.team.api.bean

interface PostMomentCallback {

    fun onStart(taskId: Long)

    fun onProgressChange(taskId: Long, progress: Float)

    fun onComplete(
        taskId: Long,
        code: Int,
        msg: String,
        exception: Throwable? = null
    )
}
