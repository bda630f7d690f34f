/*
 * Groups every DownloadTask for one url around a shared tmp file. downloadRunnable is set when the
 * download starts.
 */
package com.galvolia.ink.render.downloader

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

data class DownloadTaskProxy(
    val url: String,
    val tmpFile: File,
    val tasks: ConcurrentHashMap<Int, DownloadTask>,
    val isRunning: AtomicBoolean = AtomicBoolean(true),
    var downloadRunnable: DownloadRunnable? = null,
)
