/*
 * Declares the same five /wms POST endpoints and method names as TeamMainServerAPI, under
 * @RetrofitInternalService. Every request parameter carries @Body, so Retrofit serializes the
 * protobuf request as the POST body and each call yields an Observable of the response.
 */
package com.ai.marki.team.main.ui;

import com.ai.marki.protobuf.GetTeamHintReq;
import com.ai.marki.protobuf.GetTeamHintRsp;
import com.ai.marki.protobuf.JoinTeamReq;
import com.ai.marki.protobuf.JoinTeamRsp;
import com.ai.marki.protobuf.MyTeamListReq;
import com.ai.marki.protobuf.MyTeamListRsp;
import com.ai.marki.protobuf.SearchTeamReq;
import com.ai.marki.protobuf.SearchTeamRsp;
import com.ai.marki.protobuf.SetUserTeamReq;
import com.ai.marki.protobuf.SetUserTeamRsp;

import io.reactivex.Observable;


import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface TeamMainServerAPI_Internal {

    // get my team list
    @POST("/wms/getmyteamlistpb")
    Observable<MyTeamListRsp> getMyTeamList(@Body MyTeamListReq req);

    //  加入团队
    @POST("/wms/jointeam")
    Observable<JoinTeamRsp> joinTeam(@Body JoinTeamReq req);

    //  搜索团队
    @POST("/wms/searchteam")
    Observable<SearchTeamRsp> searchTeam(@Body SearchTeamReq req);


    /**
     * Returns an Observable, so the request runs on subscription rather than when this method is
     * called.
     */
    @POST("/wms/setUserTeam")
    Observable<SetUserTeamRsp> setUserTeamSync(@Body SetUserTeamReq req);

    @POST("/wms/getTeamHint")
    Observable<GetTeamHintRsp> getTeamHint(@Body GetTeamHintReq req);
}
