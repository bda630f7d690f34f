/*
 * Serializable description of camera effect parameters, kept from shrinking, where each
 * ConfigParam holds setting infos with a filter index, a name and string min/max bounds.
 */
package com.cyvirel.sdk.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CamEffectConfigParam : Serializable {
    var paramList: List<ConfigParam>? = null
        private set

    @Keep
    class ConfigParam : Serializable {
        var id = 0
            private set
        /**
         * The default, value type and min/max bounds are strings that start empty and have no
         * setter.
         */
        val defValue = ""
        var paramSettingInfo: List<ParamSettingInfo>? = null
            private set
        val valueType = ""
    }

    @Keep
    class ParamSettingInfo : Serializable {
        var filterIndex = 0
            private set
        var paramName: String? = null
            private set
        val maxValue = ""
        val minValue = ""
    }
}
