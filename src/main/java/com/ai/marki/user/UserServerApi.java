/*
 * Declares the user-account calls as interface methods that each take one request object and
 * return an RxJava Observable of the response. Team member checks, invite codes, mobile-binding
 * status, team list and user info reads and writes use fixed POST paths with protobuf request and
 * response types. SMS code and logoff instead carry only a FuncName and get their response wrapped
 * in WupResult. The parameters carry no Body annotation here, unlike the Internal interface in the
 * same package.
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

import retrofit2.RetrofitService;

@RetrofitService
public interface UserServerApi {

    /**
     * 检测队伍信息
     */
    @retrofit2.http.POST("/wms/team/getTeamMemberInfos")
    Observable<GetTeamMemberInfosRsp> checkTeamMember(GetTeamMemberInfosReq req);

    /**
     * 生成邀请码
     */
    @retrofit2.http.POST("/mkg/generateInviteCode")
    Observable<GenerateInviteCodeRsp> generateInviteCode(GenerateInviteCodeReq req);

    /**
     * 是否绑定手机号
     */
    @retrofit2.http.POST("/wms/userInfo/isBindMobile")
    Observable<BindMobileRsp> getBindMobile(BindMobileReq req);

    /**
     * Has no POST path, only the function name getMobileSMS; the response arrives as
     * WupResult<MobileSMSRsp>, not as a bare protobuf message.
     */
    @FuncName("getMobileSMS")
    Observable<WupResult<MobileSMSRsp>> getMobileSMS(MobileSMSReq req);

    /**
     * 查看我的团队
     */
    @retrofit2.http.POST("/wms/getmyteamlistpb")
    Observable<MyTeamListRsp> getMyTeamList(MyTeamListReq req);

    /**
     * 获取用户信息
     */
    @retrofit2.http.POST("/wms/userInfo/getUserInfo")
    Observable<UserInfoRsp> getUserInfo(UserInfoReq req);

    /**
     * Like getMobileSMS, this call is identified only by the function name "logoff", and its
     * result is wrapped in WupResult.
     */
    @FuncName("logoff")
    Observable<WupResult<LogoffRsp>> logoff(LogoffReq req);

    /**
     * 设置用户信息
     */
    @retrofit2.http.POST("/wms/userInfo/setUserInfo")
    Observable<SetUserInfoRsp> setUserInfo(SetUserInfoReq req);
}
