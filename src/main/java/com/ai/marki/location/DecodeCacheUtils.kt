/*
 * Stores the latest address decode result as JSON in preferences under one fixed key and reads it
 * back. saveDecodeResult also records a false flag for the saved entity's id in a map held only in
 * memory, so those flags are lost when the process ends.
 */
package com.ai.marki.location

import com.ai.marki.location.bean.DecodeLocationEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

/**
 * 地址解析结构缓存
 */

object DecodeCacheUtils {

    const val KEY_LOCATION_DECODE_RESULT = "key_location_decode_result"

    val valueCache = HashMap<String, Boolean>()

    private val gson: Gson by lazy {
        Gson()
    }

    fun getLastDecodeResult(): DecodeLocationEntity? {

        return try {
            // Returns null when nothing is stored or the stored JSON is malformed; only syntax
            // errors are caught here.
            gson.fromJson(getCachedValue(KEY_LOCATION_DECODE_RESULT), DecodeLocationEntity::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    fun getCachedValue(key: String): String? {

        val resultStr = PrefsUtil.getStringByKey(key, null)
        LogHelper.info("DecodeCacheUtils", "getLastLocationResult key = $key, value = $resultStr")
        return resultStr
    }


    fun setFlag(key: String, flag: Boolean) {
        valueCache[key] = flag
    }

    fun saveDecodeResult(result: DecodeLocationEntity?) {
        // A null result is serialized as the JSON text "null", which reads back as null.
        putCachedValue(KEY_LOCATION_DECODE_RESULT, gson.toJson(result))

        if (result != null) {
            setFlag(result.id, false)
        }

    }

    private fun putCachedValue(key: String, resultStr: String?) {
        PrefsUtil.putStringByKey(key, resultStr)
    }

}
