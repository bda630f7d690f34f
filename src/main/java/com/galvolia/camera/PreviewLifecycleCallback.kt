/*
 * Pair of preview hooks; onStopPreview runs whenever the previous camera state was Previewing.
 */
package com.galvolia.camera

interface PreviewLifecycleCallback {
    fun onStartPreview()

    fun onStopPreview()
}
