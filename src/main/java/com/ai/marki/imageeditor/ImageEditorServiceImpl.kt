/*
 * Registers an ImageEditorService implementation through the ServiceRegister annotation so other
 * modules can open the editor screens. Each method passes its arguments unchanged to a static
 * start helper: the single-Uri editor takes a fromType, and the two watermark editors take a list
 * of Uris and an optional extra Bundle, launched from an Activity or from a Fragment.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ai.marki.imageeditor.api.ImageEditorService

import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = ImageEditorService::class)
class ImageEditorServiceImpl : ImageEditorService {

    override fun startImageEditor(activity: Activity, uri: Uri, requestCode: Int, fromType: Int) {
        ImageEditorActivity.start(activity, uri, requestCode, fromType)
    }

    override fun startImageEditorWatermark(activity: Activity, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?) {
        ImageEditorWatermarkActivity.start(activity, uris, requestCode, extra)
    }

    override fun startImageEditorWatermark(fragment: Fragment, uris: ArrayList<Uri>, requestCode: Int, extra: Bundle?) {
        ImageEditorWatermarkActivity.startFromFragment(fragment, uris, requestCode, extra)
    }
}
