/*
 * Uploads a music file, then registers it with the server, reporting progress and outcome through
 * postLoadStatus. uploadMusic checks the path and runs postMusic through newCall. postMusic
 * reports upload progress on the main thread, keeps only the last upload result, builds a Music
 * message from it and the track metadata, and sends a PostMusicReq. The callback turns errors, a
 * missing response and negative codes into failed states. The Cancelable it returns is kept for
 * cancelPost.
 */
package com.bi.musicstore.music.upload

import android.app.Application
import android.text.TextUtils
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import app.upload.UploadResult
import account.UserSession
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.uploadFileWithProgress
import com.ai.marki.protobuf.Music
import com.ai.marki.protobuf.PostMusicReq
import com.ai.marki.protobuf.PostMusicRsp
import com.bi.musicstore.music.MusicStoreInfoData
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.arch.viewmodel.Cancelable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.klog.api.KLog

/**
 ** 上传音乐
 */
class MusicUploadViewModel constructor(application: Application) : BaseAndroidViewModel(application) {
    /**
     * 发布音乐的状态
     */
    val postLoadStatus = MutableLiveData<LoadStatus>()
    /**
     * Created on first use from the protobuf Retrofit instance, so it is only built once a post
     * request is actually sent.
     */
    private val postMusicApi by lazy { NetCenter.getRetrofit(ProtocolType.PB).create(PostMusicApi::class.java) }
    /**
     * Holds the most recent post call; each uploadMusic replaces it, so cancelPost only reaches
     * the latest one.
     */
    private var postCancelable: Cancelable? = null

    // 1 means a post is currently in progress
    private val isPostLoading: Boolean
        get() = postLoadStatus.value?.status == 1

    /**
     * Returns null when there is no upload result; otherwise the URL comes from the upload and
     * every other field from musicInfo.
     */
    private fun music(postResult: UploadResult?, musicInfo: MusicStoreInfoData): Music? {
        postResult?.let {
            val musicBuilder = Music.newBuilder()
            musicBuilder.duration = musicInfo.musicDuration
            musicBuilder.musicUrl = it.url
            musicBuilder.size = musicInfo.musicSize
            musicBuilder.name = musicInfo.name
            musicBuilder.md5 = musicInfo.musicMd5
            musicBuilder.singer = musicInfo.singer
            musicBuilder.lyricUrl = musicInfo.lyricUrl
            return musicBuilder.build()
        }
        return null
    }

    private fun postMusic(musicStoreInfoData: MusicStoreInfoData,
                          progressListener: Consumer<Float>?): Observable<PostMusicRsp> {
        return uploadMusicFile(musicStoreInfoData.musicPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { result ->
                    KLog.d("上传", "postMusic() called. " + result.currSize.toFloat() / result.totalSize)
                    // Fraction done: 512 of 1024 bytes gives 0.5, delivered on the main thread by
                    // the preceding observeOn.
                    progressListener?.accept(result.currSize.toFloat() / result.totalSize)
                }
                .observeOn(Schedulers.io())
                .lastElement()
                .toObservable()
                .flatMap { music ->
                    postMusicApi.postMusic(PostMusicReq.newBuilder()
                            .setUser(UserSession.instance.buildUserId())
                            .setMusic(music(music, musicStoreInfoData))
                            .build())
                }
    }

    private fun uploadMusicFile(filePath: String): Observable<UploadResult> {
        return if (TextUtils.isEmpty(filePath)) {
            Observable.just(UploadResult("", "", false, 0, 1))
        } else {
            uploadFileWithProgress(filePath)
        }
    }

    /**
     * Does nothing if no post has started or the current one is already cancelled.
     */
    fun cancelPost() {
        postCancelable?.apply {
            if (!isCanceled) cancel()
        }
    }

    fun uploadMusic(musicStoreInfoData: MusicStoreInfoData) {
        if (!isPostLoading) {
            postLoadStatus.postValue(LoadStatus.STATUS_START)
        }
        // An empty or null path fails at once, without starting any upload.
        if (musicStoreInfoData.musicPath.isNullOrEmpty()) {
            postLoadStatus.postValue(LoadStatus.failed(Exception("upload fail", Throwable("invalid music path"))))
            return
        }
        postCancelable = newCall(postMusic(musicStoreInfoData, Consumer { result -> postLoadStatus.postValue(LoadStatus.loading(result)) })) {
            if (it.error != null) {
                postLoadStatus.postValue(LoadStatus.failed(Exception("upload fail", it.error)))
                return@newCall
            }
            val data = it.value as PostMusicRsp?
            if (data == null) {
                postLoadStatus.postValue(LoadStatus.failed(Exception("PostMomentRsp is null")))
                return@newCall
            }
            // Negative codes fail with the server message, or with "error code N" when it is null;
            // zero and positive codes count as success.
            if (data.code < 0) {
                postLoadStatus.postValue(LoadStatus.failed(Exception(data.msg
                        ?: "error code ${data.code}")))
                return@newCall
            }
            postLoadStatus.postValue(LoadStatus.STATUS_SUCCESS)
        }
    }
}
