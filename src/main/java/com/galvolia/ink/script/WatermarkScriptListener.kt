/*
 * Receives data strings; listeners are attached to the script's context as hooks.
 */
package com.galvolia.ink.script

interface WatermarkScriptListener {
    fun onSetData(data: String)
}
