/*
 * Decodes images from resources or Uris into bitmaps capped near twice the display size, so large
 * photos are downsampled before display. Each decode runs twice: a bounds-only pass fills the
 * options, calculateInSampleSize turns the source size into a sample step, and a second pass
 * decodes in RGB_565. Uri decodes also apply the EXIF rotation from readRotation and, when a
 * CameraService is registered, update fileTime asynchronously. The setImageResource and
 * setImageURI overrides route through these decoders.
 */
package com.ai.marki.imageeditor.widget

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.util.FileUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.athena.core.axis.Axis

open class FitSizeImageView : AppCompatImageView {

    /**
     * Capture time from the media EXIF; it is set on the main thread after decodeUri returns, so
     * right after a decode it may still hold the previous value.
     */
    var fileTime: Long = 0

    private val TAG: String = "FitSizeImageView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Computes the bitmap sample size inSampleSize for the given maximum display size
     *
     * @param options Parsing parameters
     * @param maxWidth Displays the maximum width
     * @param maxHeight Displays the maximum height
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        maxWidth: Int,
        maxHeight: Int
    ): Int {
        // Tries n = 1, 2, 3 … and returns the first n where each side divided by n is at most 1.4
        // times its limit. Example: 4000x3000 against 2160x3840 fails at n=1 (4000 > 3024) and
        // passes at n=2 (2000 and 1500), giving 2. BitmapFactory rounds values that are not powers
        // of two down to a power of two.
        var n = 1
        for (i in 0 until Int.MAX_VALUE) {
            // Width still above maxWidth * 1.4: try the next sample size
            n = i + 1
            if (options.outWidth / n > maxWidth && options.outWidth / n > maxWidth * 1.4) {
                continue
            }

            // Height still above maxHeight * 1.4: try the next sample size
            n = i + 1
            if (options.outHeight / n > maxHeight && options.outHeight / n > maxHeight * 1.4) {
                continue
            }
            break
        }
        return n
    }

    fun decodeResourceScaled(
        resId: Int,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, resId, options)
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        return try {
            BitmapFactory.decodeResource(resources, resId, options)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun decodeUri(uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        var bitmap: Bitmap? = null
        if (uri == null) {
            return null
        }

        // Fire-and-forget: runs on the io scheduler and only sets fileTime; it has no effect on
        // the bitmap returned here.
        Axis.getService(CameraService::class.java)?.let {
            it.getMediaExif(uri, true)?.map { mediaExif ->
                fileTime = mediaExif.time
            }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe()
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Bounds-only pass; it returns null and only fills options.outWidth and outHeight.
        decodeContentUri(uri, options)

        val rotation = readRotation(uri)

        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false

        options.inPreferredConfig = Bitmap.Config.RGB_565

        try {
            bitmap = decodeContentUri(uri, options)
            if (rotation == 0f) {
                return bitmap
            } else {
                if (bitmap != null) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation)
                    // After the full decode, options.outWidth/outHeight hold the sampled output
                    // size, so the whole bitmap is rotated; a null bitmap skips this branch and
                    // null is returned.
                    return Bitmap.createBitmap(
                        bitmap, 0, 0, options.outWidth, options.outHeight, matrix, false
                    )
                }
            }
        } catch (e: Throwable) {
            // On failure, including inside createBitmap, the unrotated bitmap decoded so far, or
            // null, is returned.
            e.printStackTrace()
        }

        return bitmap
    }

    fun readRotation(uri: Uri): Float {
        var rotation = 0f
        try {
            val exif = ExifInterface(FileUtil.copyUriToTempFile(context, uri))
            // Only the three plain rotations give an angle; normal, mirrored, transposed or
            // missing orientations, and any exception while reading, leave 0.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotation = 90f
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotation = 180f
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotation = 270f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("LayerManager", "drawableToCenterInside,rotation = $rotation")
        return rotation
    }

    /**
     * Decodes a content or file Uri
     */
    fun decodeContentUri(uri: Uri, options: BitmapFactory.Options): Bitmap? {
        // Serves both passes of decodeUri; with inJustDecodeBounds set it returns null but still
        // fills options.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_FILE -> {
                try {
                    // use closes the stream after decoding; a null stream from the resolver yields
                    // null.
                    context.contentResolver.openInputStream(uri)?.use { inputStream ->
                        BitmapFactory.decodeStream(inputStream, null, options)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to open content: $uri", e)
                    null
                }
            }
            // android.resource and every other scheme are only logged and give null.
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                Log.e(TAG, "不支持的Uri: $uri")
                null
            }
            else -> {
                Log.e(TAG, "不支持的Uri: $uri")
                null
            }
        }
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        // Limits are twice the display width and height; the 1.4 slack in calculateInSampleSize
        // lets a decoded side stay larger than that.
        super.setImageBitmap(
            decodeResourceScaled(
                resId,
                resources.displayMetrics.widthPixels * 2,
                resources.displayMetrics.heightPixels * 2
            )
        )
    }

    override fun setImageURI(uri: Uri?) {
        // A null uri makes decodeUri return null, which clears the image.
        super.setImageBitmap(
            decodeUri(
                uri,
                resources.displayMetrics.widthPixels * 2,
                resources.displayMetrics.heightPixels * 2
            )
        )
    }
}
