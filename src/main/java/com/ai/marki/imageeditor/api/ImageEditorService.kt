/*
 * Entry points that open the image editor: one image from an Activity with an origin code, or the
 * watermark flow for several images from a Fragment or Activity, with optional extras.
 */
package com.ai.marki.imageeditor.api

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.ArrayList

interface ImageEditorService {

    companion object {

    }

    fun startImageEditor(activity: Activity, uri: Uri, requestCode: Int, fromType: @ImageEditorFromType Int)

    fun startImageEditorWatermark(fragment: Fragment, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?)

    fun startImageEditorWatermark(activity: Activity, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?)
}
