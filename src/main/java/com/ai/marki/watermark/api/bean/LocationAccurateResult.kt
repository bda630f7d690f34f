/*
 * Pairs a show flag with an optional LocationAccurate; NONE is the shared hidden, empty result.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.location.api.bean.LocationAccurate

class LocationAccurateResult(val show: Boolean,val accurate: LocationAccurate?= null) {

    companion object {
        val NONE = LocationAccurateResult(false,null)
    }
}
