/*
 * Reads typed attribute values for a template node out of a map of raw values. Each getter looks
 * the attribute up through resolve. Any ResourceRef or InputSpec value is handed to a BindingStore
 * built from the build context. The getter then converts the result into a number, string, color,
 * enum or geometry type, and returns null when the value is missing or has the wrong shape. All
 * getters share the one BindingStore, and setCallback and clear act on it.
 */
package com.galvolia.ink.template

import com.galvolia.ink.bean.Alignment
import com.galvolia.ink.bean.FlexAlign
import com.galvolia.ink.bean.FlexWrap
import com.galvolia.ink.bean.ImageFit
import com.galvolia.ink.bean.ItemAlign
import com.galvolia.ink.bean.Offset
import com.galvolia.ink.bean.PositionType
import com.galvolia.ink.bean.TextAlign
import com.galvolia.ink.bean.TextDirection
import com.galvolia.ink.bean.TextVerticalAlign
import com.galvolia.ink.utils.parseColor
import app.template.InputSpec
import app.template.Insets2
import app.template.Radius
import app.template.ResourceRef

/**
 * attributes may be null, in which case only values passed explicitly to resolve, resolveValue or
 * resolveNode produce results.
 */
class AttributeReader(context: BuildContext, val attributes: Map<String, Any?>?) {

    /**
     * One store per reader: every reference and input spec resolved here goes through it, so its
     * callback and cancellation cover all of them.
     */
    val renderer = BindingStore(context)

    /**
     * No sub key is passed, so the attribute name itself is used as the binding key.
     */
    fun resolve(attr: String, value: Any? = null): Any? {
        return resolveNode(attr, value, null)
    }

    // Like resolveNode, but a list value has each of its items resolved under "<attr>_<index>".
    fun resolveValue(attr: String, value: Any? = null): Any? {
        // An explicit value wins over the map entry; a null value falls back to the map, and a
        // missing map or entry yields null.
        val originValue = value ?: attributes?.get(attr) ?: return null
        val resolvedValue = when (originValue) {
            is ResourceRef -> renderer.resolveRef(attr, originValue, attr)
            is InputSpec -> renderer.resolveText(attr, originValue, attr)
            is List<*> -> originValue.mapIndexed { index, item ->
                item?.let { resolveNode(attr, it, "${attr}_$index") }
            }

            else -> originValue
        }
        return resolvedValue
    }

    fun resolveNode(attr: String, value: Any?, subKey: String?): Any? {
        val originValue = value ?: attributes?.get(attr) ?: return null
        val resolvedValue = when (originValue) {
            is ResourceRef -> renderer.resolveRef(attr, originValue, subKey ?: attr)
            is InputSpec -> renderer.resolveText(attr, originValue, subKey ?: attr)
            else -> originValue
        }
        return resolvedValue
    }

    fun getInteger(attr: String): Int? {
        // Only Number values count, so the string "12" gives null; fractions truncate, e.g. 3.7
        // becomes 3.
        return (resolve(attr) as? Number)?.toInt()
    }

    fun getString(attr: String): String? {
        val value = resolve(attr) ?: return null
        // Non-string values are stringified, so 5 becomes "5".
        return value as? String ?: value.toString()
    }

    fun getFloat(attr: String): Float? {
        return (resolve(attr) as? Number)?.toFloat()
    }

    fun getColor(attr: String): Int? {
        val colorStr = getString(attr)
        // Only strings starting with "#" are parsed, and any exception from parseColor becomes
        // null instead of propagating.
        if (colorStr?.startsWith("#") == true) {
            return runCatching { colorStr.parseColor() }.getOrNull()
        } else {
            return null
        }
    }

    fun getBoolean(attr: String): Boolean? {
        // Only real Boolean values count; the string "true" gives null.
        return resolve(attr) as? Boolean
    }

    fun getImageFit(attr: String): ImageFit? {
        val value = resolve(attr) ?: return null
        val contentMode = value as? String ?: value.toString()
        return ImageFit.fromName(contentMode)
    }

    fun getFlexWrap(attr: String): FlexWrap? {
        val value = resolve(attr) ?: return null
        val flexWrap = value as? String ?: value.toString()
        return FlexWrap.fromName(flexWrap)
    }

    fun getItemAlign(attr: String): ItemAlign? {
        val value = resolve(attr) ?: return null
        val itemAlign = value as? String ?: value.toString()
        return ItemAlign.find(itemAlign)
    }


    fun getFlexAlign(attr: String): FlexAlign? {
        val contentAlign = resolve(attr) ?: return null
        val flexAlign = contentAlign as? String ?: contentAlign.toString()
        return FlexAlign.fromName(flexAlign)
    }

    fun getPositionType(attr: String): PositionType? {
        val value = resolve(attr) ?: return null
        val positionType = value as? String ?: value.toString()
        return PositionType.fromName(positionType)
    }

    fun getEdgeInsets(attr: String): Insets2? {
        val value = resolve(attr) ?: return null
        // A single number applies to all four sides, e.g. 8 gives Insets2(8, 8, 8, 8).
        if (value is Number) {
            val v = value.toDouble()
            return Insets2(v, v, v, v)
        }
        // Entries with non-numeric values are dropped, and keys are cast to String, so a
        // non-string key throws. Any other value type gives an empty map, which yields Insets2
        // with four null sides rather than a null result.
        val map = when (value) {
            is Map<*, *> -> value.mapNotNull { (k, v) -> (v as? Number)?.toDouble()?.let { k as String to it } }
                .toMap()

            else -> mapOf()
        }
        return Insets2(map["left"], map["right"], map["top"], map["bottom"])
    }

    fun getCornerRadii(attr: String): Radius? {
        val value = resolve(attr) ?: return null
        if (value is Number) {
            val v = value.toDouble()
            return Radius(v, v, v, v)
        }
        val map = when (value) {
            is Map<*, *> -> value.mapNotNull { (k, v) -> (v as? Number)?.toDouble()?.let { k as String to it } }
                .toMap()

            else -> mapOf()
        }
        // Arguments go in the order topLeft, topRight, bottomLeft, bottomRight; absent corners are
        // passed as null.
        return Radius(map["topLeft"], map["topRight"], map["bottomLeft"], map["bottomRight"])
    }

    fun getOffset(attr: String): Offset? {
        val value = resolve(attr) ?: return null
        val map = when (value) {
            is Map<*, *> -> value.mapNotNull { (k, v) -> (v as? Number)?.toFloat()?.let { k as String to it } }
                .toMap()

            else -> mapOf()
        }
        val dx = map["dx"]
        val dy = map["dy"]
        // Both offsets must be present and numeric; a map holding only dx yields null.
        if (dx != null && dy != null) {
            return Offset(dx, dy)
        } else {
            return null
        }
    }

    fun getIntegerValue(attr: String): Int? {
        val originValue = resolve(attr) ?: return null
        val map = when (originValue) {
            is Map<*, *> -> originValue.mapNotNull { (k, v) -> (v as? Number)?.toInt()?.let { k as String to it } }
                .toMap()

            else -> mapOf()
        }
        // Only a map's numeric "value" entry is read, truncated to Int; a bare number at the top
        // level gives null here.
        return map["value"]
    }

    fun getTextAlign(attr: String): TextAlign? {
        val value = resolve(attr) ?: return null
        val textAlign = value as? String ?: value.toString()
        return TextAlign.fromName(textAlign)
    }

    fun getTextVerticalAlign(attr: String): TextVerticalAlign? {
        val value = resolve(attr) ?: return null
        val textVerticalAlign = value as? String ?: value.toString()
        return TextVerticalAlign.fromName(textVerticalAlign)
    }

    fun getAlignment(attr: String): Alignment? {
        val value = resolve(attr) ?: return null
        val alignment = value as? String ?: value.toString()
        return Alignment.fromName(alignment)
    }

    fun getTextDirection(attr: String): TextDirection? {
        val value = resolve(attr) ?: return null
        val textDirection = value as? String ?: value.toString()
        return TextDirection.fromName(textDirection)
    }

    fun getJoinedString(attr: String): String? {
        // resolveValue is used so that list items are resolved one by one before joining.
        val originValue = resolveValue(attr)
        if (originValue is List<*>) {
            // Null items are skipped and the rest are joined with no separator, e.g. ["a", 1,
            // null] becomes "a1".
            return originValue.mapNotNull { item ->
                val value = item ?: return@mapNotNull null
                (value as? String) ?: value.toString()
            }.joinToString("")
        } else if (originValue == null) {
            return null
        } else {
            return originValue as? String ?: originValue.toString()
        }
    }

    fun setCallback(callback: (String, Any?) -> Unit) {
        renderer.setCallback(callback)
    }

    fun clear() {
        // Delegates to the shared store's cancelAll; the reader holds no other state to reset.
        renderer.cancelAll()
    }
}
