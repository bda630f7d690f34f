/*
 * Holds an address text, which may be null, with optional tips that default to null.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class Address(
    val value: String?,
    val tips: String? = null,
)
