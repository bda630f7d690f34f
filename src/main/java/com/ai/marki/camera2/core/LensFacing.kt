/*
 * Selects the front or the back camera lens.
 */
package com.ai.marki.camera2.core

enum class LensFacing {
    FRONT,
    BACK,
}
