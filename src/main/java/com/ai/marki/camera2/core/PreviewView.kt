/*
 * A preview surface that accepts a gesture listener; the signature also accepts null.
 */
package com.ai.marki.camera2.core

interface PreviewView {
    fun setPreviewGestureListener(listener: PreviewGestureListener?)
}
