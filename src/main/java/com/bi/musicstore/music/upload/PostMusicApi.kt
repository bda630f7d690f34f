package com.bi.musicstore.music.upload

import com.ai.marki.protobuf.PostMusicReq
import com.ai.marki.protobuf.PostMusicRsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend call that publishes an uploaded music file to the store. */
interface PostMusicApi {
    @POST("/mk/postMusic")
    fun postMusic(@Body req: PostMusicReq): Observable<PostMusicRsp>
}
