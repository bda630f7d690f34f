/*
 * Marks whether capture is for still images or for video.
 */
package com.ai.marki.camera2.core

enum class UseCase {
    IMAGE,
    VIDEO,
}
