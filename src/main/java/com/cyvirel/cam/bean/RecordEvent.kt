/*
 * Lists recording events, each carrying a fixed integer code.
 */
package com.cyvirel.cam.bean

import androidx.annotation.Keep

/**
 * The value runs 1 to 6 and differs from the ordinal; for example, STOPPED has value 4 but ordinal
 * 3.
 */
@Keep
enum class RecordEvent(val value: Int) {

    /**
     * 开始录制视频
     */
    STARTED(1),

    /**
     * 暂停录制视频
     */
    PAUSED(2),

    /**
     * 重新录制视频
     */
    RESUMED(3),

    /**
     * 停止录制视频
     */
    STOPPED(4),

    /**
     * 录制视频错误
     */
    ERROR(5),

    /**
     * 录制视频被打断
     */
    INTERRUPT(6)
}
