/*
 * Collects GL error codes per thread under a label, fed by checkGlError while recording is
 * enabled. Errors go into a temporary map first. mergeErrors moves them into a final map, and
 * takeErrors merges, copies and then clears both, so each take returns only the errors since the
 * previous take.
 */
package com.galvolia.glcore.opengl

object GlErrorRecorder {
    /**
     * Each thread gets its own maps, so errors from one GL thread never appear on another;
     * recording starts disabled.
     */
    private val state = object : ThreadLocal<RecordState>() {
        override fun initialValue(): RecordState {
            return RecordState(
                false, mutableMapOf(), mutableMapOf()
            )
        }
    }

    class RecordState(
        var enabled: Boolean,
        val tempErrors: MutableMap<String,Int>,
        val finalErrors:  MutableMap<String,Int>,
    )

    fun setEnabled(enable: Boolean) {
        state.get()?.enabled = enable
    }

    /**
     * Does nothing while disabled; a repeated key overwrites the earlier entry, so only the latest
     * code per label is kept.
     */
    fun recordError(key: String, errorCode: Int) {
        state.get()?.let { state ->
            if (state.enabled) {
                state.tempErrors?.put(key, errorCode)
            }
        }
    }

    fun clearErrors() {
        state.get()?.tempErrors?.clear()
    }

    // Moves the temporary errors into the final map, prefixing the keys when a prefix is given
    fun mergeErrors(keyPrefix: String? = null) {
        // Runs whether or not recording is enabled. With prefix "draw" and key "readPixels", the
        // stored key is "draw_readPixels", and an existing key is overwritten.
        state.get()?.finalErrors?.let { finalErrors ->
            state.get()?.tempErrors?.forEach { entry ->
                finalErrors.put(
                    if (keyPrefix == null) entry.key else "${keyPrefix}_${entry.key}",
                    entry.value
                )
            }
            state.get()?.tempErrors?.clear()
        }
    }

    fun clearAll() {
        state.get()?.tempErrors?.clear()
        state.get()?.finalErrors?.clear()
    }

    /**
     * Returns a copy, so the clearing that follows does not empty the result.
     */
    fun takeErrors(): Map<String, Int> {
        mergeErrors()
        val finalErrors = state.get()?.finalErrors ?: mapOf<String, Int>()
        val result = HashMap<String, Int>(finalErrors)
        clearAll()
        return result
    }

}
