package com.galvolia.ink.render.downloader

/**
 * 消息`what`类型，固定用于标记消息类型
 */
enum class MessageType(val value: Int) {
    AddTask(1),         // 添加任务

    CancelTask(2),      // 取消任务

    ExecuteTask(3),     // 实际执行任务

    DownloadSuccess(4), // 下载成功

    /**
     * Values are not contiguous, so map by value, never by ordinal.
     */
    DownloadFailure(10);// 下载失败
}
