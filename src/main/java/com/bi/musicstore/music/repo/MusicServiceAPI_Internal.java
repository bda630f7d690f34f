/*
 * Retrofit interface for the three music-store POST endpoints. Each call sends its protobuf
 * request as the body and emits the matching response type. MusicDataRepositoryImpl creates it
 * once from the main proto Retrofit instance.
 */
package com.bi.musicstore.music.repo;

import com.ai.marki.protobuf.MusicListReq;
import com.ai.marki.protobuf.MusicListRsp;
import com.ai.marki.protobuf.MusicMenuReq;
import com.ai.marki.protobuf.MusicMenuRsp;
import com.ai.marki.protobuf.SearchMusicReq;
import com.ai.marki.protobuf.SearchMusicRsp;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface MusicServiceAPI_Internal {
    @POST("/mk/getMusicList")
    Observable<MusicListRsp> getMusicList(@Body MusicListReq musicListReq);

    @POST("/mk/searchMusic")
    Observable<SearchMusicRsp> searchMusic(@Body SearchMusicReq searchMusicReq);

    @POST("/mk/getMusicMenu")
    Observable<MusicMenuRsp> getMusicMenu(@Body MusicMenuReq musicMenuReq);
}
