/*
 * Handle to a running post task: its id and cancellation.
 */
package com.ai.marki.team.api.bean

interface PostMomentCall {

    fun taskId(): Long

    fun cancel()
}
