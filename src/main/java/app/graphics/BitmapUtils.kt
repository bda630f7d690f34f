/*
 * Bitmap and Uri extension helpers for saving, sizing and loading images, with no state shared
 * between them. saveBitmapToAlbum writes a JPEG to a local path and then passes that path to
 * AlbumService.copyImgToDCIM. computeFitScales works out a fit-inside scale and a density-based
 * factor. scaleBitmap resizes. loadBitmapFromUri decodes a file or content Uri and rotates the
 * result by the angle that readExifRotation reads from a temporary copy of the same Uri.
 */
package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.FileUtil
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.DensityUtil
import tv.athena.core.axis.Axis
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

fun Bitmap.saveBitmapToAlbum(context: Context): Uri? {
    val albumService = Axis.getService(AlbumService::class.java)
    var newPath = albumService?.createPhotoName(context)
    var uri: Uri? = null
    // A missing service or an empty name returns null before anything is written.
    if (newPath == null || newPath.isEmpty()){
        return null
    }
    val cacheDir = AppCacheFileUtil.cacheFile("temp")
    // When the "temp" cache directory exists, only the file name from createPhotoName is kept and
    // placed there; otherwise the full path from createPhotoName is written to directly.
    if (cacheDir != null && cacheDir.exists()){
        newPath = "${cacheDir.absolutePath}${File.separator}${newPath.substringAfterLast(File.separator)}"
    }
    FileOutputStream(newPath).use {
        compress(Bitmap.CompressFormat.JPEG, 100, it)
        with(it){
            flush()
            close()
        }
    }
    val albumService1 = Axis.getService(AlbumService::class.java)
    // The result is the string from copyImgToDCIM parsed as a Uri; a null service or a null path
    // gives null.
    val path = albumService1?.copyImgToDCIM(context, newPath)
    path?.let { str->
        uri = Uri.parse(str)
    }
    return uri
}

@Suppress("NAME_SHADOWING")
fun Bitmap.computeFitScales(containerWidth: Int, containerHeight: Int): Array<Float?> {
    val dw2 = width
    val dh2 = height

    val widthRatio = containerWidth / dw2.toFloat()
    val heightRatio = containerHeight / dh2.toFloat()

    // The smaller ratio makes the whole bitmap fit inside the container.
    val scale = min(widthRatio, heightRatio)
    // Only the axis with spare room is centred. A 1000x500 bitmap in 1080x1920 gives widthRatio
    // 1.08, heightRatio 3.84 and scale 1.08, so dx is 0 and dy is 960 - 500*1.08/2 = 690.
    val dx = if (widthRatio == scale) 0f else (containerWidth / 2 - dw2 * scale / 2).toFloat()
    val dy = if (heightRatio == scale) 0f else (containerHeight / 2 - dh2 * scale / 2).toFloat()
    val imageMatrix = Matrix().apply {
        setScale(scale, scale)
        postTranslate(dx, dy)
    }

    Log.e("ExportUtils","scale = $scale,dx = $dx,dy = $dy")

    val dpi = DensityUtil.density()
    val longSide = 16 * dpi / 9f
    val bsw: Float
    val bsh: Float
    if (dw2 < dh2){
        bsw = dw2 / dpi
        bsh = dh2 / longSide
    }else{
        bsw = dw2 / longSide
        bsh = dh2 / dpi
    }

    // The smaller of bsw and bsh is used when one is below 9/16 and the other is at least 1, or
    // when one is exactly 1 and the other is larger; otherwise the larger is used. With density 3,
    // longSide is about 5.33, so 1000x500 gives bsw 187.5 and bsh about 166.7. No clause holds, so
    // bscale is 187.5 and mWmScale is 1.08*187.5 = 202.5.
    val bscale = if (bsw < 9/16f && bsh >= 1f || bsh < 9/16f && bsw >= 1f || (bsw == 1f && bsh > 1f) || (bsh == 1f && bsw > 1f)){
        min(bsw, bsh)
    }else{
        max(bsw, bsh)
    }

    val mWmScale = scale * bscale

    Log.e("ExportUtils","drawableToCenterInside,dw = $dw2,dh = $dh2\n" +
            "scale = $scale,bsw = $bsw,bsh = $bsh,bscale = $bscale,mWmScale = $mWmScale")

    // All three slots are filled, so callers get [mWmScale, bscale, scale] with no null entries.
    val arr = arrayOfNulls<Float>(3)
    arr[0] = mWmScale
    arr[1] = bscale
    arr[2] = scale
    return arr
}

fun Bitmap.scaleBitmap(scale: Float, shouldRecycle:Boolean = false): Bitmap {
    val w = width
    val h = height
    val dw2 = w * scale
    val dh2 = h * scale
    // Sizes are truncated, so 1000x500 at scale 0.333 becomes 333x166. A side that truncates to 0
    // makes createScaledBitmap throw.
    val scaledBitmap = Bitmap.createScaledBitmap(this, dw2.toInt(), dh2.toInt(), false)
    // createScaledBitmap can hand back the receiver itself, and recycling that would leave the
    // caller with an unusable result.
    if (shouldRecycle && scaledBitmap !== this){
        recycle()
    }
    return scaledBitmap
}

/**
 * 从Uri加载Bitmap，并按EXIF方向旋转。只支持两种类型的URI
 *
 *
 * 1. file:///path/to/file
 * 2. content:///path/to/file
 */
fun Uri.loadBitmapFromUri(context: Context, inMutable: Boolean): Bitmap? {
    // The rotation is read before the scheme check, from its own temporary copy of the Uri.
    val rotation = readExifRotation(context, this)
    var bitmap : Bitmap? = null
    if (scheme == "file" || scheme == "content") {
        try {
            context.contentResolver.openInputStream(this)?.use { inputStream ->
                val options =  BitmapFactory.Options().apply {
                    this.inMutable = inMutable
                }
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            }
        } catch (exp: Exception) {
            Log.e("ExportUtils", "Unable to open content: $this", exp)
            return null
        }
    } else {
        Log.e("ExportUtils", "不支持的Uri: $this")
    }

    // An unsupported scheme or a failed decode leaves bitmap null, so null is returned.
    if(rotation == 0f || bitmap == null){
        return bitmap
    }else{
        val matrix = Matrix()
        matrix.setRotate(rotation)
        // For 90 or 270 degrees the output's width and height are swapped relative to the decoded
        // bitmap.
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap!!, 0, 0,
            bitmap!!.width, bitmap!!.height, matrix, false
        )
        // The unrotated source is recycled, so the caller only ever holds the rotated copy.
        bitmap?.recycle()
        return rotatedBitmap
    }
}

@Suppress("NAME_SHADOWING")
private fun readExifRotation(context: Context, uri: Uri): Float {
    var rotation = 0f
    try {
        val tempFile: File = FileUtil.copyUriToTempFile(context, uri)
        val exif =  ExifInterface(tempFile)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Only the three pure rotations are mapped; flipped or transposed orientations stay at 0.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270f
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    Log.e("LayerManager","drawableToCenterInside,rotation = $rotation")
    return rotation
}
