/*
 * An immutable holder for a device model name stored as a non-null String.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class DeviceModel(
    val value: String,
)
