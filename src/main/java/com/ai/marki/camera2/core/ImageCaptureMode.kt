/*
 * Two capture modes: the lowest latency or the best image quality.
 */
package com.ai.marki.camera2.core

enum class ImageCaptureMode {
    MINIMIZE_LATENCY,
    MAXIMIZE_QUALITY;
}
