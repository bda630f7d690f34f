/*
 * Fragment that gives BaseFragment image_editor_watermark_fragment2 as its layout and does nothing
 * when onInitData runs.
 */
package com.ai.marki.imageeditor

import android.os.Bundle

import com.ai.marki.common.app.BaseFragment

class ImageEditorWatermarkFragment2 : BaseFragment() {
    override fun getLayoutId() = R.layout.image_editor_watermark_fragment2

    companion object {
        private const val TAG = "ImageEditorWatermarkFragment2"
    }

    override fun onInitData(savedInstanceState: Bundle?) {
    }

}
