/*
 * Holds the progress of one batch upload: the URLs finished so far, whether it has completed, and
 * the bytes sent against the total.
 */
package com.ai.marki.team.moment.post

data class BatchUploadResult(
    val completedUrlMap: Map<*, *>,
    val complete: Boolean,
    val currSize: Long,
    val totalSize: Long
)
