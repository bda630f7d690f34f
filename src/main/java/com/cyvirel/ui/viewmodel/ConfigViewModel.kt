/*
 * Holds camera-screen state: a square thumbnail of the most recent album photo, the user's invite
 * info, and a photo's width/height ratio. From construction onward it observes the album service's
 * recent-photo Uri with no lifecycle owner. Each Uri change either clears the thumbnail or starts
 * a Glide load, and ThumbnailListener posts the decoded bitmap into thumbnail. cropToThumbnail
 * replaces the thumbnail directly from a given bitmap and recycles the previous one. onCleared
 * must remove the same observer instance that init registered.
 */
package com.cyvirel.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ai.marki.album.api.AlbumService
import com.ai.marki.user.api.UserService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.LogHelper
import com.cyvirel.ui.R
import com.cyvirel.ui.util.CamFilters

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.athena.core.axis.Axis

class ConfigViewModel: ViewModel() {

    // 我的邀请信息
    val recentPhoto = MutableLiveData<Any>()
    // 最近的一张照片的缩略图
    val thumbnail = MediatorLiveData<Bitmap?>()
    /**
     * Kept in a field so onCleared can pass this exact instance to removeObserver.
     */
    private val recentPhotoObserver = Observer<Uri?> { onRecentPhotoChanged(this, it) }

    init {
        val albumService = Axis.getService(AlbumService::class.java)
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        albumService!!.getRecentPhoto2().observeForever(recentPhotoObserver)
    }

    suspend fun loadFilters() = CamFilters.getFilterList()

    fun fetchMyInviteInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            val userService = Axis.getService(UserService::class.java)
            val myInviteInfo = userService?.getMyInviteInfo()
            // canShare is logged as true only when the field equals exactly 1.
            LogHelper.d(TAG, "getMyInviteInfo canShare ${myInviteInfo?.canShareMyInviteUrl == 1}" +
                    ", link ${myInviteInfo?.myInviteUrl}")
            recentPhoto.postValue(myInviteInfo)
        }
    }

    // 同步最近的媒体列表
    fun syncRecentMedia() {
        viewModelScope.launch {
            val albumService = Axis.getService(AlbumService::class.java)
            // The return value is discarded; this call runs only for its effect inside the album
            // service.
            albumService?.getMediaList(2, true)
        }
    }

    /**
     * Both callbacks return true, which tells Glide the event is handled, so the request's target
     * is not notified.
     */
    class ThumbnailListener(private val viewModel: ConfigViewModel) : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean,
        ): Boolean {
            LogHelper.i("CaptureViewModel", "onLoadFailed $model")
            return true
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // postValue can be called from whatever thread Glide uses for this callback.
            viewModel.thumbnail.postValue(resource)
            LogHelper.i("CaptureViewModel", " onResourceReady $model")
            return true
        }
    }

    companion object {
        private const val TAG = "ConfigViewModel"

        /*
        camera初始化首张照片回调时，检查uri-
        1.空，null
        2.非空，根据uri生成bitmap
         */
        private fun onRecentPhotoChanged(viewModel: ConfigViewModel, uri: Uri?) {
            if (uri == null) {
                // Uses setValue, which is valid only on the main thread, where LiveData delivers
                // observer calls.
                viewModel.thumbnail.value = null
            } else {
                val picSize = RuntimeContext.getContext().resources.getDimensionPixelSize(R.dimen.mark_ui_preview_album_size)
                Glide.with(RuntimeContext.getContext())
                    .asBitmap()
                    .centerCrop()
                    .load(uri.toString())
                    .listener(ThumbnailListener(viewModel))
                    .submit(picSize, picSize)
            }
            LogHelper.i("CaptureViewModel", "recenterPhotoChangedObserver $uri")
        }
    }

    fun cropToThumbnail(origin: Bitmap) {
        val picSize =
            RuntimeContext.getContext().resources.getDimensionPixelSize(R.dimen.mark_ui_preview_album_size)
        val minSize = min(origin.width, origin.height)
        // The largest centred square is cut out and then scaled so its side becomes picSize; for
        // example, 4000x3000 with picSize 120 gives minSize 3000 and scale 0.04.
        val scale = picSize / minSize.toFloat()
        val mtx : Matrix? = Matrix()
        mtx?.run {
            this.preScale(scale, scale)
        }
        // Offsets centre the square; for 4000x3000 the crop starts at x=500, y=0 and is 3000x3000
        // before scaling to 120x120.
        val thumbnail = Bitmap.createBitmap(origin, (origin.width - minSize) / 2, (origin.height - minSize) / 2, minSize, minSize, mtx, false)
        // The old bitmap is read before the new one is assigned, so it is recycled only after
        // observers have been switched away from it.
        val preBmp = this.thumbnail.value
        this.thumbnail.value = thumbnail
        preBmp?.recycle()
    }

    /** The width/height ratio of the last photo taken, for the team check-point stamp. */
    val checkPointRatio = MutableLiveData<Float>()

    fun updateCheckPointRatio(bitmap: Bitmap) {
        // Width is converted to Float first, so 4000x3000 gives 1.333 rather than integer 1.
        checkPointRatio.value = bitmap.width.toFloat() / bitmap.height
    }

    override fun onCleared() {
        super.onCleared()
        val albumService = Axis.getService(AlbumService::class.java)
        // Unregisters the same observer instance that init added.
        albumService!!.getRecentPhoto2().removeObserver(recentPhotoObserver)
    }

}
