/*
 * Callback interface that receives one flag when the active state changes.
 */
package com.ai.marki.watermark.api.interfac

interface ValueProviderActiveChange {
    fun onActiveChanged(isActive: Boolean)
}
