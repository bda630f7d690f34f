/*
 * Serializable description of a watermark entry identified by a WmKey, with package, language,
 * config, team, modifier and base fields. isDefault and isNone defer entirely to the key. toJson
 * copies every field onto a WeatherDraft and serializes it with one shared Gson instance. The
 * companion supplies the NONE sentinel and a factory for the default cell.
 */
package com.cyvirel.wm.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class WmCell(
    val key: WmKey,
    val name: String,
    val packageUrl: String,
    val language: String? = null,
    val config: String? = null,
    var teamId: Long = 0L,
    val type: String = "",
    val modifierId: Long = 0L,
    val modifierName: String = "",
    val extendedConfig: String? = null,
    val baseId: Long = 0L
) : Serializable {
    val isDefault: Boolean
        get() {
            return key.isDefault()
        }

    val isNone: Boolean
        get() {
            return key.isNone()
        }

    /**
     * The mapping is by assignment, not by name: the key string goes to skycon, name to wind,
     * packageUrl to airQuality, and so on. Renaming or adding a field here means updating this
     * mapping, or the JSON loses that field.
     */
    fun toJson(): String {
        val weatherDraft = WeatherDraft().apply {
            this.skycon = this@WmCell.key.getKey()
            this.wind = this@WmCell.name
            this.airQuality = this@WmCell.packageUrl
            this.city = this@WmCell.language
            this.address = this@WmCell.config
            this.startTime = this@WmCell.teamId
            this.windDirection = this@WmCell.type
            this.endTime = this@WmCell.modifierId
            this.lifeIndex = this@WmCell.modifierName
            this.source = this@WmCell.extendedConfig
            this.timestamp = this@WmCell.baseId
        }
        return gson.toJson(weatherDraft)
    }


    companion object {
        /**
         * Created on first use and reused by every toJson call.
         */
        val gson by lazy {
            Gson()
        }

        /**
         * Shared sentinel cell built on WmKey.none, with type "1" like createDefault.
         */
        val NONE: WmCell = WmCell(WmKey.none, "None", "", type = "1")

        /**
         * The default watermark (official id 0): the built-in package WatermarkService.init unpacks.
         */
        fun createDefault(): WmCell = WmCell(WmKey(WmKeyKind.OFFICIAL, 0), "", "watermarkRes.zip", type = "1")
    }

}
