/*
 * Lists the supported capture modes; scanning uses the image use case, the same as taking
 * pictures.
 */
package com.ai.marki.camera2.bean

import com.ai.marki.camera2.core.UseCase

/**
 * 支持的拍摄模式
 *
 * @param useCase 具体的用例场景：拍摄图片、拍摄视频
 */
enum class CameraMode(val useCase: UseCase) {
    TAKE_PICTURE(UseCase.IMAGE),
    RECORD_VIDEO(UseCase.VIDEO),
    SCAN(UseCase.IMAGE)
}
