/*
 * Stateless conversions between the app's camera bean types and the camera library's types: aspect
 * ratio, filter group, flash mode and lens facing go to the library, while exif info and integer
 * record-event codes come back as bean types. Each function stands alone, so they can be called in
 * any order.
 */
package app.camera2

import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.WhichFilterGroup
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.CamFilterType
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.ImgExifInfo
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.cam.bean.RecordEvent

import camera.ImageExifInfo

/**
 * Maps camera bean types to the camera library's types.
 */
object CameraTypeMapper {
    fun toCameraAspectRatio(aspectRatio: AspectRatio): AspectRatio2 =
        AspectRatio2(aspectRatio.width, aspectRatio.height)

    /**
     * The when has no else, so adding a CamFilterType constant breaks compilation until a branch
     * is added here.
     */
    fun toFilterGroup(type: CamFilterType): WhichFilterGroup = when (type) {
        CamFilterType.Common -> WhichFilterGroup.Common
        CamFilterType.Analysis -> WhichFilterGroup.Analysis
        CamFilterType.OnlyPreview -> WhichFilterGroup.OnlyPreview
        CamFilterType.OnlyCapture -> WhichFilterGroup.OnlyCapture
    }

    fun toFlashMode(flashMode: FlashMode): com.galvolia.camera.FlashMode = when (flashMode) {
        FlashMode.AUTO -> com.galvolia.camera.FlashMode.Auto
        FlashMode.ON -> com.galvolia.camera.FlashMode.On
        FlashMode.OFF -> com.galvolia.camera.FlashMode.Off
        FlashMode.TORCH -> com.galvolia.camera.FlashMode.Torch
    }

    fun toLensFacing(lensFacing: LensFacing): com.galvolia.camera.LensFacing = when (lensFacing) {
        LensFacing.BACK -> com.galvolia.camera.LensFacing.Back
        LensFacing.FRONT -> com.galvolia.camera.LensFacing.Front
    }

    /**
     * A null input gives null; only these five fields are copied into the bean.
     */
    fun toImgExifInfo(exifInfo: ImageExifInfo?): ImgExifInfo? = exifInfo?.let {
        ImgExifInfo(
            exifVersion = it.exifVersion,
            colorSpace = it.colorSpace,
            flash = it.flash,
            exposureTime = it.exposureTime,
            exposureMode = it.exposureMode
        )
    }

    /**
     * The raw int is matched against each CaptureEvent value in turn. A value matching none of
     * them throws IllegalArgumentException, so callers passing unknown codes must catch it.
     */
    fun toRecordEvent(eventValue: Int): RecordEvent = when (eventValue) {
        CaptureEvent.Started.value -> RecordEvent.STARTED
        CaptureEvent.Paused.value -> RecordEvent.PAUSED
        CaptureEvent.Resumed.value -> RecordEvent.RESUMED
        CaptureEvent.Stopped.value -> RecordEvent.STOPPED
        CaptureEvent.Error.value -> RecordEvent.ERROR
        CaptureEvent.Interrupt.value -> RecordEvent.INTERRUPT
        else -> throw IllegalArgumentException("Undefined record event value: $eventValue")
    }
}
