/*
 * Receives click notifications through its single onClick method.
 */
package com.galvolia.ink

interface WatermarkViewListener {
    fun onClick()
}
