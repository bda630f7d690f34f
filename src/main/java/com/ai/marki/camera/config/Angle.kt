/*
 * Maps each of the four right-angle rotations to its value in degrees.
 */
package com.ai.marki.camera.config

enum class Angle(val degree: Float) {
    ROTATE_0(0f),
    ROTATE_90(90f),
    ROTATE_180(180f),
    ROTATE_270(270f)
}
