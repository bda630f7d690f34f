/*
 * Holds a feedback-log request's optional time range and message, filled by Gson.
 */
package com.ai.marki.common.service

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class FeedbackVO {
    val begTime: Long? = null
    val endTime: Long? = null
    val msg: String? = null
}
