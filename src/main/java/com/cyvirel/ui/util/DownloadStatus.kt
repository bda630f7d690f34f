package com.cyvirel.ui.util

//特效自己定义的下载状态
enum class DownloadStatus {
    //待下载
    PENDING_DOWNLOAD,

    //下载中
    DOWNLOAD_ING,

    //下载完成
    DOWNLOADED
}
