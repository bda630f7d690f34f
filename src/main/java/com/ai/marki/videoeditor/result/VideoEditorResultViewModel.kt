/*
 * Backs a screen that shows an edited video's result. It makes a JPEG cover from the video, copies
 * the video into a save directory for the gallery, shares media to a team and refreshes the team
 * list. Each result is posted to a LiveData field that the UI observes. Cover work is wrapped in
 * an Observable and handed to newCall, while export runs on TaskExecutor. The share and team-list
 * subscriptions deliver on the main thread and are kept in compositeDisposable, so onCleared can
 * stop them together.
 */
package com.ai.marki.videoeditor.result

import account.UserSession
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.google.gson.GsonBuilder
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import tv.athena.core.axis.Axis

class VideoEditorResultViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "VideoEditorViewModel"
    }

    /**
     * Receives the cover produced by generateCoverAsync; null means no cover could be made.
     */
    val coverLiveData = MutableLiveData<File?>()
    /**
     * Set to true once the team list has been fetched and false if the fetch errors.
     */
    val syncTeamListLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Fed every progress value from shareToTeam; a value of exactly 1f also sets a success status
     * in shareTeamResultLiveData.
     */
    val shareTeamProgressLiveData by lazy { MutableLiveData<Float>() }
    val shareTeamResultLiveData by lazy { MutableLiveData<LoadStatus>() }

    /**
     * Lazy, so it is only created when a subscription is added or onCleared runs.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Formats the current time on each read as fifteen characters, eight date digits, an
     * underscore and six time digits, so export names differ per second.
     */
    val formatCurrentTime: String
        get() = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

    /**
     * fromCallable defers generateCover until the Observable is subscribed; the callback copies
     * the emitted value into coverLiveData.
     */
    fun generateCoverAsync(videoFile: File?) {
        val observable = Observable.fromCallable {
            generateCover(videoFile)
        }

        newCall(observable) {
            coverLiveData.value = it.value
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing stops pending share and team-list callbacks from writing LiveData after the
        // ViewModel is gone.
        compositeDisposable.dispose()
    }

    /**
     * 获取视频封面
     */
    fun extractVideoFrame(videoFile: File?): Bitmap? {
        // A null videoFile throws at the non-null assertion and lands in the catch, so every
        // failure here returns null instead of propagating.
        return try {
            val retriever = MediaMetadataRetriever().apply {
                setDataSource(videoFile!!.absolutePath)
            }

            retriever.getFrameAtTime()
        } catch (e: Exception) {
            LogHelper.error(TAG, e)
            null
        }
    }

    /**
     * Returns null when the video is null or missing, when both frame sources fail, or when saving
     * fails; exceptions are swallowed.
     */
    fun generateCover(videoFile: File?): File? {
        var coverFile: File? = null
        if (videoFile != null && videoFile.exists()) {
            try {
                var bitmap = extractVideoFrame(videoFile)
                if (bitmap == null) {
                    // Fallback used only when MediaMetadataRetriever produced no frame.
                    bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.absolutePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
                }

                if (bitmap != null) {
                    coverFile = saveBitmapToFile(videoFile, bitmap)
                }
            } catch (e: Exception) {

            }
        }

        return coverFile
    }

    fun saveBitmapToFile(videoFile: File, bitmap: Bitmap): File? {
        var fos: FileOutputStream? = null
        var coverFile: File? = null
        try {
            // "clip.mp4" becomes "clip.jpg"; a name without ".mp4", such as "clip.mov", is left
            // unchanged by replace and so becomes "clip.mov.jpg".
            val name = videoFile.name.replace(".mp4", ".jpg").let { if (it == videoFile.name) "${videoFile.name}.jpg" else it }
            coverFile = File(videoFile.parent, name)
            // The cover sits next to the video under the same base name, so a previous cover for
            // that video is replaced.
            if (coverFile.exists()) {
                coverFile.delete()
            }
            fos = FileOutputStream(coverFile)
            // JPEG at quality 100; a false result means the bitmap could not be written.
            val compressResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            if (!compressResult) {
                LogHelper.error(TAG, "saveBitmapToFile fail videoFile=%s coverFile=%s", videoFile.absolutePath, coverFile.absoluteFile)
                coverFile = null
            }
        } catch (e: Exception) {
            coverFile = null
            LogHelper.error(TAG, e, "saveBitmapToFile fail2 videoFile=%s", videoFile.absoluteFile)
        } finally {
            // Closing in finally releases the stream on both the success and failure paths.
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return coverFile
    }

    fun saveVideoToAlbum(activity: Activity, videoPath: String) {
        // Runs off the calling thread; the Boolean that exportVideo returns is discarded.
        TaskExecutor.execute {
            exportVideo(activity, videoPath, "Camera", "marki_${formatCurrentTime}.mp4")
        }
    }

    /**
     * Returns true only when the copy succeeds and a DCIM directory is found. A missing source, no
     * save directory, an IOException during the copy or no DCIM directory all return false.
     */
    fun exportVideo(activity: Activity, videoPath: String, saveFileDir: String?, saveFileName: String?): Boolean {
        if (videoPath.isEmpty() || !File(videoPath).exists()) {
            return false
        }

        // A null directory from getDir stops the export before any copy.
        val appSaveFileDir = AppCacheFileUtil.getDir(saveFileDir) ?: return false
        if (!appSaveFileDir.exists()) { // save目录创建失败
            return false
        }

        val appSaveFile = File(appSaveFileDir, saveFileName)

        try { // 先拷贝到专属目录......（已经在异步处理中）
            // The file and its directory are scanned separately so the gallery picks up both.
            FileUtil.copyFile(File(videoPath), appSaveFile)
            FileUtil.scanMediaFile(activity, appSaveFile)
            FileUtil.scanMediaFile(activity, appSaveFileDir)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

        // 再查找通用的图库目录
        var dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // Falls back to DCIM under the external storage root when the public DCIM lookup is
        // unusable.
        if (dcimDirectory == null || !dcimDirectory.exists() || !dcimDirectory.isDirectory) {
            dcimDirectory = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM)
        }
        if (dcimDirectory.exists() && dcimDirectory.isDirectory) {
            val cameraDir = File(dcimDirectory, "Camera")

            try { // 通知刷新图库。
                    // Errors from the broadcast or the scan are ignored, so the export still
                    // reports true.
                    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(appSaveFile)))
                    MediaScannerConnection.scanFile(
                            activity,
                            arrayOf(cameraDir.absolutePath),
                            null,
                            null
                    )
                } catch (th: Throwable) {
            }
            return true
        }

        // ignore 该失败
        dcimDirectory.exists()
        return false
    }

    /**
     * Shares one media item to a single team, marked AUTO_SYNC; nothing happens if AlbumService is
     * not available.
     */
    fun shareToTeam(teamInfo: TeamInfo, mediaUri: Uri, fileTime: Long) {
        val albumService = Axis.getService(AlbumService::class.java)
        albumService?.shareToTeamDirectly(listOf(teamInfo.lTeamId),
                MomentMediaBean(
                        mediaUri,
                        fileTime,
                        false,
                        PostFrom.AUTO_SYNC))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer {
                    LogHelper.info(TAG, "shareToTeam progress $it")
                    shareTeamProgressLiveData.value = it
                    // Success is reported only on an emitted progress of exactly 1f; there is no
                    // separate completion handler.
                    if (it == 1f) {
                        shareTeamResultLiveData.value = LoadStatus.success("", teamInfo)
                        LogHelper.info(TAG, "shareToTeam result ${shareTeamResultLiveData.value}")
                    }
                }, Consumer {
                    LogHelper.error(TAG, "shareToTeam failed ${Log.getStackTraceString(it)}")
                    // Any error in the stream reports failure, including one raised after progress
                    // has started.
                    shareTeamResultLiveData.value = LoadStatus.failed(it)
                })
                ?.let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * Login state and uid are only logged; the team list fetch runs whatever their values are.
     */
    fun syncTeamListWhenLogin() {
        val userService = Axis.getService(UserService::class.java)
        val isLogin = userService?.isLogin()
        val uid = UserSession.getUid()
        LogHelper.info(TAG, "syncTeamListWhenLogin isLogin = $isLogin, uid = $uid")

        val teamService = Axis.getService(TeamMainService::class.java)
        teamService?.getTeamListObservable()?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer {
                    // Logs the whole result as pretty-printed JSON before signalling success.
                    LogHelper.info(TAG, "syncTeamListWhenLogin success \n${GsonBuilder().setPrettyPrinting().create().toJson(it)}")
                    syncTeamListLiveData.value = true
                }, Consumer {
                    LogHelper.error(TAG, "syncTeamListWhenLogin failed: ${Log.getStackTraceString(it)}")
                    syncTeamListLiveData.value = false
                })
                ?.let {
                    compositeDisposable.add(it)
                }
    }

}
