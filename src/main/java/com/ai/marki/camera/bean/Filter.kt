/*
 * Mutable, Keep-annotated filter entry, where isCheck marks selection and defaults to false.
 */
package com.ai.marki.camera.bean

import androidx.annotation.Keep

@Keep
data class Filter(
    var name: String = "",
    var thumb: String = "",
    var effect: String = "",
    var md5: String = "",
    var isCheck: Boolean = false
)
