/*
 * Sly message carrying a mutable QR result string, empty by default.
 */
package com.ai.marki.camera2.api

import tv.athena.core.sly.SlyMessage

data class QrUpdateResult(var result: String = "") : SlyMessage
