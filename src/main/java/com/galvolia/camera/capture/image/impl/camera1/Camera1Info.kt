package com.galvolia.camera.capture.image.impl.camera1

import com.galvolia.camera.LensFacing

/**
 * 相机信息
 *
 * @property id 相机ID
 * @property facing 镜头朝向
 * @property orientation 传感器方向
 * @property canDisableShutterSound 是否支持禁用快门声音
 */
data class Camera1Info(
  val id: Int,
  val facing: LensFacing,
  val orientation: Int,
  val canDisableShutterSound: Boolean
) {
  /**
   * The output matches the data-class default, listing all four properties.
   */
  override fun toString(): String {
    return "Camera1Info(id=$id, facing=$facing, orientation=$orientation, canDisableShutterSound=$canDisableShutterSound)"
  }
}
