package com.ai.marki.album.api

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.api.bean.MomentMediaBean
import io.reactivex.Observable
import java.io.File

/**
 * Resolved through Axis; AlbumService$$AxisBinder supplies the implementation.
 */
interface AlbumService {

    /**
     * Fixed key names, so the code that writes a share result and the code that reads it use the
     * same string.
     */
    companion object {
        const val KEY_SHARE_MEDIA_IS_PHOTO = "key_share_media_is_photo"
        const val KEY_SHARE_TEAM_IS_SUCCESS = "key_share_team_is_success"
        const val KEY_SHARE_TEAM_COUNT = "key_share_team_count"
    }

    /**
     * 启动媒体播放界面
     * @param activity FragmentActivity
     * @param mediaList ArrayList<MediaInfo>
     * @param index Int
     * @param needShare Boolean
     * @param needEdit Boolean
     * @param needDel Boolean
     */

    fun toNormalPreviewActivity(
        activity: FragmentActivity,
        mediaList: ArrayList<MediaInfo>,
        index: Int = 0,
        needShare: Boolean = true,
        needEdit: Boolean = true,
        needDel: Boolean = true
    )

    /**
     * The flag showNotify is passed to the album screen as given.
     */
    fun toAlbumActivity(activity: FragmentActivity, showNotify: Boolean)


    /**
     * @param mediaType MediaType.PHOTO: 图片; MediaType.VIDEO: 视频; MediaType.ALL: 全部
     * @param pickFirst Boolean
     *
     */

    suspend fun getMediaList(
        @MediaType mediaType: Int = MediaType.ALL, pickFirst: Boolean = false
    ): List<MediaInfo>

    /**
     * 获取最近的一张照片，获取不到或者有误直接返回空
     * @return MutableLiveData<Uri>?
     */
    suspend fun getRecentPhoto(): MutableLiveData<Uri>?
    fun getRecentPhoto2(): MutableLiveData<Uri?>


    /**
     * fileName may be null, and refreshRecent defaults to true; the bitmap savers below take the
     * same defaults.
     */
    fun copyImgToDCIM(
        context: Context,
        path: String,
        fileName: String? = null,
        refreshRecent: Boolean = true
    ): String

    fun saveBitmapToDCIM(
        context: Context,
        bitmap: Bitmap,
        fileName: String? = null,
        refreshRecent: Boolean = true
    ): String

    /**
     * Same parameters as saveBitmapToDCIM, but the result is a nullable Uri instead of a String.
     */
    fun saveBitmapToDCIM2(
        context: Context,
        bitmap: Bitmap,
        fileName: String? = null,
        refreshRecent: Boolean = true
    ): Uri?

    fun savePuzzleToDCIM(context: Context, path: String): Uri?

    fun savePuzzleToPdf(context: Context, path: String): String

    /**
     * Unlike copyImgToDCIM, path may be null here.
     */
    fun copyVideoToDCIM(context: Context, path: String?): String

    /**
     * May return null, so callers must handle a missing directory.
     */
    fun getCameraDir(): File?

    fun createPhotoName(context: Context): String

    /**
     * Nullable, unlike createPhotoName, which needs a Context and is non-null.
     */
    fun tempPhotoName(): String?

    fun createRecordVideoName(): String?


    fun deleteMedia(context: Context, mediaInfo: MediaInfo): Boolean


    /**
     * 分享内容到圈子
     */
    fun shareToTeam(activity: Context, mediaUris:List<MomentMediaBean>)

    /**
     * Two overloads so the result comes back to either an activity or a fragment, matched by
     * requestCode.
     */
    fun shareToTeamForResult(fragmentActivity: FragmentActivity, mediaUri:List<MomentMediaBean>,requestCode:Int)
    fun shareToTeamForResult(fragment: Fragment, mediaUri:List<MomentMediaBean>,requestCode:Int)

    /**
     * 分享内容到指定的圈子中
     *
     * @param teamList 指定的圈子id列表
     * @param mediaUriList 分享的媒体列表
     * @param isPhoto 分享的内容是否是照片的
     */
    fun shareToTeamDirectlyActivity(
        context: Context,
        teamList: List<Long>,
        mediaUriList: List<Uri>,
        isPhoto: Boolean
    )

    /**
     * 分享内容到指定的圈子中
     *
     * @param teamIdList 指定的圈子id列表
     * @param mediaBean 分享的媒体文件（仅限一个）
     * @return float 发送进度百分比if<0  发送出错 if==100 发送成功
     */
    fun shareToTeamDirectly(teamIdList: List<Long>, mediaBean: MomentMediaBean):Observable<Float>


    /**
     * 分享内容到指定的圈子中
     *
     * @param teamIdList 指定的圈子id列表
     * @param mediaList 分享的媒体列表
     * @return float 发送进度百分比 if<0  发送出错 if==100 发送成功
     */
    fun shareMultiToTeamDirectly(teamIdList: List<Long>, mediaList: List<MomentMediaBean>):Observable<Float>
}
