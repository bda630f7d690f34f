package com.ai.marki.share.api

import android.net.Uri
import java.io.File

/**
 * 视频分享
 *
 * @property coverFile 封面
 * @property videoFile 视频文件
 * @property uri 分享的Uri
 */
data class VideoShareContent(
    val coverFile: File,
    val videoFile: File,
    val uri: Uri? = null
) : ShareContent
