/*
 * Lists the supported camera modes, each paired with a fixed integer value.
 */
package com.galvolia.camera.util

/**
 * <p>
 * camera sdk支持的场景
 * </p>
 */
enum class DeviceCapacityPolicy(val value: Int) {
    NotSupport(0),
    NativeSdk(1),
    CameraXRearMain(2),
    CameraXMultiCamera(3),
    Camera2(4);

    companion object
}
