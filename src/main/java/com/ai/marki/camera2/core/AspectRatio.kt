/*
 * Lists the two aspect ratios a camera can use, 4:3 and 16:9.
 */
package com.ai.marki.camera2.core

enum class AspectRatio {
    RATIO_4_3,
    RATIO_16_9,
}
