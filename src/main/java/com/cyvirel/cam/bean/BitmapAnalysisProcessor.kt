/*
 * Turns each analysis frame into an ARGB_8888 Bitmap and hands it, with the orientation, to the
 * callback given at construction. processData rejects null data or non-positive sizes. It raises
 * the processing flag around bitmap creation and the callback, so isProcessing reports work in
 * progress, and it always returns null. No results are cached, so consumeCacheData gives null and
 * hasNewData gives false.
 */
package com.cyvirel.cam.bean

import android.graphics.Bitmap
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import com.cyvirel.sdk.MarkLogger
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

internal class BitmapAnalysisProcessor constructor(
    private val analysisId: Int,
    private val handleData: ((Bitmap, Int) -> Unit)
) : AnalysisProcessor<Unit> {

    companion object {
        private const val TAG = "AnalysisProcessorAdapter"
    }

    private var analysisInfo: AnalysisInfo? = null

    private val processing: AtomicBoolean = AtomicBoolean(false)

    override fun init() {}

    override fun release() {}

    override fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int
    ): Unit? {
        MarkLogger.info(TAG, "【processData】id=${analysisId} this=${this.hashCode()} inputImageData=${inputImageData} imgWidth=$imgWidth imgHeight=$imgHeight")
        if (inputImageData == null || imgWidth <= 0 || imgHeight <= 0) {
            MarkLogger.error(
                TAG,
                "【processData】图片数据异常 inputImageData=${inputImageData} imgWidth=${imgWidth} imgHeight=$imgHeight"
            )
            return null
        }
        // Exceptions from the copy or the callback are caught below, so the flag is still cleared
        // afterwards.
        processing.set(true)
        try {
            val bitmap =
                Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888).apply {
                    // ARGB_8888 takes four bytes per pixel, so a 640x480 frame needs 1,228,800
                    // bytes. A shorter array makes the copy throw, which is logged and skips the
                    // callback.
                    copyPixelsFromBuffer(ByteBuffer.wrap(inputImageData))
                }
            handleData.invoke(bitmap, orientation)
        } catch (e: Exception) {
            MarkLogger.error(TAG, "【processData】e=$e")
        }
        processing.set(false)
        return null
    }

    override fun consumeCacheData(): Unit? = null

    override fun isProcessing(): Boolean {
        return processing.get()
    }

    override fun hasNewData(): Boolean = false

    override val mAnalysisInfo: AnalysisInfo? get() = analysisInfo

    override fun updateProcessor(configs: Map<String, Any?>) {

    }

}
