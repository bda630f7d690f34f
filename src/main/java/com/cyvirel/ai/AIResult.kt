/*
 * Marker interface with no members; detect returns it, and QRCodeDetectResult implements it.
 */
package com.cyvirel.ai

import androidx.annotation.Keep

@Keep
interface AIResult {
}
