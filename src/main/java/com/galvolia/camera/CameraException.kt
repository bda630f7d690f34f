/*
 * Defines the exception used to report camera failures, carrying an integer code beside the
 * message and optional cause. The codes are grouped by hundreds: 0 is success and -1 to -4 are
 * opening failures. The -100s cover session and size setup, the -200s preview, the -300s picture
 * capture, and the -400s video and audio recording. CODE_UNKNOWN, at -1000, sits outside every
 * group.
 */
package com.galvolia.camera

/**
 * Nothing here checks that code is one of the constants below, so any Int passed in is kept as is.
 */
class CameraException(val code: Int, message: String, cause: Throwable? = null) : Exception(message, cause) {

    companion object {
        /**
         * Far below the grouped ranges, so it cannot be mistaken for any specific failure.
         */
        const val CODE_UNKNOWN = -1000

        // 成功
        const val SUCCESS = 0

        // 打开相机失败
        const val OPEN_CAMERA_FAILED = -1
        // 相机重复打开
        const val OPEN_CAMERA_REPEAT = -2
        // 不可用的镜头朝向
        const val OPEN_CAMERA_UNAVAILABLE_LENS_FACING = -3
        // 打开相机失败：勿扰模式开启
        const val OPEN_CAMERA_FAILED_CAUSE_DISTURB = -4
        // 创建session失败
        const val CREATE_SESSION_FAILED = -100
        // 创建session状态非法
        const val CREATE_SESSION_ILLEGAL_STATE = -101
        // 不支持预览尺寸
        const val UNSUPPORTED_PREVIEW_SIZE = -102
        // 不支持图片大小
        const val UNSUPPORTED_PICTURE_SIZE = -103

        // 开始预览失败
        const val START_PREVIEW_FAILED = -200
        // 无效预览表面
        const val START_PREVIEW_UNAVAILABLE_SURFACE = -201
        // 预览重复开启
        const val START_PREVIEW_REPEAT = -202
        // 停止预览失败
        const val STOP_PREVIEW_FAILED = -203
        // 预览重复停止
        const val STOP_PREVIEW_REPEAT = -204

        // 执行拍照失败
        const val TAKE_PICTURE_FAILED = -300
        // 执行拍照非法状态
        const val TAKE_PICTURE_ILLEGAL_STATE = -301
        // 拍照图像编码失败
        const val TAKE_PICTURE_ENCODE_FAILED = -302
        // 执行拍照，图像处理异常
        const val TAKE_PICTURE_PROCESS_FAILED = -303
        // 执行拍照，快照异常
        const val TAKE_PICTURE_SNAPSHOT_FAILED = -304
        // 图片处理任务数达到上限
        const val TAKE_PICTURE_MAX_PROCESS_TASK = -305
        // 拍照超时
        const val TAKE_PICTURE_TIMEOUT = -306
        // 捕捉失败
        const val TAKE_PICTURE_CAPTURE_FAILED = -307

        // 录制视频失败
        const val VIDEO_RECORD_FAILED = -400
        // 写视频流异常
        const val VIDEO_WRITE_SAMPLE_EXCEPTION = -401
        // 音频录制创建失败
        const val AUDIO_CREATE_FAILED = -402
        // 编码器初始化失败
        const val VIDEO_INIT_ENCODER_FAILED = -403
        // 写视频流失败
        const val VIDEO_WRITE_SAMPLE_FAILED = -404
        // 写音频流失败
        const val AUDIO_WRITE_SAMPLE_FAILED = -405
        // 停止录制异常
        const val VIDEO_STOP_ERROR = -406
    }
}
