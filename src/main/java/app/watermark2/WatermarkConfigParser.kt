/*
 * Reads a watermark package's JSON config file into a WatermarkConfig. parseWatermarkConfig parses
 * the whole file and hands the root object to separate readers for inputs, the width, scale and
 * opacity ranges, colors and the optional multi-config. Text fields go through parseString and
 * parseList. These accept either a plain string or a reference object of nodeType "Reference" and
 * refType "String", whose key is looked up in stringMap. A missing file yields a default
 * WatermarkConfig.
 */
package app.watermark2

import com.galvolia.ink.bean.ColorValue
import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.ImageConfig
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.LatLngConfig
import com.galvolia.ink.bean.LogoConfig
import com.galvolia.ink.bean.MultiConfig
import com.galvolia.ink.bean.RangeValue
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.bean.TimePointConfig
import com.galvolia.ink.bean.WatermarkConfig
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class WatermarkConfigParser(
    private val stringMap: Map<String, Any>,
    private val configFile: File
) {

    fun parseWatermarkConfig(): WatermarkConfig {
        if (!configFile.exists()) {
            return WatermarkConfig()
        }
        // The JSONObject constructor throws JSONException when the file text is not a JSON object.
        val json = JSONObject(configFile.readText())

        val inputs = parseInputs(json)
        val widthRangeValue = parseRange(json, "width")
        val scaleRangeValue = parseRange(json, "scale")
        val opacityRangeValue = parseRange(json, "opacity")
        val colorValues = parseColors(json)
        val multiConfig = parseMultiConfig(json)

        return WatermarkConfig(
            inputs,
            widthRangeValue,
            scaleRangeValue,
            opacityRangeValue,
            colorValues,
            multiConfig
        )
    }

    private fun parseColors(json: JSONObject): List<ColorValue> {
        if (!json.has("colors")) {
            return listOf()
        }
        val colorValues = arrayListOf<ColorValue>()
        // A "colors" value that is not an array also gives an empty list.
        val colorsJsonArray = json.optJSONArray("colors") ?: return listOf()
        for (i in 0 until colorsJsonArray.length()) {
            // Each element is expected to be an object. Missing fields fall back to an empty key
            // and name, the value "#FFFFFF", and editable true.
            val obj = colorsJsonArray.optJSONObject(i)
            val key = obj.optString("key", "")
            val name = obj.optString("name", "")
            val value = obj.optString("value", "#FFFFFF")
            val editable = obj.optBoolean("editable", true)
            colorValues.add(ColorValue(key, name, value, editable))
        }
        return colorValues
    }

    private fun parseInputs(json: JSONObject): List<InputConfig> {
        if (!json.has("inputs")) {
            return listOf()
        }
        val inputConfigs = arrayListOf<InputConfig>()
        // Each element of "inputs" is expected to be an object.
        val inputsJsonArray = json.optJSONArray("inputs")
        for (i in 0 until inputsJsonArray.length()) {
            val inputJson = inputsJsonArray.optJSONObject(i)
            // An id falls back to -1 when absent. The when below casts config to the subclass that
            // matches its type.
            val type = InputConfigType.find(inputJson.optString("type", ""))
            val id = inputJson.optInt("id", -1)
            val config = InputConfig.create(type, id)
            // These common fields apply to every input type. The title falls back to an empty
            // string, and both visibility flags default to true.
            config.title = parseString(inputJson, "title") ?: ""
            config.visibility = inputJson.optBoolean("visibility", true)
            config.visibilityEditable = inputJson.optBoolean("visibilityEditable", true)
            when (type) {
                InputConfigType.Text, InputConfigType.Nickname -> {
                    val textConfig = config as TextConfig
                    textConfig.titleHint = parseString(inputJson, "titleHint")
                    // By default the title is not editable and its maximum length is 10.
                    textConfig.titleEditable = inputJson.optBoolean("titleEditable", false)
                    textConfig.titleMaxLength = inputJson.optInt("titleMaxLength", 10)
                    textConfig.content = parseString(inputJson, "content")
                    textConfig.contentHint = parseString(inputJson, "contentHint")
                    textConfig.contentEditable = inputJson.optBoolean("contentEditable", true)
                    // This stays null when the key is absent, which keeps "absent" apart from an
                    // explicit 0. A present but non-numeric value becomes 0.
                    var contentMaxLength: Int? = null
                    if (inputJson.has("contentMaxLength")) {
                        contentMaxLength = inputJson.optInt("contentMaxLength", 0)
                    }
                    textConfig.contentMaxLength = contentMaxLength
                    textConfig.contentOptions = parseList(inputJson, "contentOptions")
                }

                InputConfigType.Logo -> {
                    val logoConfig = config as LogoConfig
                    logoConfig.uri = parseString(inputJson, "uri")
                }

                InputConfigType.Image -> {
                    val imageConfig = config as ImageConfig
                    imageConfig.uri = parseString(inputJson, "uri")
                }

                // These four types share format and formatOptions. LatLng and TimePoint then fill
                // their own extra fields on the same object.
                InputConfigType.DateTime,
                InputConfigType.LatLng,
                InputConfigType.Weather,
                InputConfigType.TimePoint -> {
                    val formatConfig = config as FormatConfig
                    formatConfig.format = parseString(inputJson, "format")
                    formatConfig.formatOptions = parseList(inputJson, "formatOptions")
                    if (type == InputConfigType.LatLng) {
                        val latLngConfig = config as LatLngConfig
                        latLngConfig.coorType = parseString(inputJson, "coorType") ?: ""
                        latLngConfig.coorTypeOptions = parseList(inputJson, "coorTypeOptions")
                    } else if (type == InputConfigType.TimePoint) {
                        val timePointConfig = config as TimePointConfig
                        var dateTime: Long? = null
                        // dateTime stays null when absent. A present non-numeric value makes
                        // optLong return 0.
                        if (inputJson.has("dateTime")) {
                            dateTime = inputJson.optLong("dateTime")
                        }
                        timePointConfig.dateTime = dateTime
                        timePointConfig.mode = parseString(inputJson, "mode")
                    }
                }

                else -> {}
            }
            inputConfigs.add(config)
        }
        return inputConfigs
    }

    fun parseMultiConfig(json: JSONObject): MultiConfig? {
        // A missing or non-object "multiConfig" gives null. Its title is read as a plain string
        // only, while the two texts may also be references.
        val multi = json.optJSONObject("multiConfig") ?: return null
        val title = multi.optString("title", "")
        val createMorePlaceholder = parseString(multi, "createConfigText") ?: ""
        val switchHoverTip = parseString(multi, "switchConfigText") ?: ""
        return MultiConfig(title, createMorePlaceholder, switchHoverTip)
    }

    private fun parseRange(json: JSONObject, key: String): RangeValue? {
        if (!json.has(key)) {
            return null
        }
        // A range needs an object value. A missing min, value or max defaults to 0.0, so {"max":1}
        // gives RangeValue(0.0, 1.0, 0.0), with max passed before value.
        val rangeJson = json.optJSONObject(key) ?: return null
        val min = rangeJson.optDouble("min", 0.0)
        val v = rangeJson.optDouble("value", 0.0)
        val max = rangeJson.optDouble("max", 0.0)
        return RangeValue(min, max, v)
    }

    /**
     * Returns null when the key is absent, when a reference does not resolve to a String, or when
     * the value is a number, boolean or array.
     */
    private fun parseString(json: JSONObject, key: String): String? {
        if (json.has(key)) {
            val value = resolveValue(json.opt(key))
            if (value is String) {
                return value
            }
        }
        return null
    }

    private fun resolveValue(primitive: Any?): Any? {
        if (primitive is String) {
            return primitive
        }
        if (primitive is JSONObject) {
            // For example, {"nodeType":"Reference","refType":"String","key":"k"} returns
            // stringMap["k"], which may be any type, or null if missing. Any other object, or one
            // with an empty key, returns null.
            val key = primitive.optString("key")
            val nodeType = primitive.optString("nodeType")
            val refType = primitive.optString("refType")
            if (nodeType == "Reference" && refType == "String") {
                if (key.isNotEmpty()) {
                    return stringMap[key]
                }
            }
        }
        return null
    }

    private fun parseList(json: JSONObject, key: String): List<String> {
        if (json.has(key)) {
            // For an array, each element is resolved and non-strings are dropped, so ["a", 1, ref]
            // keeps "a" and the reference only if it resolves to a String. For an object, the
            // element is kept only when its reference maps to a List in stringMap, and then only
            // that list's String items are kept.
            when (val listValue = json.opt(key)) {
                is JSONArray -> {
                    val stringList = arrayListOf<String>()
                    for (i in 0 until listValue.length()) {
                        val value = resolveValue(listValue.get(i))
                        if (value is String) {
                            stringList.add(value)
                        }
                    }
                    return stringList
                }

                is JSONObject -> {
                    val value = resolveValue(listValue)
                    // A reference that resolves to something other than a List falls through to
                    // the empty list below.
                    if (value is List<*>) {
                        return value.filterIsInstance<String>()
                    }
                }

                else -> return listOf()
            }
        }
        return listOf()
    }

}
