/*
 * Screen that only gives BaseActivity image_editor_watermark_activity2 as its layout.
 */
package com.ai.marki.imageeditor

import com.ai.marki.common.app.BaseActivity

class ImageEditorWatermarkActivity2 : BaseActivity() {
    override fun getLayoutId() = R.layout.image_editor_watermark_activity2

    companion object {
        private const val TAG = "ImageEditorWatermarkActivity2"
    }

}
