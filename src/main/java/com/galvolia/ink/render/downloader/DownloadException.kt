package com.galvolia.ink.render.downloader

/**
* 下载异常类
*/
internal class DownloadException(msg: String): Exception(msg)
