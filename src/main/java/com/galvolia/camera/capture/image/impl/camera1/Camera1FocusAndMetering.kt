/*
 * Turns a tap on the preview into Camera1 focus and metering areas in the [-1000, 1000] area space
 * and writes them through Camera.Parameters. If focusing is possible, it starts autoFocus and
 * keeps the caller's callback inside a FocusMeteringTimer held in pendingCallback. The autofocus
 * result is posted onto client.cameraHandler, where the pending timer is finished and cleared.
 * resetFocus cancels this and restores the continuous or default focus mode. The constructor
 * dereferences client.camera with !!, so the camera must already be open.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.opengl.Matrix
import android.util.Size
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.LogDispatcher

internal class Camera1FocusAndMetering(
  private val client: Camera1Client,
  private val previewSize: Size
) {

  companion object Companion

  private val supportedFocusModes = mutableListOf<String>()
  private val maxNumFocusAreas: Int
  private val maxNumMeteringAreas: Int
  private val autoFocusMode: String?
  private val manualFocusMode: String?

  private var pendingCallback: FocusMeteringTimer? = null

  init {
    val camera = client.camera!!
    val parameters = camera.parameters
    parameters.supportedFocusModes?.forEach { supportedFocusModes.add(it) }
    maxNumFocusAreas = parameters.maxNumFocusAreas
    maxNumMeteringAreas = parameters.maxNumMeteringAreas
    // The idle mode prefers continuous modes. It falls back to the first listed mode, which is
    // null if the device lists none.
    autoFocusMode = when {
      "continuous-picture" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
      "continuous-video" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
      "auto" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_AUTO
      "fixed" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_FIXED
      "macro" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_MACRO
      else -> supportedFocusModes.firstOrNull()
    }
    // The tap mode prefers "auto". If this stays null, applyFocusArea reports that focusing is
    // unsupported.
    manualFocusMode = when {
      "auto" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_AUTO
      "continuous-picture" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
      "continuous-video" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
      "macro" in supportedFocusModes -> Camera.Parameters.FOCUS_MODE_MACRO
      else -> null
    }
    LogDispatcher.debug(
      "Camera1FocusAndMetering",
      "autoFocusMode=$autoFocusMode manualFocusMode=$manualFocusMode" +
          " maxNumFocusAreas=$maxNumFocusAreas maxNumMeteringAreas=$maxNumMeteringAreas"
    )
  }

  /**
   * The result is reposted to cameraHandler, the same handler the timer gets, so pendingCallback
   * is only changed from there.
   */
  private fun handleAutoFocus(success: Boolean, camera: Camera?) {
    LogDispatcher.debug("Camera1FocusAndMetering", "autoFocusCallback success=$success")
    client.cameraHandler.post { notifyFocusResult(success) }
  }

  /**
   * Clearing the field after finish makes a second, late result do nothing.
   */
  private fun notifyFocusResult(success: Boolean) {
    pendingCallback?.finish(success)
    pendingCallback = null
  }

  /**
   * Order: clear metering, cancel the running autofocus and its timer, then restore autoFocusMode
   * and drop the focus areas. Any exception is logged and swallowed.
   */
  fun resetFocus() {
    try {
      val camera = client.camera
      if (camera != null) {
        val parameters = camera.parameters
        if (parameters != null) {
          parameters.clearMeteringAreas()
          camera.cancelAutoFocus()
          pendingCallback?.cancel()
          pendingCallback = null
          if (autoFocusMode != null) {
            parameters.focusMode = autoFocusMode
            if (maxNumFocusAreas > 0) {
              parameters.focusAreas = null
            }
          }
          // Edits to the Parameters object take effect only when it is assigned back to the
          // camera.
          camera.parameters = parameters
        }
      }
    } catch (t: Throwable) {
      LogDispatcher.error("Camera1FocusAndMetering", "auto Focus fail")
    }
  }

  /**
   * 清除所有测光区域.
   */
  private fun Camera.Parameters.clearMeteringAreas() {
    // Metering areas are touched only when the device reports at least one slot.
    if (this@Camera1FocusAndMetering.maxNumMeteringAreas <= 0) return
    meteringAreas = null
  }

  /**
   * # 将屏幕点坐标转换为相机坐标
   *
   * ## 坐标系说明:
   * 1. 屏幕坐标系原点：
   * ```
   * (0,0) ———————— x
   *     |
   *     |
   *     y
   * ```
   *
   * 2. 相机坐标系原点：
   * ```
   *      y
   *      |
   *      |
   * x ———————— (0,0)
   * ```
   *
   * ## 主要步骤:
   * 1. 屏幕坐标系转为OpenGL坐标系
   * 2. 应用旋转
   * 3. 转换到相机坐标系并映射到[-1000,1000]范围
   *
   * @param point 屏幕上的点坐标
   * @return 转换后的相机坐标点
   */
  private fun convertPointToArea(point: Point): Point {
    // Step 1: 屏幕坐标系转为 OpenGL坐标系(x, y) -> (y, x)
    val x = point.x.coerceIn(0, previewSize.height).toFloat()
    // x is bounded by the height and y by the width, so previewSize is taken in sensor (landscape)
    // order. For 1920x1080 and tap (540, 960): 540/1080 = 0.5 and 960/1920 = 0.5, which maps to
    // area point (0, 0).
    val y = point.y.coerceIn(0, previewSize.width).toFloat()
    val normalizedX = x / previewSize.height // [0~1]
    val normalizedY = y / previewSize.width  // [0~1]

    // Step 2: OpenGL坐标系范围转为 Android Camera坐标系范围[-1000, 1000]
    val convertedMeteringPoint = Point(
      ((normalizedX * 2000) - 1000).toInt(),
      ((normalizedY * 2000) - 1000).toInt()
    )

    // Step 3: 调整方向
    val transform = TransformMatrix().apply {
      // A sensor orientation of 90 gives a rotation of 270, and 0 gives 0.
      rotation = ((360 - (Camera1Client.findCameraInfo(client.lensFacing)?.orientation ?: 0)) % 360).toFloat()
    }
    // The w component is 0, so any translation in the matrix does not affect the point.
    val oldM = floatArrayOf(convertedMeteringPoint.x.toFloat(), convertedMeteringPoint.y.toFloat(), 0f, 0f)
    val newM = FloatArray(4)
    Matrix.multiplyMV(newM, 0, transform.matrix, 0, oldM, 0)
    val rotatedPoint = Point(newM[0].toInt(), newM[1].toInt())

    // Step 4: Debug Info
    LogDispatcher.debug(
      "Camera1FocusAndMetering",
      "convertMeteringPointToArea $x,$y => ${oldM[0]},${oldM[1]}|${rotatedPoint.x},${rotatedPoint.y}"
    )
    return rotatedPoint
  }

  /**
   * The rectangle is clipped at the bounds, not shifted. With center (900, 0) and size 300: left
   * 750, right 1050 clipped to 1000, top -150, bottom 150.
   */
  private fun createArea(point: Point, areaSize: Int): Rect {
    val centerX = point.x
    val centerY = point.y
    val half = areaSize / 2
    val left = (centerX - half).coerceIn(-1000, 1000)
    val right = (centerX + half).coerceIn(-1000, 1000)
    val top = (centerY - half).coerceIn(-1000, 1000)
    val bottom = (centerY + half).coerceIn(-1000, 1000)
    return Rect(left, top, right, bottom)
  }

  fun startFocusAndMetering(point: Point, timeout: Long, callback: CameraSession.FocusAndMeteringResultCallback) {
    LogDispatcher.debug(
      "Camera1FocusAndMetering",
      "manual point=${point.x},${point.y} previewSize=$previewSize timeout=$timeout"
    )

    val camera = client.camera ?: return
    val parameters = camera.parameters ?: return

    val convertedPoint = convertPointToArea(point)
    // Both calls edit the same Parameters object. If neither applies, the callback gets (false,
    // false) and the parameters are never written.
    val meteringSupported = parameters.applyMeteringArea(convertedPoint)
    val focusSupported = parameters.applyFocusArea(convertedPoint)
    LogDispatcher.debug("Camera1FocusAndMetering", "manual 区域测光支持=$meteringSupported 区域对焦支持=$focusSupported")
    if (!meteringSupported && !focusSupported) {
      callback.onFocusAndMeteringResult(false, false)
      return
    }

    // A previous autofocus and its timer are cancelled before the new areas are written, so the
    // old result cannot finish the new request.
    if (focusSupported) {
      camera.cancelAutoFocus()
      pendingCallback?.cancel()
    }

    camera.parameters = parameters

    if (focusSupported) {
      // The timer is stored before autoFocus is called, so the result handler always finds it.
      pendingCallback = FocusMeteringTimer(client.cameraHandler, timeout, callback).apply { start() }
      camera.autoFocus { success, autoCamera ->
        handleAutoFocus(success, autoCamera)
      }
    } else {
      // With metering only, the result is reported at once as (true, false).
      callback.onFocusAndMeteringResult(true, false)
    }
  }

  fun release() {
    // No-op
  }

  /**
   * The focus area is 300 units wide with weight 500. The mode is set and true is returned even
   * when maxNumFocusAreas is 0 and no area is set.
   */
  private fun Camera.Parameters.applyFocusArea(point: Point): Boolean {
    val targetFocusMode = manualFocusMode
    return if (targetFocusMode == null) {
      false
    } else {
      val area = createArea(point, 300)
      if (maxNumFocusAreas > 0) {
        focusAreas = listOf(Camera.Area(area, 500))
      }
      focusMode = targetFocusMode
      true
    }
  }

  private fun Camera.Parameters.applyMeteringArea(point: Point): Boolean {
    return if (this@Camera1FocusAndMetering.maxNumMeteringAreas <= 0) {
      false
    } else {
      // The metering area is 400 units wide, larger than the focus area, with the same weight of
      // 500.
      val area = createArea(point, 400)
      val meteringArea = Camera.Area(area, 500)
      meteringAreas = listOf(meteringArea)
      true
    }
  }
}
