/*
 * Pairs a message type string with its message text, both required.
 */
package com.ai.marki.common.service

import androidx.annotation.Keep

@Keep
data class SVCMessage(val type: String, val message: String)
