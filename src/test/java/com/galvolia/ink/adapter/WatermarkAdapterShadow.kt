package com.galvolia.ink.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import kotlin.math.roundToInt

/**
 * Stand-in for libwatermarkAdapter, the native side of WatermarkAdapterNative, which cannot be had
 * here (registered in robolectric.properties; the app's JNI class stays as it is). A package is new
 * when it holds the config.json and template.json that WatermarkPackageParser reads; old packages
 * (layout.xml ...) are not converted, so their install fails. The config conversions go between
 * the forms their callers read: the new MutableWatermarkConfig JSON ({"inputs": {id: input map},
 * scale, opacity, colors}) and the older WatermarkConfig JSON ({"config": {id: ItemConfig},
 * scaleLevel, alpha, primaryColor}) that the watermark service saves and team watermarks carry.
 * A scale level is one of the editor's five sizes over its fallback range 0.5..1.5; the primary
 * colour is the colour keyed "primary"; a picked date (an ItemConfig's text) is a number of millis
 * in the new form.
 */
@Implements(WatermarkAdapterNative::class)
class WatermarkAdapterShadow {
    @Implementation
    fun version(): String = "1"

    @Implementation
    fun isNewPackage(packageDir: String): Boolean =
        File(packageDir, "config.json").isFile && File(packageDir, "template.json").isFile

    @Implementation
    fun convertPackage(inputDir: String, outputDir: String): Boolean = false

    /** Old to new; inputs whose id the type map (id to InputConfigType name) lacks are dropped. */
    @Implementation
    fun toNewConfigJon(inputTypeMap: String, configJson: String): String {
        val types = JsonParser.parseString(inputTypeMap).asJsonObject
        val old = JsonParser.parseString(configJson).asJsonObject
        val inputs = JsonObject()
        old.value("config")?.asJsonObject?.entrySet()?.forEach { (id, value) ->
            val type = types.value(id)?.asString ?: return@forEach
            val item = value.asJsonObject
            inputs.add(id, JsonObject().apply {
                addProperty("type", type)
                addProperty("id", id.toInt())
                SHARED.forEach { key -> item.value(key)?.let { add(key, it) } }
                // a picked date is the number of millis the new form holds (the older form keeps it as text)
                item.value("content")?.let { add(contentKey(type), if (type == "TimePoint") it.asString.toLongOrNull()?.let { n -> JsonPrimitive(n) } else it) }
                item.value("visibility")?.let { addProperty("visibility", it.asString == "VISIBLE" && item.value("invalid")?.asBoolean != true) }
            })
        }
        return JsonObject().apply {
            add("inputs", inputs)
            old.value("scaleLevel")?.let { addProperty("scale", 0.5 + 0.25 * it.asInt) }
            old.value("alpha")?.let { add("opacity", it) }
            old.value("primaryColor")?.let { add("colors", JsonObject().apply { add("primary", it) }) }
        }.toString()
    }

    /** New to old. */
    @Implementation
    fun toOldConfigJson(configJson: String): String {
        val new = JsonParser.parseString(configJson).asJsonObject
        val config = JsonObject()
        new.value("inputs")?.asJsonObject?.entrySet()?.forEach { (id, value) ->
            val input = value.asJsonObject
            val contentKey = contentKey(input.value("type")?.asString.orEmpty())
            config.add(id, JsonObject().apply {
                SHARED.forEach { key -> input.value(key)?.let { add(key, it) } }
                input.value(contentKey)?.let { add("content", it) }
                // an image's uri, a format and a date carry no flag in the new form: they can
                // always be changed (InputConfig.merge takes them unasked), so their content is editable
                if (contentKey != "content" && !has("contentEditable")) addProperty("contentEditable", true)
                input.value("visibility")?.let { addProperty("visibility", if (it.asBoolean) "VISIBLE" else "GONE") }
            })
        }
        return JsonObject().apply {
            add("config", config)
            new.value("scale")?.let { addProperty("scaleLevel", ((it.asDouble - 0.5) / 0.25).roundToInt().coerceIn(0, 4)) }
            new.value("opacity")?.let { add("alpha", it) }
            new.value("colors")?.asJsonObject?.value("primary")?.let { add("primaryColor", it) }
        }.toString()
    }

    private companion object {
        /** Keys an input map and an ItemConfig share. */
        val SHARED = listOf("title", "titleHint", "titleEditable", "titleMaxLength", "visibilityEditable",
            "contentHint", "contentEditable", "contentMaxLength")

        /** An ItemConfig's content is a text input's content, an image's uri, a format input's format, a picked date's time. */
        fun contentKey(type: String) = when (type) {
            "Image", "Logo" -> "uri"
            "DateTime", "LatLng", "Weather" -> "format"
            "TimePoint" -> "dateTime"
            else -> "content"
        }

        fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
    }
}
