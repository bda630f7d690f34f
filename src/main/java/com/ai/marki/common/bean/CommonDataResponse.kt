/*
 * Generic reply holder: a code and a message plus a typed data payload.
 */
package com.ai.marki.common.bean

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
data class CommonDataResponse<T>(
    val code: String,
    val msg: String,
    val data: T
)
