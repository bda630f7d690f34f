/*
 * Pairs ingCount with failCount as one snapshot of posting counts.
 */
package com.ai.marki.team.api.bean

data class PostMomentStatus(
    val ingCount: Int,
    val failCount: Int,
)
