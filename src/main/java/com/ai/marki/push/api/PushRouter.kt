/*
 * Integer route codes kept inside a source-retention annotation, so the annotation itself is not
 * kept after compilation. OTHER (99) stands apart from the 1–9 run.
 */
package com.ai.marki.push.api

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class PushRouter {

    companion object {
        const val HOME = 1
        const val TEAM_MAIN = 2
        const val CAMERA_MAIN = 3
        const val TEAM_MSG = 4
        const val TEAM_DETAIL = 5
        //新公告
        const val NEW_ANNOUNCEMENT = 6
        // 工单
        const val TEAM_WORKORDER = 7
        const val TEAM_NOTIFICATION = 8
        // 自定义消息
        const val CUSTOM_REPLY = 9
        const val OTHER = 99
    }
}
