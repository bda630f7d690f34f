/*
 * Holds a Long timestamp and an accuracy that defaults to 2.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class Timestamp(
    val value: Long,
    val accuracy: Int = 2
)
