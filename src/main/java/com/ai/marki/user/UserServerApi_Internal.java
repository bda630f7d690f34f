/*
 * Mirrors UserServerApi method for method, with the same names, paths and request and response
 * types. Every parameter is marked with the Retrofit Body annotation, so the request object
 * becomes the POST body. The two FuncName methods also gain POST("/"), which gives them an HTTP
 * route. Each method returns an RxJava Observable that emits the decoded response, so nothing is
 * sent until a caller subscribes. A change to a path or type here must be matched in UserServerApi
 * for the two interfaces to stay aligned.
 */
package com.ai.marki.user;

import com.ai.marki.common.api.wup.MK.LogoffReq;
import com.ai.marki.common.api.wup.MK.LogoffRsp;
import com.ai.marki.common.api.wup.MK.MobileSMSReq;
import com.ai.marki.common.api.wup.MK.MobileSMSRsp;
import com.ai.marki.protobuf.BindMobileReq;
import com.ai.marki.protobuf.BindMobileRsp;
import com.ai.marki.protobuf.GenerateInviteCodeReq;
import com.ai.marki.protobuf.GenerateInviteCodeRsp;
import com.ai.marki.protobuf.GetTeamMemberInfosReq;
import com.ai.marki.protobuf.GetTeamMemberInfosRsp;
import com.ai.marki.protobuf.MyTeamListReq;
import com.ai.marki.protobuf.MyTeamListRsp;
import com.ai.marki.protobuf.SetUserInfoReq;
import com.ai.marki.protobuf.SetUserInfoRsp;
import com.ai.marki.protobuf.UserInfoReq;
import com.ai.marki.protobuf.UserInfoRsp;
import com.dralavo.net.wup.converter.FuncName;
import com.dralavo.net.wup.converter.WupResult;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;

@RetrofitInternalService
public interface UserServerApi_Internal {

    /**
     * 检测队伍信息
     */
    @retrofit2.http.POST("/wms/team/getTeamMemberInfos")
    Observable<GetTeamMemberInfosRsp> checkTeamMember(@retrofit2.http.Body GetTeamMemberInfosReq req);

    /**
     * 生成邀请码
     */
    @retrofit2.http.POST("/mkg/generateInviteCode")
    Observable<GenerateInviteCodeRsp> generateInviteCode(@retrofit2.http.Body GenerateInviteCodeReq req);

    /**
     * 是否绑定手机号
     */
    @retrofit2.http.POST("/wms/userInfo/isBindMobile")
    Observable<BindMobileRsp> getBindMobile(@retrofit2.http.Body BindMobileReq req);

    /**
     * Posts to the root path, as logoff does, so the function name getMobileSMS is the only part
     * of the declaration that sets this call apart from logoff.
     */
    @FuncName("getMobileSMS")
    @retrofit2.http.POST("/")
    Observable<WupResult<MobileSMSRsp>> getMobileSMS(@retrofit2.http.Body MobileSMSReq req);

    /**
     * 查看我的团队
     */
    @retrofit2.http.POST("/wms/getmyteamlistpb")
    Observable<MyTeamListRsp> getMyTeamList(@retrofit2.http.Body MyTeamListReq req);

    /**
     * 获取用户信息
     */
    @retrofit2.http.POST("/wms/userInfo/getUserInfo")
    Observable<UserInfoRsp> getUserInfo(@retrofit2.http.Body UserInfoReq req);

    /**
     * Shares the root path with getMobileSMS; only the FuncName value "logoff" and the
     * WupResult<LogoffRsp> response type tell the two calls apart.
     */
    @FuncName("logoff")
    @retrofit2.http.POST("/")
    Observable<WupResult<LogoffRsp>> logoff(@retrofit2.http.Body LogoffReq req);

    /**
     * 设置用户信息
     */
    @retrofit2.http.POST("/wms/userInfo/setUserInfo")
    Observable<SetUserInfoRsp> setUserInfo(@retrofit2.http.Body SetUserInfoReq req);
}
