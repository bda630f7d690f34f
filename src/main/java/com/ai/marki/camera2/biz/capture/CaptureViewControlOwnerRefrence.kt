/*
 * Wraps the fragment in a WeakReference so the holder does not keep the fragment from being
 * collected.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.CameraFragment
import java.lang.ref.WeakReference

internal fun CaptureViewControl.ownerRefrence(owner: CameraFragment): WeakReference<CameraFragment> =
    WeakReference(owner)
