/*
 * Holds fifteen image Exif values, each as a nullable string.
 */
package com.cyvirel.cam.bean

import androidx.annotation.Keep

@Keep
data class ImgExifInfo(
    var exifVersion: String? = null,
    var colorSpace: String? = null,
    var flash: String? = null,
    var flashPixVersion: String? = null,
    var flashEnergy: String? = null,
    var digitalZoomRatio: String? = null,
    var fNumber: String? = null,
    var isoSpeedRatings: String? = null,
    var exposureTime: String? = null,
    var exposureMode: String? = null,
    var exposureIndex: String? = null,
    var shutterSpeedValue: String? = null,
    var meteringMode: String? = null,
    var lightSource: String? = null,
    var focalLength: String? = null,
)
