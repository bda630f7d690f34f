/*
 * Writes edits into a TemplateStore and mirrors colour, input and style edits into a mutable copy
 * of the starting WatermarkConfig. After each mirrored edit, the copy is passed as JSON to
 * onUpdateConfig. updateData and both updateString overloads only write to the store, and they
 * neither change the copy nor fire the callback.
 */
package com.galvolia.ink

import androidx.annotation.Keep
import com.google.gson.Gson
import com.galvolia.ink.bean.MutableWatermarkConfig
import com.galvolia.ink.bean.WatermarkConfig
import com.galvolia.ink.template.TemplateStore

@Keep
class DataCenterEditor(
    originalWatermarkConfig: WatermarkConfig,
    private val dataCenter: TemplateStore,
    private val onUpdateConfig: (newConfig: String) -> Unit
) {

    private val gson = Gson()
    /**
     * Copied once at construction; getWatermarkConfig serialises its current state.
     */
    private var watermarkConfig: MutableWatermarkConfig = originalWatermarkConfig.toMutable()

    fun getWatermarkConfig(): String {
        return gson.toJson(watermarkConfig)
    }

    fun updateColor(key: String, color: String) {
        dataCenter.setColor(key, color)
        watermarkConfig.colors?.let {
            // Only keys already present in the copy are replaced, so a new key reaches the store
            // but not the JSON.
            if (it.containsKey(key)) {
                it[key] = color
            }
        }
        onUpdateConfig(gson.toJson(watermarkConfig))
    }

    fun updateData(key: String, value: Any) {
        dataCenter.update(key, value)
    }

    fun updateInputConfig(inputId: Int, config: Map<String, Any>) {
        dataCenter.setInput(inputId, config)
        watermarkConfig.inputs?.let {
            if (it.containsKey(inputId)) {
                // toMap stores a new map, so later changes to the caller's map do not reach the
                // config.
                it[inputId] = config.toMap()
            }
        }
        onUpdateConfig(gson.toJson(watermarkConfig))
    }

    fun updateOpacity(opacity: Double) {
        dataCenter.setStyle("opacity", opacity)
        watermarkConfig.opacity = opacity
        onUpdateConfig(gson.toJson(watermarkConfig))
    }

    fun updateScale(scale: Double) {
        dataCenter.setStyle("scale", scale)
        watermarkConfig.scale = scale
        onUpdateConfig(gson.toJson(watermarkConfig))
    }

    fun updateString(key: String, value: String) {
        dataCenter.setString(key, value)
    }

    fun updateWidth(width: Double) {
        dataCenter.setStyle("width", width)
        watermarkConfig.width = width
        onUpdateConfig(gson.toJson(watermarkConfig))
    }

    fun updateString(key: String, value: List<String>) {
        dataCenter.setString(key, value)
    }

}
