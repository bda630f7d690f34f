/*
 * Shares a single top-level Gson instance. The toJson extension serializes any value and turns any
 * Throwable into a logged error and an empty string. JsonUtils exposes the same instance and
 * conversion to Java callers.
 */
package com.ai.marki.common.util

import android.util.Log
import com.google.gson.Gson
import com.dralavo.log.LogHelper

val gson = Gson()

fun Any?.toJson(gson: Gson = com.ai.marki.common.util.gson): String {
    return try {
        gson.toJson(this)
    } catch (t: Throwable) {
        val stack: String = Log.getStackTraceString(t)
        LogHelper.error("ObjectConvertUtils", "toJson error with obj $this stacktrace -> $stack")
        ""
    }
}

/** The same Gson and conversion under the JsonUtils name its callers use. */
object JsonUtils {
    /**
     * The property getter would otherwise compile to getGson(), which clashes with the function of
     * that name on the JVM.
     */
    @get:JvmName("gsonInstance")
    val gson: Gson
        get() = com.ai.marki.common.util.gson

    fun getGson(): Gson = gson

    fun toJson(value: Any?): String = value.toJson()
}
