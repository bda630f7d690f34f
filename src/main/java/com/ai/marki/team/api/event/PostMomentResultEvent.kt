package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

data class PostMomentResultEvent(
    val taskId: Long,
    val teamIdList: List<Long>,
    val resultCode: Int,
    val msg: String,
    val exception: Throwable?
) : SlyMessage {

    /**
     * Zero or any positive code counts as success; both CODE_ constants are negative, so they are
     * failures.
     */
    fun isSuccess(): Boolean = resultCode >= 0

    companion object {

        /**
         * The task out his expired time
         */
        val CODE_TASK_EXPIRE = -40000

        /**
         * The media file specified does not exist
         */
        val CODE_MEDIA_FILE_NO_EXITS = -40001
    }
}
