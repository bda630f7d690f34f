/*
 * Names the two rear camera types, main and dual.
 */
package com.galvolia.camera.capacity

enum class CameraXRearType {
    REAR_MAIN, REAR_DUAL
}
