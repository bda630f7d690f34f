/*
 * Holds a loaded module's source, a type string, a success flag and error text.
 */
package com.galvolia.ink.script.core.module

import androidx.annotation.Keep

@Keep
data class ModuleLoadResult(
    val source: String,
    val type: String,
    val success: Boolean,
    val errorMessage: String = ""
)
