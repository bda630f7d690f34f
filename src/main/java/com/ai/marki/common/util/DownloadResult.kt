/*
 * Holds one download's outcome: a code, an optional file or error, the URL and a caller tag.
 */
package com.ai.marki.common.util

import java.io.File

data class DownloadResult (
    val code: Int,
    val file: File?,
    val exception: Throwable?,
    val url: String,
    val tag: Any?
)
