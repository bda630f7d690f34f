package com.galvolia.camera

import android.graphics.Bitmap
import android.util.Size
import camera.ImageExifInfo

interface TakePictureCallback {

    /**
     * 曝光回调，曝光指定时间
     * @param exposureTime Int
     */
    fun onExposureBegin(exposureTime: Int)

    /**
     * 相机拍照成功
     * @param client WhichClient
     * @param pictureSize Size
     * @param captureDuration Long
     * @param isUseSnapshot Boolean
     */
    fun onCaptureSuccess(client: WhichClient, pictureSize: Size, captureDuration: Long, isUseSnapshot: Boolean)

    /**
     * 拍照后处理回调
     * @param image Bitmap
     * @param bizContext Map<String, Any?>
     * @param processDuration Long
     * @param exifInfo ImageExifInfo?
     */
    fun onProcessSuccess(image: Bitmap, bizContext: Map<String, Any?>, processDuration: Long, exifInfo: ImageExifInfo? = null)

    fun onError(ex: CameraException)

    /**
     *
     * @param previewExposureTime Long
     * @param previewISOValue Int
     * @param exposureTime Long
     * @param isoValue Int
     * @param minExposureTime Long
     * @param maxExposureTime Long
     * @param minIsoValue Int
     * @param maxIsoValue Int
     */
    fun onReport(
		previewExposureTime: Long,
		previewISOValue: Int,
		exposureTime: Long,
		isoValue: Int,
		minExposureTime: Long,
		maxExposureTime: Long,
		minIsoValue: Int,
		maxIsoValue: Int
	)
}
