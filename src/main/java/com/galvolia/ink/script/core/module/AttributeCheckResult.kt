/*
 * Carries whether module attributes are accepted, plus optional error text.
 */
package com.galvolia.ink.script.core.module

import androidx.annotation.Keep

@Keep
data class AttributeCheckResult(
    val supported: Boolean,
    val errorMessage: String = ""
)
