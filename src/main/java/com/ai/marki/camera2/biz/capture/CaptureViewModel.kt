/*
 * Drives the capture screen. It keeps a square thumbnail of the newest album photo in a LiveData,
 * checks free storage before a capture, renders the watermark view into a bitmap scaled to the
 * picture resolution and places it, and hands finished photos and videos to AfterCaptureHandler on
 * viewModelScope. The recent-photo observer is registered in init and removed in onCleared, so
 * those two must stay paired. Glide results arrive through RecentPhotoListener with postValue,
 * while the null case and cropToPreview set the value directly and so need the main thread.
 */
package com.ai.marki.camera2.biz.capture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera2.R
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.LogHelper
import camera.config.Resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils
import java.io.File
import kotlin.math.max
import kotlin.math.min

class CaptureViewModel : BaseViewModel() {
    /**
     * Holds the current thumbnail. cropToPreview recycles the bitmap it replaces, so no other code
     * may keep drawing a value taken from here.
     */
    private val previewBitmap = MediatorLiveData<Bitmap?>()
    /**
     * A null uri clears the thumbnail. Otherwise Glide loads a size-by-size, center-cropped
     * bitmap, and RecentPhotoListener delivers it. The future returned by submit is not kept.
     */
    private val recentPhotoObserver = Observer<Uri?> { uri ->
        if (uri == null) {
            previewBitmap.value = null
        } else {
            val size = RuntimeContext.getApplicationContext().resources.getDimensionPixelSize(R.dimen.preview_album_size)
            Glide.with(RuntimeContext.getApplicationContext())
                .asBitmap()
                .centerCrop()
                .load(uri.toString())
                .listener(RecentPhotoListener(this))
                .submit(size, size)
        }
        LogHelper.info(TAG, "recenterPhotoChangedObserver $uri")
    }

    init {
        // The `!!` throws if AlbumService is not registered. observeForever has no lifecycle
        // owner, so only onCleared detaches it.
        val albumService = Axis.getService(AlbumService::class.java)!!
        albumService.getRecentPhoto2().observeForever(recentPhotoObserver)
    }

    fun hasEnoughSpace(useCase: UseCase): Boolean {
        val leftSdSize = FileUtil.getSdAvailableMb()
        // A photo needs more than 30 MB free and a video more than 120 MB. With 100 MB free, a
        // photo passes and a video is refused with a toast.
        val hasEnoughSpace = if (useCase == UseCase.IMAGE) leftSdSize > 30L else leftSdSize > 60L * 2
        //当前手机没有sd卡或sd卡空间大小不足
        if (!hasEnoughSpace) {
            ToastUtils.show(R.string.common_sd_size_no_enough)
        }
        return hasEnoughSpace
    }

    /**
     * Scales the preview-sized watermark view to picture pixels. Long side is divided by long side
     * and short by short, and the two are averaged. For a 4000x3000 picture and a 1000x500 preview
     * this gives 4 and 6, so the ratio is 5.
     */
    suspend fun getMarkBitmap(markInfo: MarkInfo, pictureSize: Resolution): Bitmap? {
        return withContext(Dispatchers.Default) {
            val markView = markInfo.markView ?: return@withContext null
            val ratioWidth =
                max(pictureSize.widthValue, pictureSize.heightValue) / max(markInfo.previewWidth, markInfo.previewHeight)
            val ratioHeight =
                min(pictureSize.widthValue, pictureSize.heightValue) / min(markInfo.previewWidth, markInfo.previewHeight)
            val ratio = (ratioWidth + ratioHeight) / 2
            LogHelper.info(
                TAG,
                "getMarkBitmap pictureWidth=${pictureSize.widthValue} pictureHeight=${pictureSize.heightValue} ratioWidth=$ratioWidth  ratioHeight=$ratioHeight ratio=$ratio markInfo=$markInfo"
            )

            // Each side is forced to at least 1, because createBitmap throws on a zero size. A
            // 150x40 mark at ratio 5 becomes 750x200.
            val bitmap = Bitmap.createBitmap(
                if ((markInfo.markWidth * ratio).toInt() == 0) 1 else (markInfo.markWidth * ratio).toInt(),
                if ((markInfo.markHeight * ratio).toInt() == 0) 1 else (markInfo.markHeight * ratio).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.apply {
                // Scaling before the translate makes the scroll offset be applied in view units.
                // The view's visible area then fills the bitmap.
                scale(ratio, ratio)
                translate(-markView.scrollX.toFloat(), -markView.scrollY.toFloat())
                markView.draw(this)
            }
            bitmap
        }
    }

    /**
     * Returns the watermark rectangle in picture pixels plus a flag. The ratio must match
     * getMarkBitmap, because the right and bottom edges come from that bitmap's own size.
     */
    fun calculateMarkRect(markInfo: MarkInfo, pictureSize: Resolution, markBitmap: Bitmap): Pair<RectF, Boolean> {
        // 这些是预览宽高跟实际图片的比例关系，虽然宽高各个比例可能不一样，但是可以用在水印的偏移量中
        val ratioWidth =
            max(pictureSize.widthValue, pictureSize.heightValue) / max(markInfo.previewWidth, markInfo.previewHeight)
        val ratioHeight =
            min(pictureSize.widthValue, pictureSize.heightValue) / min(markInfo.previewWidth, markInfo.previewHeight)
        val ratio = (ratioWidth + ratioHeight) / 2
        //倾斜角度可以是 0  90  180  270 度
        //水印左上角坐标应该是随着倾斜角度变换的，而markInfo里面的x，y表示水印左上角坐标，这样会导致给定的左上角在不同的角度下表示不同的意思
        //所以这里我们要归一化，统一还原到0度的左上角坐标
        val markCenterHorizontalX: Float
        val markCenterHorizontalY: Float
        // Example for ROTATE_180: a 1000x500 preview and a 200x100 mark at x=50, y=20 give
        // X=1000-200-50=750 and Y=500-100-20=380. The 90 and 270 cases keep the mark's center
        // fixed while its width and height swap.
        when (markInfo.angle) {
            Angle.ROTATE_0 -> {
                markCenterHorizontalX = markInfo.x
                markCenterHorizontalY = markInfo.y
            }

            Angle.ROTATE_90 -> {
                markCenterHorizontalX = markInfo.y + markInfo.markHeight / 2 - markInfo.markWidth / 2
                markCenterHorizontalY = markInfo.previewWidth - markInfo.x - markInfo.markWidth / 2 - markInfo.markHeight / 2
            }

            Angle.ROTATE_180 -> {
                markCenterHorizontalX = markInfo.previewWidth - markInfo.markWidth - markInfo.x
                markCenterHorizontalY = markInfo.previewHeight - markInfo.markHeight - markInfo.y
            }

            Angle.ROTATE_270 -> {
                markCenterHorizontalX = markInfo.previewHeight - markInfo.y - markInfo.markHeight / 2 - markInfo.markWidth / 2
                markCenterHorizontalY = markInfo.x + markInfo.markWidth / 2 - markInfo.markHeight / 2
            }
        }
        val markLeft = markCenterHorizontalX * ratio
        val markTop = markCenterHorizontalY * ratio
        val markRight = markLeft + markBitmap.width
        val markBottom = markTop + markBitmap.height
        //检测水印摆放位置，是否离右下角的距离小于200px
        val rightInterval = markInfo.previewWidth - (markCenterHorizontalX + markInfo.markWidth)
        val bottomInterval = markInfo.previewHeight - (markCenterHorizontalY + markInfo.markHeight)
        val canTake = rightInterval < 200 && bottomInterval < 200
        return RectF(markLeft, markTop, markRight, markBottom) to !canTake
    }

    fun getPreviewBitmap(): MediatorLiveData<Bitmap?> {
        return previewBitmap
    }

    /**
     * key1 is "1" on success and "2" on failure. key2 carries the error text, or an empty string
     * when there is none.
     */
    fun reportCaptureResult(success: Boolean, error: String?) {
        StatisticManager.reportResult(
            "90243",
            mapOf("key1" to if (success) "1" else "2", "key2" to (error ?: ""))
        )
    }

    fun getScreenBrightness(activity: Activity): Int {
        return try {
            // Reads the system-wide setting. Any failure, such as the setting being unreadable,
            // yields 0.
            Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "获取屏幕亮度失败")
            0
        }
    }

    /**
     * Affects only this activity's window. 255 maps to 1.0, and values are not clamped. The
     * attributes are assigned back because that assignment is what applies the change.
     */
    fun setScreenBrightness(activity: Activity, brightness: Int) {
        val lp = activity.window?.attributes ?: return
        lp.screenBrightness = (brightness / 255.0f)
        activity.window?.attributes = lp
    }

    fun handleRecordVideoResult(result: RecordVideoResult) {
        LogHelper.info(TAG, "handleRecordVideoResult video=${result.videoResult.saveFile?.absolutePath}")
        // The catch stops a handler exception from reaching the scope. The failure is reported as
        // a failed capture and logged.
        viewModelScope.launch {
            try {
                AfterCaptureHandler.handleRecordVideo(result)
            } catch (e: Exception) {
                reportCaptureResult(false, e.message)
                LogHelper.error(TAG, e, "handTakePictureResult fail")
            }
        }
    }

    suspend fun handleTakePictureResult(result: TakePictureResult): Job {
        return withContext(Dispatchers.Default) {
            // The `!!` throws on the Default dispatcher if the result carries no bitmap, and no
            // Job is then returned.
            val image = result.imageResult.bitmap!!
            LogHelper.info(TAG, "handleTakePictureResult isRecycled=${image.isRecycled}")
            // Launching on viewModelScope lets the handling outlive this withContext call. The
            // caller receives its Job to wait on or cancel. Failures here are only logged, not
            // reported.
            viewModelScope.launch {
                try {
                    AfterCaptureHandler.handleTakePicture(0, result)
                } catch (e: Exception) {
                    LogHelper.error(TAG, e, "handleTakePictureResult fail")
                }
            }
        }
    }

    /**
     * Reads only the image header, so no pixels are allocated. Width and height are swapped for 90
     * and 270 degrees, so the size matches the rotated picture.
     */
    private suspend fun getPictureSize(file: File, angle: Angle): Resolution {
        return withContext(Dispatchers.Default) {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(file.absolutePath, options)
            if (angle == Angle.ROTATE_0 || angle == Angle.ROTATE_180) {
                Resolution(options.outWidth, options.outHeight)
            } else {
                Resolution(options.outHeight, options.outWidth)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        val albumService = Axis.getService(AlbumService::class.java)!!
        albumService.getRecentPhoto2().removeObserver(recentPhotoObserver)
    }

    fun syncRecentMedia() {
        viewModelScope.launch {
            // A missing service is skipped silently, unlike in init and onCleared. The returned
            // list is discarded, so the call is made only for its side effects.
            Axis.getService(AlbumService::class.java)?.getMediaList(2, true)
        }
    }

    class RecentPhotoListener(private val viewModel: CaptureViewModel) : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            LogHelper.info(TAG, "onLoadFailed $model")
            // Returning true tells Glide the event is handled, so the target is not notified. A
            // failed load leaves the old thumbnail in place.
            return true
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // postValue is used because Glide may call back off the main thread. Unlike
            // cropToPreview, the bitmap replaced here is not recycled.
            viewModel.getPreviewBitmap().postValue(resource)
            LogHelper.info(TAG, " onResourceReady $model")
            return true
        }
    }

    /**
     * Crops the centered square of the shorter side and scales it to the thumbnail size. A
     * 4000x3000 origin gives minSize 3000, offsets 500 and 0, and scale 150/3000 for a 150 px
     * size. The origin itself is left untouched.
     */
    fun cropToPreview(origin: Bitmap) {
        val size = RuntimeContext.getApplicationContext().resources.getDimensionPixelSize(R.dimen.preview_album_size)
        val minSize = min(origin.width, origin.height)
        val scale = size.toFloat() / minSize
        val matrix = Matrix().apply { preScale(scale, scale) }
        val bitmap = Bitmap.createBitmap(origin, (origin.width - minSize) / 2, (origin.height - minSize) / 2, minSize, minSize, matrix, false)
        val oldBitmap = previewBitmap.value
        previewBitmap.value = bitmap
        // The old bitmap is recycled only after the new one is published, so observers switch
        // before its pixels are freed.
        oldBitmap?.recycle()
    }

    companion object {
        private const val TAG = "CaptureViewModel"
    }
}
