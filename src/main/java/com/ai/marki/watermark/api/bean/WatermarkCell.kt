/*
 * Describes one watermark entry and converts it to and from a JSON string. toJson copies each
 * field into the mutable WatermarkCellInternal, putting the key's string form in place of the key
 * object, and serializes that with a shared, lazily created Gson. fromJson reverses this path and
 * rebuilds the key through WatermarkKey.from.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class WatermarkCell(
    val key: WatermarkKey,
    val name: String,
    val packageUrl: String,
    val language: String? = null,
    val config: String? = null,
    @Keep
    var teamId: Long = 0, // 仅在团队水印的数据中设置这个值
    val type: String = "", // 1用户基础 2官方 3团队 4热门推荐
    val modifierId: Long = 0, // 修改人化名id
    val modifierName: String = "", // 修改人昵称
    val extendedConfig: String? = null, // 扩展配置
    val baseId: Long = 0
) : Serializable {

    val isDefault: Boolean
        get() = key.isDefault

    val isNone: Boolean
        get() = key.isNone

    /**
     * Only the key's string form is stored, so the kind survives a round trip only in a format
     * that WatermarkKey.from can parse.
     */
    fun toJson(): String {
        val cell = WatermarkCellInternal()
        cell.key = key.key
        cell.name = name
        cell.packageUrl = packageUrl
        cell.language = language
        cell.config = config
        cell.teamId = teamId
        cell.type = type
        cell.modifierId = modifierId
        cell.modifierName = modifierName
        cell.extendedConfig = extendedConfig
        cell.baseId = baseId
        return gson.toJson(cell)
    }

    companion object {
        internal val gson by lazy {
            Gson()
        }

        fun fromJson(json: String): WatermarkCell? {
            return try {
                val cell = gson.fromJson(json, WatermarkCellInternal::class.java)
                val watermarkKey = WatermarkKey.from(cell.key)
                // When the key is not recognized, from returns null and the !! throws. The catch
                // below turns that, like malformed JSON, into a null result.
                WatermarkCell(
                    watermarkKey!!,
                    cell.name,
                    cell.packageUrl,
                    cell.language,
                    cell.config,
                    cell.teamId,
                    cell.type,
                    cell.modifierId,
                    cell.modifierName,
                    cell.extendedConfig,
                    cell.baseId
                )
            } catch (ex: Exception) {
                null
            }

        }

        /**
         * Placeholder cell built on WatermarkKey.NONE, so its isNone is true.
         */
        val NONE = WatermarkCell(
            WatermarkKey.NONE,
            name = "None",
            packageUrl = "",
            language = null,
            config = null,
            teamId = 0,
            type = "1"
        )
    }
}
