/*
 * Holds the effect settings a filter receives. loadFromBundle takes the FilterConfigData map from
 * a Bundle and sets one field per recognised op key, leaving the other fields as they were.
 * cacheKey joins the effect id, name and model path key into one string.
 */
package com.cyvirel.filter

import android.os.Bundle
import java.lang.ref.SoftReference

class FilterParameter {
    var effectId: Int = -1
    var effectName: String? = null
    var effectPath: String? = null
    var uiConfig: Map<*, *>? = null
    var uiOrientation: Int = 0
    var modelPathKey: String? = null
    /**
     * Held softly, so the garbage collector may clear it; readers must handle get() returning
     * null.
     */
    var messageCallback: SoftReference<IFilterMessage> = SoftReference(null)
    var effectMessage: Any? = null
    var privateConfig: Map<*, *>? = null
    var analysisInfos: String
    /**
     * With effectId 5, effectName "glow" and no modelPathKey this gives "5_glow_null".
     */
    val cacheKey: String
        get() = effectId.toString() + "_" + effectName + "_" + modelPathKey

    fun loadFromBundle(data: Bundle) {
        val filterConfigData =
            data.getSerializable(FilterConfigData.EXO_CONFIG_KEY) as? FilterConfigData
        // A missing key, another type or a null map returns without changing anything.
        val map = filterConfigData?.map ?: return

        for (item in map.entries) {
            when (item.key) {
                // Hard casts here and for the orientation: a null or non-Int value throws. The as?
                // fields become null on a wrong type.
                FilterOpType.OP_SET_EFFECT_ID -> effectId = item.value as Int
                FilterOpType.OP_SET_EFFECT_NAME -> effectName = item.value as? String
                FilterOpType.OP_SET_EFFECT_PATH -> effectPath = item.value as? String
                FilterOpType.OP_SET_MODEL_PATH_KEY -> modelPathKey = item.value as? String
                FilterOpType.OP_SET_UI_ORIENTATION -> uiOrientation = item.value as Int
                FilterOpType.OP_SET_MESSAGECALLBACK -> {
                    val callback = item.value
                    if (callback is IFilterMessage) {
                        messageCallback = SoftReference(callback)
                    }
                }
                FilterOpType.OP_SET_UICONFIG -> uiConfig = item.value as? Map<*, *>
                FilterOpType.OP_SET_FRAME_AVAILABLE_LISTENER -> {}
                FilterOpType.OP_SET_PRIVATECONFIG -> privateConfig = item.value as? Map<*, *>
                FilterOpType.OP_SET_EFFECT_MESSAGE -> effectMessage = item.value
                else -> {}
            }
        }
    }

    override fun toString(): String = "ExoFilterParameter $effectId,$effectPath"

    init {
        analysisInfos = ""
    }

    companion object {
    }
}
