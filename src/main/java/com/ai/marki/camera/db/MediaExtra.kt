/*
 * Gives the shape of the JSON kept in MediaEntity.extra, which saveMedia writes and findByName
 * reads.
 */
package com.ai.marki.camera.db

import androidx.annotation.Keep
import com.ai.marki.location.api.bean.Location

@Keep
class MediaExtra(
    val watermarkKey: String = "",
    val watermarkName: String = "",
    val location: Location? = null
)
