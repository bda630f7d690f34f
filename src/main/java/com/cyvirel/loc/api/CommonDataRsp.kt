/*
 * Generic response wrapper pairing a code and message with typed data.
 */
package com.cyvirel.loc.api

import androidx.annotation.Keep

@Keep
data class CommonDataRsp<T>(
    val code: String,
    val msg: String,
    val data: T
)
