/*
 * Lists the failure kinds image loading tells apart, from bad input through download, decode and
 * cache-key errors.
 */
package com.galvolia.ink.render.loader.image

enum class ErrorType {
    /**
     * 参数错误
     */
    InvalidPath,

    /**
     * 下载失败
     */
    DownloadFailure,

    /**
     * 下载取消
     */
    DownloadCancel,

    /**
     * 加载失败
     */
    LoadFailure,

    /**
     * 缓存Key失效
     */
    KeyInvalid,
}
