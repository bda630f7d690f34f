/*
 * Narrows CameraX's candidate cameras to one back-facing camera. Cameras facing other ways are
 * dropped first. FilterType.Wide then keeps the back camera with the largest computed horizontal
 * field of view, and every other type keeps the one with the longest maximum focal length. If
 * there is no back camera, the result is an empty list. Both paths log the chosen camera's id and
 * zoom range through LogDispatcher.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import com.galvolia.glcore.utils.LogDispatcher
import kotlin.math.PI
import kotlin.math.atan

/**
 * filterType is fixed when the filter is built, so one instance applies the same rule on every
 * filter call.
 */
class CameraXCameraFilter(val filterType: FilterType) : CameraFilter {

    companion object {
        const val TAG = "CameraXCameraFilter"
    }

    /**
     * 筛选相机
     *
     * FilterType.Wide：使用水平视场角最大的后置相机
     * 其他类型：使用焦距最长的后置相机
     */
    override fun filter(cameraInfos: MutableList<CameraInfo>): MutableList<CameraInfo> {
        // 先获取所有的后置摄像头
        var backCameras = cameraInfos.filter {
            // Only this lensFacing check decides which cameras are kept, so cameras facing other
            // ways never reach the result, even on the fallback path.
            it.lensFacing == CameraSelector.LENS_FACING_BACK
        }.also { backCameraInfos ->
            backCameraInfos.forEach { cameraInfo ->
                val cParams = Camera2CameraInfo.from(cameraInfo)
                LogDispatcher.debug(TAG, "CameraInfos=>, id=${cParams.cameraId}, focalLengths=${cParams.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.contentToString()}")
            }
        }

        // 只处理后置相机的焦距筛选
        backCameras = when (filterType) {
            FilterType.Wide -> {
                // maxWithOrNull keeps the earlier camera when two are equal. It returns null for
                // an empty list, and that null sends control to the fallback after the when.
                backCameras.maxWithOrNull { o1, o2 ->
                    val cParams1 = Camera2CameraInfo.from(o1)
                    val cParams2 = Camera2CameraInfo.from(o2)
                    // Each camera is scored by the largest focal length it lists; a missing list
                    // gives 0f.
                    val focalLengths1 = cParams1.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.maxOrNull() ?: 0f
                    val focalLengths2 = cParams2.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.maxOrNull() ?: 0f
                    val horizontalViewOfAngle1 = cParams1.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.width.run {
                        val filedProportion = this ?: 1f // 传感器尺寸缺失时按宽度 1 计算
                        // The horizontal angle is 2·atan(width / (2·focal)) in degrees. For
                        // example, a 6.4 mm wide sensor at 4.0 mm gives atan(0.8) ≈ 38.66°,
                        // doubled to about 77.3°. With a focal length of 0f, the double ratio is
                        // infinite and the angle comes out as 180°.
                        atan(filedProportion.toDouble() / (2 * focalLengths1)).run {
                            this * 2 * 180 / PI
                        }
                    }
                    val horizontalViewOfAngle2 = cParams2.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.width.run {
                        val filedProportion = this ?: 1f
                        atan(filedProportion.toDouble() / (2 * focalLengths2)).run {
                            this * 2 * 180 / PI
                        }
                    }
                    // 取水平视场角最大的
                    horizontalViewOfAngle1.compareTo(horizontalViewOfAngle2)
                }?.let { max ->
                    listOf(max)
                }.also { wideCameras ->
                    wideCameras?.get(0)?.let { wideCamera ->
                        val cParams = Camera2CameraInfo.from(wideCamera)
                        // zoomState is LiveData, so its value may still be null here, and the log
                        // then shows null.
                        val minMaxZoom = wideCamera.zoomState.value?.minZoomRatio
                        val maxZoom = wideCamera.zoomState.value?.maxZoomRatio
                        LogDispatcher.debug(TAG, "CameraInfos wideCamera=> Filter result, Add cameraId=${cParams.cameraId}, minMaxZoom=$minMaxZoom, maxZoom=$maxZoom")
                    }
                }
            }
            else -> {
                // Sensor size plays no part on this path. Cameras are ranked only by their largest
                // focal length, and the earlier camera wins a tie.
                backCameras.maxWithOrNull { o1, o2 ->
                    val cParams1 = Camera2CameraInfo.from(o1)
                    val cParams2 = Camera2CameraInfo.from(o2)
                    val focalLengths1 = cParams1.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.maxOrNull() ?: 0f
                    val focalLengths2 = cParams2.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.maxOrNull() ?: 0f
                    // 取 FocalLengths 最长的
                    focalLengths1.compareTo(focalLengths2)
                }?.let { max ->
                    listOf(max)
                }.also { teleCameras ->
                    teleCameras?.get(0)?.let { teleCamera ->
                        val cParams = Camera2CameraInfo.from(teleCamera)
                        val minMaxZoom = teleCamera.zoomState.value?.minZoomRatio
                        val maxZoom = teleCamera.zoomState.value?.maxZoomRatio
                        LogDispatcher.debug(TAG, "CameraInfos teleCamera=> Filter result, Add cameraId=${cParams.cameraId}, minMaxZoom=$minMaxZoom, maxZoom=$maxZoom")
                    }
                }
            }
        } ?: backCameras
        // 没有筛选结果时返回全部后置相机
        return backCameras.toMutableList()
    }

}
