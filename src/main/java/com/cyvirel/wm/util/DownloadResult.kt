package com.cyvirel.wm.util

import java.io.File

/** status 1: downloaded into file; 0: failed (message says why). */
data class DownloadResult(val status: Int, val file: File?, val message: String? = null)
