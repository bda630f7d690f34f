/*
 * Converts between the app's camera enums and the recording SDK's config types. Each public
 * function hands off to a private extension that does the `when` mapping. Lens facing is mapped
 * both ways, while aspect ratio and resolution are mapped only from the app to the SDK. The mapper
 * holds no state.
 */
package com.ai.marki.camera2.core.ymr

import camera.config.Resolution
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.ResolutionType
import com.zalsaza.api.videorecord.CameraDataUtils

object CameraTypeMapper {

    fun toLensFacing(facing: CameraDataUtils.CameraFacing): LensFacing = facing.lensFacingOf()

    fun toAspectRatioType(ratio: AspectRatio): AspectRatioType = ratio.aspectRatioTypeOf()

    fun toResolutionType(resolution: Resolution): ResolutionType = resolution.resolutionTypeOf()

    fun toCameraFacing(facing: LensFacing): CameraDataUtils.CameraFacing = facing.cameraFacingOf()

    /**
     * Only FacingFront maps to FRONT; every other SDK facing value becomes BACK.
     */
    private fun CameraDataUtils.CameraFacing.lensFacingOf(): LensFacing {
        return when (this) {
            CameraDataUtils.CameraFacing.FacingFront -> LensFacing.FRONT
            else -> LensFacing.BACK
        }
    }

    private fun AspectRatio.aspectRatioTypeOf(): AspectRatioType {
        // There is no else branch, so this `when` must stay exhaustive over AspectRatio; a new
        // ratio constant will not compile until it is mapped here.
        return when (this) {
            AspectRatio.RATIO_4_3 -> AspectRatioType.ASPECT_RATIO_4_3
            AspectRatio.RATIO_16_9 -> AspectRatioType.ASPECT_RATIO_16_9
        }
    }

    private fun Resolution.resolutionTypeOf(): ResolutionType {
        return when (this) {
            Resolution.size540x960 -> ResolutionType.R540P
            Resolution.size540x720 -> ResolutionType.R540X720
            Resolution.size576x1024 -> ResolutionType.R576X1024
            Resolution.size720x1280 -> ResolutionType.R720P
            Resolution.size720x960 -> ResolutionType.R720X960
            Resolution.size1080x1920 -> ResolutionType.R1080P
            Resolution.size384x640 -> ResolutionType.R384X640
            Resolution.size1080x1440 -> ResolutionType.R1080x1440
            else -> {
                ResolutionType.R720X960
            }
        }
    }

    private fun LensFacing.cameraFacingOf(): CameraDataUtils.CameraFacing {
        return when (this) {
            LensFacing.FRONT -> CameraDataUtils.CameraFacing.FacingFront
            LensFacing.BACK -> CameraDataUtils.CameraFacing.FacingBack
        }
    }
}
