/*
 * Bundles a task proxy with the path of its downloaded file.
 */
package com.galvolia.ink.render.downloader

data class SuccessInfo(
    val taskProxy: DownloadTaskProxy,
    val filePath: String
)
