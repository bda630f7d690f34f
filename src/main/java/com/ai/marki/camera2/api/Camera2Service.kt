/*
 * Camera service contract: init, open under a lifecycle owner, release, forward an action and
 * optional Uri to the main activity, and report aspect ratio.
 */
package com.ai.marki.camera2.api

import android.content.Context
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LifecycleOwner

interface Camera2Service {

    fun init(context: Context)

    fun openCamera(context: Context, lifecycleOwner: LifecycleOwner)

    fun releaseCamera()

    fun toMainActivity(context: Context, action: String, uri: Uri?)

    fun getAspectRatio(): Size
}
