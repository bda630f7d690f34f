/*
 * Stores shared values in a map keyed by string, where putting null deletes the key, so get
 * returns null for both absent and cleared keys.
 */
package com.galvolia.glcore.filter

internal class FilterShareDataImpl : FilterShareData {

    private val values: MutableMap<String, Any?> = mutableMapOf()

    override fun get(key: String): Any? {
        return values[key]
    }

    override fun put(key: String, value: Any?) {
        if (value == null) {
            values.remove(key)
            return
        }
        values[key] = value
    }
}
