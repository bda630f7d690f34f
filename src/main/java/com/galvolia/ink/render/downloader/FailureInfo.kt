/*
 * Bundles a task proxy with a failure code and message.
 */
package com.galvolia.ink.render.downloader

data class FailureInfo(
    val taskProxy: DownloadTaskProxy,
    val code: Int,
    val msg: String
)
