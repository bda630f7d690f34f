/*
 * Immutable pair of a key and a string value, used as a color entry.
 */
package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep

@Keep
data class ColorConfig(val key: String, val value: String)
