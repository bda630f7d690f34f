/*
 * Posts personal moments, with either a picture or a video, through a JSON Retrofit service
 * created on first use. Both methods build the same PostPersonMomentReq by position. The picture
 * variant nulls or zeroes every video slot, and the video variant fills them from VideoBase and
 * leaves the picture link null. Both replace a watermark key of "0" with a fixed id and send the
 * watermark time divided by 1000 as an Int. Each method returns whatever postPersonMoment returns.
 */
package com.ai.marki.team.moment

import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.team.api.bean.LocationInfo
import com.ai.marki.team.moment.bean.PostPersonMomentReq
import repository.BaseRepository
import tv.athena.util.RuntimeInfo

object PersonMomentRepository : BaseRepository() {

    /**
     * Created lazily on first access, so Retrofit setup waits until a post is made.
     * ProtocolType.JSON selects the JSON client, while TeamMomentRepository uses PB.
     */
    private val personMomentServiceApi: PersonMomentServiceApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON)
                .create(PersonMomentServiceApi::class.java)
    }

    /**
     * Arguments are positional, so their order must match PostPersonMomentReq's constructor; the
     * comments between them name each slot. watermarkTime is divided by 1000 and truncated, e.g.
     * 12_345 becomes 12.
     */
    fun postPictureMoment(type: Int, locationInfo: LocationInfo, pictureUrl: String,
            content: String, watermarkKey: String, watermarkTime: Long, watermarkName: String) =
            personMomentServiceApi.postPersonMoment(PostPersonMomentReq(
                    type,

                    // 照片链接
                    pictureUrl,

                    // 视频链接
                    null,

                    // 视频时长
                    0,

                    // 视频宽
                    0,

                    // 视频高
                    0,

                    // 视频文件md5值
                    null,

                    // 视频文件大小
                    0L,

                    // 封面链接
                    null,

                    // 动态内容
                    content,

                    locationInfo.longitude,
                    locationInfo.latitude,
                    if (watermarkKey == "0") {
                        // Only a key of exactly "0" is replaced, by one of two fixed ids chosen by
                        // RuntimeInfo.isBizEnvEnabled(). Any other key is passed as is.
                        if (RuntimeInfo.isBizEnvEnabled()) "1000017" else "1000013"
                    } else {
                        watermarkKey
                    },
                    watermarkName,
                    (watermarkTime / 1000).toInt()))

    /**
     * Same request layout as postPictureMoment, but the picture link is null. All video slots,
     * including cover url, md5 and size, come from videoBase.
     */
    fun postVideoMoment(type: Int, locationInfo: LocationInfo, videoBase: VideoBase, content: String,
            watermarkKey: String, watermarkTime: Long, watermarkName: String) =
            personMomentServiceApi.postPersonMoment(PostPersonMomentReq(
                    type,

                    // 照片链接
                    null,

                    // 视频链接
                    videoBase.sVideoUrl,

                    // 视频时长
                    videoBase.iDuration,

                    //视频宽
                    videoBase.iWidth,

                    //视频高
                    videoBase.iHeight,

                    // 视频文件md5值
                    videoBase.smD5,

                    // 视频文件大小
                    videoBase.lSize,

                    // 封面链接
                    videoBase.sCoverUrl,

                    // 动态内容
                    content,

                    locationInfo.longitude,
                    locationInfo.latitude,
                    if (watermarkKey == "0") {
                        // Same substitution of a "0" key as in postPictureMoment and
                        // TeamMomentRepository.
                        if (RuntimeInfo.isBizEnvEnabled()) "1000017" else "1000013"
                    } else {
                        watermarkKey
                    },
                    watermarkName,
                    (watermarkTime / 1000).toInt()))
}
