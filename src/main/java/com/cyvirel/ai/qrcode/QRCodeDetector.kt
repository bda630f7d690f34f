/*
 * Decodes QR codes in a bitmap with ML Kit and returns each code's text, with its corners and box
 * scaled to fractions of the bitmap size. init must run first to create the QR-only scanner.
 * detect then waits on scanImage for the scanner's barcodes and maps each one to a QRCodeDesc.
 * release closes the scanner, and after that detect returns an empty result until init runs again.
 */
package com.cyvirel.ai.qrcode

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.cyvirel.ai.AIConfig
import com.cyvirel.ai.AIResult
import com.cyvirel.ai.IMarkAIService
import com.cyvirel.sdk.MarkLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class QRCodeDetector : IMarkAIService {

    var scanner: BarcodeScanner? = null
    override suspend fun detect(image: Bitmap): AIResult? {
        // If init has not run, callers get an empty result rather than null.
        val scanner = scanner ?: return QRCodeDetectResult()

        val width = image.width
        val height = image.height

        // This check also keeps the divisions below from dividing by zero.
        if (image.isRecycled || width <= 0 || height <= 0) {
            MarkLogger.info(
                TAG,
                "无效输入图片 isRecycled=${image.isRecycled} size=${width}x$height"
            )
            return QRCodeDetectResult()
        }

        // Rotation 0 means the bitmap is treated as already upright.
        val inputImage = InputImage.fromBitmap(image, 0)
        val barcodes = scanImage(scanner, inputImage)
        val result = barcodes.mapNotNull { barcode ->
            val value = barcode.displayValue ?: return@mapNotNull null

            // Example: corner (320, 240) in a 640x480 bitmap becomes (0.5, 0.5). Missing corners
            // give an empty list, and the code is still kept.
            val cornerPoints = barcode.cornerPoints?.map { point ->
                PointF(point.x.toFloat() / width, point.y.toFloat() / height)
            } ?: emptyList()

            // Codes without text or without a bounding box are dropped from the result.
            val rawRect = barcode.boundingBox?.let { RectF(it) } ?: return@mapNotNull null
            val normalizedRect = RectF(
                rawRect.left / width.toFloat(),
                rawRect.top / height.toFloat(),
                rawRect.right / width.toFloat(),
                rawRect.bottom / height.toFloat()
            )
            QRCodeDesc(value, cornerPoints, normalizedRect)
        }
        return QRCodeDetectResult(result)
    }

    override fun init(config: AIConfig?) {
        // A repeated init keeps the existing client.
        if (scanner != null) return

        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        scanner = BarcodeScanning.getClient(options)
    }

    override fun release() {
        scanner?.close()
        scanner = null
    }

    /**
     * A failed scan resumes with an empty list, so callers see the same result as when no code is
     * found.
     */
    private suspend fun scanImage(
        scanner: BarcodeScanner,
        image: InputImage
    ): List<Barcode> = suspendCancellableCoroutine { continuation ->
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                if (continuation.isActive) {
                    continuation.resume(barcodes)
                }
            }
            .addOnFailureListener {
                if (continuation.isActive) {
                    continuation.resume(emptyList())
                }
            }

        // This only logs. A success or failure callback that arrives later is skipped by the
        // isActive checks.
        continuation.invokeOnCancellation {
            MarkLogger.info(TAG, "二维码探测任务被取消")
        }
    }

    companion object {
        private const val TAG = "QRCodeDetector"
    }
}
