/*
 * Reply holder with only a code and a message, no payload.
 */
package com.ai.marki.common.bean

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
data class CommonResponse(
    val code: String,
    val msg: String
)
