/*
 * Text spec with a location show type, which is FULL by default.
 */
package com.ai.marki.watermark.core.spec

import com.ai.marki.watermark.core.bean.LocationShowType

class LocationSpec : TextSpec() {
    var showType: LocationShowType = LocationShowType.FULL
}
