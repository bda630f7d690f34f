/*
 * Wraps a nickname string; @Keep keeps it through code shrinking.
 */
package com.galvolia.ink.template

import androidx.annotation.Keep

@Keep
data class Nickname(val value: String)
