/*
 * Immutable holder for a title and two further text strings.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
class MultiConfig(val title: String, val createConfigText: String, val switchConfigText: String)
