package com.galvolia.ink.render.downloader

/**
 * 下载取消异常类
 */
internal class CancelException: Exception("下载取消")
