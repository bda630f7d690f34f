package com.ai.marki.team.moment.post

/**
 * 视频信息
 */
data class VideoMeta(
    // 视频文件地址
    val videoPath: String,

    // 视频时长
    val duration: Int,

    // 原始视频的宽度
    val originalWidth: Int,

    // 原始视频的高度
    val originalHeight: Int,

    // 视频压缩之前的封面路径
    val originalCoverPath: String,

    // 视频宽度
    val width: Int,

    // 视频高度
    val height: Int,

    // 视频封面地址
    val coverPath: String,

    // 视频大小
    val fileSize: Long,

    // 视频旋转度数
    val degree: Int,

    val md5: String,
)
