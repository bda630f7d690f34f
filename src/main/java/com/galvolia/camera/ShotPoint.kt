package com.galvolia.camera

/**
 * Picks the pipeline stage whose output snapshot() captures.
 */
enum class ShotPoint {
    Source, // 全局第一个处理
    VideoEncode, // 视频编码处理
    Sink // sink处理
}
