/*
 * Converts one camera's Camera.Parameters and sensor orientation into CameraCharacteristics
 * values. The lists, exposure-compensation bounds and zoom data are read once, when the object is
 * built. Values that Camera.Parameters is not asked for here are fixed at zero.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.hardware.Camera
import android.util.Size
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.glcore.utils.LogDispatcher

/**
 * Camera1 的相机特性实现, 仅用于兼容旧版API.
 */
internal class Camera1Characteristics(parameters: Camera.Parameters, orientation: Int) : CameraCharacteristics {

  /**
   * Each Camera.Size is copied into an android.util.Size. A null list from the driver becomes an
   * empty list.
   */
  override val supportedPreviewSizes: List<Size> =
    parameters.supportedPreviewSizes?.map { Size(it.width, it.height) } ?: emptyList()
  override val supportedPictureSizes: List<Size> =
    parameters.supportedPictureSizes?.map { Size(it.width, it.height) } ?: emptyList()
  /**
   * Mode strings that parseFlashMode maps to null are dropped.
   */
  override val supportedFlash: List<FlashMode> =
    parameters.supportedFlashModes?.mapNotNull { FlashMode.parseFlashMode(it) } ?: emptyList()
  /**
   * The exposure-time and sensitivity bounds are constants and are not read from the parameters.
   */
  override val minExposureTime: Long = 0
  override val minSensitivity: Int = 0
  override var horizontalAngle: Float = 0f
  override var verticalAngle: Float = 0f
  override val minExposureCompensation: Int = parameters.minExposureCompensation
  override val maxExposureCompensation: Int = parameters.maxExposureCompensation
  override val exposureCompensationStep: Float = parameters.exposureCompensationStep
  /**
   * For example, min -6 and max 6 give true, while both 0 give false.
   */
  override val isExposureCompensationSupported: Boolean = minExposureCompensation != 0 || maxExposureCompensation != 0
  /**
   * These getters read zoomRatios when called, so it does not matter that those fields are
   * declared further down.
   */
  override val maxZoomRatio: Float get() = if (zoomSupported) zoomRatios.last() else 1f
  override val minZoomRatio: Float get() = if (zoomSupported) zoomRatios.first() else 1f
  override val maxExposureTime: Long = 0
  override val maxSensitivity: Int = 0

  private val zoomSupported: Boolean = parameters.isZoomSupported
  private val zoomRatios: List<Float> = run {
    LogDispatcher.verbose("Camera1", "zoomRatio=${parameters.zoomRatios?.map { it / 100f }}")
    // Camera1 reports zoom ratios in hundredths, so 100 becomes 1.0 and 350 becomes 3.5.
    parameters.zoomRatios?.map { it / 100f } ?: emptyList()
  }

  override val orientation: Int = orientation
}
