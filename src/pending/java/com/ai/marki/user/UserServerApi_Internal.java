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

import io.reactivex.e_2;

import retrofit2.RetrofitInternalService;

@RetrofitInternalService
public interface UserServerApi_Internal {

    /**
     * 检测队伍信息
     */
    @retrofit2.http.POST("/wms/team/getTeamMemberInfos")
    e_2<GetTeamMemberInfosRsp> checkTeamMember(@retrofit2.http.Body GetTeamMemberInfosReq req);

    /**
     * 生成邀请码
     */
    @retrofit2.http.POST("/mkg/generateInviteCode")
    e_2<GenerateInviteCodeRsp> generateInviteCode(@retrofit2.http.Body GenerateInviteCodeReq req);

    /**
     * 是否绑定手机号
     */
    @retrofit2.http.POST("/wms/userInfo/isBindMobile")
    e_2<BindMobileRsp> getBindMobile(@retrofit2.http.Body BindMobileReq req);

    @FuncName("getMobileSMS")
    @retrofit2.http.POST("/")
    e_2<WupResult<MobileSMSRsp>> getMobileSMS(@retrofit2.http.Body MobileSMSReq req);

    /**
     * 查看我的团队
     */
    @retrofit2.http.POST("/wms/getmyteamlistpb")
    e_2<MyTeamListRsp> getMyTeamList(@retrofit2.http.Body MyTeamListReq req);

    /**
     * 获取用户信息
     */
    @retrofit2.http.POST("/wms/userInfo/getUserInfo")
    e_2<UserInfoRsp> getUserInfo(@retrofit2.http.Body UserInfoReq req);

    /**
     * Shares "/" with getMobileSMS, so "logoff" must stay distinct from "getMobileSMS".
     */
    @FuncName("logoff")
    @retrofit2.http.POST("/")
    e_2<WupResult<LogoffRsp>> logoff(@retrofit2.http.Body LogoffReq req);

    /**
     * 设置用户信息
     */
    @retrofit2.http.POST("/wms/userInfo/setUserInfo")
    e_2<SetUserInfoRsp> setUserInfo(@retrofit2.http.Body SetUserInfoReq req);
}
