/*
 * Ratio codes and camera SDK names referenced by the config bean.
 */
package com.zalsaza.toolbox.camera.config

const val DEFAULT_RATIO = 0
const val RATIO_4_3 = 1
const val RATIO_16_9 = 2
const val CAMERA_X = "CameraX"
const val CAMERA_1 = "Camera1"
const val CAMERA_2 = "Camera2"
