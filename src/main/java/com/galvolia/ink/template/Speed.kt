/*
 * Wraps a speed reading held as a Double, kept by @Keep.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class Speed(val value: Double)
