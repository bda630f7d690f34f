/*
 * Declares the team screen's server calls as Retrofit POST endpoints under /wms: listing my teams,
 * joining, searching, setting the user's team and fetching a team hint. Each method takes a
 * protobuf request and returns an RxJava Observable of the matching response.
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


import retrofit2.RetrofitService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitService
public interface TeamMainServerAPI {

    // get my team list
    @POST("/wms/getmyteamlistpb")
    Observable<MyTeamListRsp> getMyTeamList(MyTeamListReq req);

    //  加入团队
    @POST("/wms/jointeam")
    Observable<JoinTeamRsp> joinTeam(JoinTeamReq req);

    //  搜索团队
    @POST("/wms/searchteam")
    Observable<SearchTeamRsp> searchTeam(SearchTeamReq req);


    @POST("/wms/setUserTeam")
    Observable<SetUserTeamRsp> setUserTeamSync(SetUserTeamReq req);

    @POST("/wms/getTeamHint")
    Observable<GetTeamHintRsp> getTeamHint(@Body GetTeamHintReq req);
}
