/*
 * Setters that tune camera behaviour per device: model lists, native SDK switch, audio source and
 * gain, analyzer use, EXIF logging and the image task limit.
 */
package com.galvolia.camera

interface CameraConfig {
    fun setNativeCameraSdkEnable(enable: Int)

    fun setUseTorchAsFlashInCameraX(enable: Boolean)

    fun enableRotationCheck(enable: Boolean)

    fun enableUseCaseImageAnalyzer(enable: Boolean)

    fun setPano32BitMode(enable: Boolean)

    fun setForbidden43(enable: Boolean)

    fun setYuvFormatDevices(enable: Boolean)

    fun setRecordAudioSource(source: Int)

    fun enableAdjustGainDB(gainDB: Int)

    fun setImageProcessMaxTaskSize(maxSize: Int)

    fun setLogImageExif(enable: Boolean)

}
