/*
 * Loads watermark configurations from the watermark service's local store and from a cell's remote
 * JSON. Each one goes through WatermarkAdapter.toNewConfigJson with an id-to-type map built from
 * the package's default inputs, and the result is deserialized into MutableWatermarkConfig.
 * getWmMergeConfig is the top entry point: it calls getWmConfigInfo, which fetches the selected
 * local config and then the remote one, and then merges them onto the defaults. Most lookup and
 * parse failures are logged and replaced by empty or blank results rather than thrown. The only
 * state held here is the lazily created Gson.
 */
package com.cyvirel.wmeditor.util

import com.ai.marki.common.util.JsonUtils
import com.ai.marki.watermark.api.WatermarkService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dralavo.log.LogHelper
import com.galvolia.ink.adapter.WatermarkAdapter
import com.galvolia.ink.bean.MutableWatermarkConfig
import com.galvolia.ink.bean.WatermarkConfig
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wmeditor.bean.MutableWatermarkConfigEx
import com.cyvirel.wmeditor.bean.WmConfigInfo
import com.cyvirel.wmeditor.bean.WmLocalConfigEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

object WmConfigManager {

    private val mGson: Gson by lazy { Gson() }

    /**
     * 解析水印config.json
     */
    private fun parseConfig(
        watermarkConfigJson: String,
        typeMap: Map<String, String>
    ): MutableWatermarkConfig {
        // The adapter takes the map as a JSON object in which each key is an input id as text and
        // each value is that input type's enum name.
        val typeMapJson = JsonUtils.gson.toJson(typeMap)
        val inputConfigsJson = watermarkConfigJson

        val newLocalJson = WatermarkAdapter.toNewConfigJson(
            inputTypeMap = typeMapJson,
            configJson = inputConfigsJson
        )
        return JsonUtils.gson.fromJson(newLocalJson, MutableWatermarkConfig::class.java)
    }

    /**
     * 构建外部配置
     */
    fun buildExternalConfig(extendConfigJson: String?): Map<String, Any>? {
        return try {
            if (!extendConfigJson.isNullOrEmpty()) {
                // The TypeToken keeps the generic HashMap type so Gson builds a map; nested values
                // get Gson's default types, so JSON numbers arrive as Double.
                val type = object : TypeToken<HashMap<String, Any>>() {}.type
                mGson.fromJson(extendConfigJson, type)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.w("CrashPref", "buildExternalConfig Exception=${e.message}")
            // Malformed JSON yields null, the same as empty input, so callers cannot tell the two
            // cases apart.
            null
        }
    }

    /**
     * 获取本地水印配置信息列表
     */
    suspend fun getLocalConfigList(
        wmKey: WmKey,
        defaultItems: WatermarkConfig
    ): WmLocalConfigEx {
        // Without the service this returns a blank first field and no entries instead of throwing.
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return WmLocalConfigEx("", arrayListOf())

        // If two inputs share an id, the later input's type overwrites the earlier one.
        val typeMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            defaultItems.inputs.forEach {
                this[it.id.toString()] = it.type.name
            }
        }

        return withContext(Dispatchers.IO) {
            val localConfigResult = watermarkService.getLocalConfigList(WatermarkConverter.toWatermarkKey(wmKey))

            val localConfigList = arrayListOf<MutableWatermarkConfigEx>()
            // Each stored JSON string is parsed on its own, so a bad entry is logged and skipped
            // while the others still load; a null list gives an empty result.
            localConfigResult.second?.forEach { configJson ->
                try {
                    val jsonObject = mGson.fromJson(configJson, JsonObject::class.java)
                    // A missing id becomes an empty string, but an explicit JSON null id throws on
                    // asString and drops the entry through the catch.
                    val id = jsonObject.get("id")?.asString ?: ""
                    localConfigList.add(
                        MutableWatermarkConfigEx(
                            id,
                            config = parseConfig(configJson, typeMap),
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.w("CrashPref", "getLocalConfigList Exception=${e.message}")
                }
            }
            return@withContext WmLocalConfigEx(
                localConfigResult.first,
                multiWmConfigList = localConfigList,
            )
        }
    }

    /**
     * 获取当前被选中的本地配置信息
     */
    suspend fun getSelectedLocalConfig(
        wmKey: WmKey,
        typeMap: MutableMap<String, String>
    ): MutableWatermarkConfigEx {
        // With no service, this gives the same blank id and default config as the failure path
        // below.
        val watermarkService = Axis.getService(WatermarkService::class.java)
            ?: return MutableWatermarkConfigEx("", MutableWatermarkConfig())
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val res = watermarkService.getWatermarkConfig(WatermarkConverter.toWatermarkKey(wmKey))
                // The raw JSON is parsed twice, once for the id and once through parseConfig; an
                // exception from either ends in the catch.
                MutableWatermarkConfigEx(
                    id = mGson.fromJson(res, JsonObject::class.java).get("id")?.asString ?: "",
                    config = parseConfig(res, typeMap)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.w("CrashPref", "getSelectedLocalConfig Exception=${e.message}")
                MutableWatermarkConfigEx("", MutableWatermarkConfig())
            }
        }
    }

    /**
     * 获取水印远程配置信息
     */
    suspend fun getRemoteWmConfig(
        cell: WmCell,
        typeMap: MutableMap<String, String>
    ): MutableWatermarkConfig {
        val itemConfigsJson = cell.config
        val extendConfigJson = cell.extendedConfig

        val remoteConfig = withContext(Dispatchers.IO) {
            // Builds a document with id and config plus top-level scaleLevel, alpha and
            // primaryColor, then runs it through the same adapter conversion that local configs
            // use.
            val remoteConfigJson = JsonObject()
            remoteConfigJson.addProperty("id", cell.key.watermarkId)
            // An exception partway keeps what was already added; for example, a valid config with
            // malformed extended JSON still converts with its id and config.
            try {
                if (!itemConfigsJson.isNullOrEmpty()) {
                    val config = JsonUtils.gson.fromJson(itemConfigsJson, JsonObject::class.java)
                    remoteConfigJson.add("config", config)
                }

                if (!extendConfigJson.isNullOrEmpty()) {
                    val jsonObject = Gson().fromJson(extendConfigJson, JsonObject::class.java)
                    // A key missing from the extended JSON is added as an explicit JSON null,
                    // because addProperty stores null values as JsonNull.
                    remoteConfigJson.addProperty(
                        "scaleLevel",
                        jsonObject.get("scaleLevel")?.asInt
                    )
                    remoteConfigJson.addProperty("alpha", jsonObject.get("alpha")?.asDouble)
                    remoteConfigJson.addProperty(
                        "primaryColor",
                        jsonObject.get("primaryColor")?.asString
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.w("CrashPref", "getRemoteWmConfig Exception=${e.message}")
            }
            // This call sits outside the try, so adapter or deserialization errors reach the
            // caller.
            val remoteConfigResult = WatermarkAdapter.toNewConfigJson(
                inputTypeMap = JsonUtils.gson.toJson(typeMap),
                configJson = JsonUtils.gson.toJson(remoteConfigJson)
            )

            return@withContext JsonUtils.gson.fromJson(
                remoteConfigResult,
                MutableWatermarkConfig::class.java
            )
        }
        return remoteConfig!!
    }

    /**
     * 获取水印配置信息
     */
    suspend fun getWmConfigInfo(
        cell: WmCell,
        defaultItems: WatermarkConfig
    ): WmConfigInfo {
        // Both fetches share one map, so the local and remote configs are converted with the same
        // input types.
        val typeMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            defaultItems.inputs.forEach {
                this[it.id.toString()] = it.type.name
            }
        }
        // The two calls run one after the other, local first, each switching to the IO dispatcher
        // on its own.
        val localConfig = getSelectedLocalConfig(cell.key, typeMap)
        val remoteConfig = getRemoteWmConfig(cell, typeMap)
        return WmConfigInfo(
            key = cell.key,
            defaultConfig = defaultItems,
            localConfig = localConfig,
            remoteConfig = remoteConfig,
        )
    }

    /**
     * 获取水印合并之后的配置信息
     * [wmPkg] 水印包
     */
    suspend fun getWmMergeConfig(
        cell: WmCell,
        wmPkg: WatermarkPackage,
        isNewConfig: Boolean = false
    ): WatermarkConfig {
        val defaultConfig = wmPkg.config
        // 获取历史配置以及远程配置
        val configInfo = getWmConfigInfo(cell, defaultConfig)
        // 合并远程配置
        var mergeConfig = configInfo.defaultConfig.merge(configInfo.remoteConfig)
        // When isNewConfig is true, the local config is still fetched by getWmConfigInfo but is
        // left out of the merge.
        if (!isNewConfig) {
            // 非新配置时，再合并本地历史配置
            mergeConfig = mergeConfig.merge(configInfo.localConfig.config)
        }
        return mergeConfig
    }
}
