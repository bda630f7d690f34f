/*
 * Wraps the decoded codes as an AIResult; an empty list means none were found.
 */
package com.cyvirel.ai.qrcode

import com.cyvirel.ai.AIResult

data class QRCodeDetectResult(
    val codes: List<QRCodeDesc> = emptyList()
) : AIResult
