/*
 * Merges default watermark settings with user-edited values from a MutableWatermarkConfig, and
 * toMutable turns the defaults into that editable form. merge walks only the defaults, so an
 * edited entry with no matching default is dropped. Any edit that fails its check leaves the
 * default in place. multiConfig passes through unchanged.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
class WatermarkConfig(
    val inputs: List<InputConfig> = emptyList(),
    val width: RangeValue? = null,
    val scale: RangeValue? = null,
    val opacity: RangeValue? = null,
    val colors: List<ColorValue> = emptyList(),
    val multiConfig: MultiConfig? = null,
) {
    fun merge(mutableConfig: MutableWatermarkConfig): WatermarkConfig {
        // An edited input is kept only if it parses and its id and type both match the default;
        // otherwise InputConfig.merge receives null.
        val mergedInputs = inputs.map { default ->
            val mergeValue = mutableConfig.inputs?.get(default.id)?.let(InputConfig::parse)
                ?.takeIf {
                    it.id == default.id && it.type == default.type
                }
            InputConfig.merge(default, mergeValue)
        }
        val mergedWidth = width?.let { default ->
            mutableConfig.width?.takeIf {
                // Out-of-range edits are ignored: with min 10, max 50 and value 20, an edit of 60
                // leaves the value at 20.
                it in default.min..default.max
            }?.let { default.copy(value = it) } ?: default
        }
        val mergedScale = scale?.let { default ->
            mutableConfig.scale?.takeIf {
                it in default.min..default.max
            }?.let { default.copy(value = it) } ?: default
        }
        val mergedOpacity = opacity?.let { default ->
            mutableConfig.opacity?.takeIf {
                it in default.min..default.max
            }?.let { default.copy(value = it) } ?: default
        }
        val mergedColors = colors.map { default ->
            if (default.editable != true) {
                default
            } else {
                val mergeValue = mutableConfig.colors?.get(default.key)
                mergeValue?.let { default.copy(value = it) } ?: default
            }
        }
        return WatermarkConfig(
            inputs = mergedInputs,
            width = mergedWidth,
            scale = mergedScale,
            opacity = mergedOpacity,
            colors = mergedColors,
            multiConfig = multiConfig,
        )
    }

    fun toMutable(): MutableWatermarkConfig {
        // Each input is flattened by toMap into a fresh LinkedHashMap keyed by the input's id.
        return MutableWatermarkConfig(
            inputs = inputs.associate { input ->
                input.id to LinkedHashMap<String, Any>().also { input.toMap(it) }
            }.toMutableMap(),
            width = width?.value,
            scale = scale?.value,
            opacity = opacity?.value,
            colors = colors.associate { it.key to it.value }.toMutableMap(),
        )
    }
}
