package com.galvolia.ink.render.downloader

/**
 * 下载单例
 */
object DownloaderSingleton
