package com.ai.marki.share.api

import android.net.Uri
import java.io.File

/**
 * 图片分享内容数据类
 */
data class ImageShareContent(
    val imageFile: File,
    val uri: Uri?
) : ShareContent
