/*
 * Posts team moments over the protobuf client. A single image or video goes through postMoment,
 * and a list of media through postMomentV2, each addressed to every team id in the given list. The
 * image and video paths follow the same steps: build a LocationInf from LocationInfo, resolve the
 * mark id, then fill PostMomentReq with type, teams, location, delay, content, mark fields and
 * source. Only the image path logs and carries check point fields. Each method returns the
 * service's Observable without subscribing to it.
 */
package com.ai.marki.team.moment

import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.ImageBase
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.PostMedia
import com.ai.marki.protobuf.PostMomentReq
import com.ai.marki.protobuf.PostMomentRsp
import com.ai.marki.protobuf.PostMomentV2Req
import com.ai.marki.protobuf.PostMomentV2Rsp
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.team.api.bean.LocationInfo
import com.dralavo.log.LogHelper
import repository.BaseRepository
import io.reactivex.Observable
import tv.athena.util.RuntimeInfo

object TeamMomentRepository : BaseRepository() {
    /**
     * Built lazily on first use with the PB Retrofit client, since every request here is a
     * protobuf message.
     */
    private val teamMomentServiceApi: TeamMomentServiceApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB)
                .create(TeamMomentServiceApi::class.java)
    }

    /**
     * from defaults to 0 and checkPoint to null, so callers without a check point may leave out
     * both.
     */
    fun postImageMoment(type: Int,
                        teamIdList: List<Long>,
                        locationInfo: LocationInfo,
                        pictureUrl: String,
                        content: String,
                        delay: Int,
                        watermarkKey: String,
                        watermarkTime: Long,
                        watermarkName: String,
                        from: Int = 0,
                        checkPoint: CheckPoint? = null
    ): Observable<PostMomentRsp> {
        // latitude and longitude go to DLat and DLng, and address to SLocationName.
        // postVideoMoment builds the same message the same way.
        val locationInf = LocationInf.newBuilder()
                .setDLat(locationInfo.latitude)
                .setDLng(locationInfo.longitude)
                .setSLocationName(locationInfo.address)
                .setIState(locationInfo.state)
                .build()

        // Only a key of exactly "0" becomes one of two fixed ids, chosen by isBizEnvEnabled().
        // Other keys pass through unchanged.
        val markId = if (watermarkKey == "0") {
            if (RuntimeInfo.isBizEnvEnabled()) "1000017" else "1000013"
        } else {
            watermarkKey
        }

        LogHelper.i(
            "TeamMomentRepository",
            "postImageMoment delay $delay from $from, picUrl $pictureUrl"
        )

        // teamIdList is copied into a new ArrayList before addAll, and an empty list leaves the
        // team id field empty. watermarkTime is divided by 1000 and truncated to Int, e.g. 12_345
        // gives 12. With no checkPoint, its id and team id are sent as 0 and its name and md5 as
        // empty strings.
        return teamMomentServiceApi.postMoment(PostMomentReq.newBuilder()
                .setIType(type)

                .setTImage(ImageBase.newBuilder()
                    .setSCoverUrl(pictureUrl)
                    .build())
                .addAllVTeamId(ArrayList(teamIdList))
                .setTLocation(locationInf)
                .setIDelay(delay)
                .setSContent(content)

                .setSMarkId(markId)
                .setIMarkTime((watermarkTime / 1000).toInt())
                .setSMarkName(watermarkName)
                .setISrc(from)

                .setCheckPointId(checkPoint?.id ?: 0L)
                .setCheckPointTeamId(checkPoint?.teamId ?: 0L)
                .setCheckPointName(checkPoint?.name ?: "")
                .setMd5(checkPoint?.md5 ?: "")

                .build())
    }

    /**
     * Carries only the media list and the team ids. Location, content, delay, source and mark
     * fields are not set by this method.
     */
    fun postMomentV2(
          postMedias: List<PostMedia>,
          teamIdList: List<Long>
      ): Observable<PostMomentV2Rsp> {

        return teamMomentServiceApi.postMomentV2(PostMomentV2Req.newBuilder()
              .addAllMedia(ArrayList(postMedias))
              .addAllTeamID(ArrayList(teamIdList))
              .build())
    }


    /**
     * Unlike postImageMoment, from has no default here, and no check point fields or log line are
     * added.
     */
    fun postVideoMoment(type: Int,
                        teamIdList: List<Long>,
                        locationInfo: LocationInfo,
                        videoBase: VideoBase,
                        content: String,
                        delay: Int,
                        watermarkKey: String,
                        watermarkTime: Long,
                        watermarkName: String,
                        from: Int
    ): Observable<PostMomentRsp> {
        val locationInf = LocationInf.newBuilder()
                .setDLat(locationInfo.latitude)
                .setDLng(locationInfo.longitude)
                .setSLocationName(locationInfo.address)
                .setIState(locationInfo.state)
                .build()

        val markId = if (watermarkKey == "0") {
            if (RuntimeInfo.isBizEnvEnabled()) "1000017" else "1000013"
        } else {
            watermarkKey
        }

        // videoBase is set into TVideo as given, whereas postImageMoment wraps its url in a new
        // ImageBase as the cover url.
        return teamMomentServiceApi.postMoment(PostMomentReq.newBuilder()
                .setIType(type)

                .setTVideo(videoBase)
                .addAllVTeamId(ArrayList(teamIdList))
                .setTLocation(locationInf)
                .setIDelay(delay)
                .setSContent(content)

                .setSMarkId(markId)
                .setIMarkTime((watermarkTime / 1000).toInt())
                .setSMarkName(watermarkName)

                .setISrc(from)
                .build())
    }



}
