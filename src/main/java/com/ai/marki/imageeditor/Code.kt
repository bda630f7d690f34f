/*
 * Result codes carried by BrightenException: 0 means success, and each failure has a distinct
 * negative value.
 */
package com.ai.marki.imageeditor

enum class Code(val value: Int) {
    SUCCESS(0),
    // 超时
    TIMEOUT(-1),
    // 生成图片前，上传图片失败
    UPLOAD_IMAGE_FILE_FAIL(-2),
    // 请求服务生成图片失败
    ASK_LIGHT_PIC_FAIL(-3),
    GET_LIGHT_PIC_FAIL(-4),
    DOWNLOAD_IMAGE_FILE_FAIL(-5),
}
