/*
 * Lists the filter kinds that addFilter maps to a camera filter group.
 */
package com.cyvirel.cam.bean

enum class CamFilterType {
    Analysis,
    Common,
    OnlyPreview,
    OnlyCapture,
}
