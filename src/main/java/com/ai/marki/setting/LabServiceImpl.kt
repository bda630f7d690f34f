/*
 * Exposes a user-set location from preferences: when the custom-location flag is on, the getter
 * returns the stored latitude and longitude as a pair, otherwise null.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.ILabService
import com.dralavo.commonutil.util.PrefsUtil
import tv.athena.annotation.ServiceRegister

/**
 * <p> service to export our modules implementation
 */
@ServiceRegister(serviceInterface = ILabService::class)
class LabServiceImpl : ILabService {

    override val customLocation: Pair<Float, Float>?
        get() {
            // Coordinates are read only while the flag is set; a missing coordinate falls back to
            // 0f.
            if (PrefsUtil.getBooleanById(R.string.key_is_custom_location, false)) {
                val latitude = PrefsUtil.getFloatById(R.string.key_location_latitude, 0f)
                val longitude = PrefsUtil.getFloatById(R.string.key_location_longitude, 0f)
                return latitude to longitude
            }
            return null
        }

}
