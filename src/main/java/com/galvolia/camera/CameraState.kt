/*
 * Three camera lifecycle states published through Camera.getCameraState.
 */
package com.galvolia.camera

/**
 * 内部相机状态，传递给外部观察
 */
enum class CameraState {
    Idle,
    Opened,
    Previewing
}
