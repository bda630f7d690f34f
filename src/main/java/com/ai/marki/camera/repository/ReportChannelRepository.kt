/*
 * Builds the invite-code binding request and sends it through a ReportChannelApi that is created
 * from the protobuf Retrofit client on first use.
 */
package com.ai.marki.camera.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.protobuf.BindHdidInviteCodeReq
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import repository.BaseRepository

object ReportChannelRepository : BaseRepository() {
    private val mReportChannelApi = lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ReportChannelApi::class.java)
    }

    val api
        get() = mReportChannelApi.value

    /**
     * 绑定用户和渠道
     *
     * @param inviteCode 邀请码
     */
    suspend fun reportInviteCode(inviteCode: String?): BindHdidInviteCodeRsp? {
        // The hdid is read from AboutApp.guid and the given inviteCode goes to the builder as is.
        // The response may be null.
        val request = BindHdidInviteCodeReq.newBuilder()
            .setHdid(AboutApp.guid)
            .setInviteCode(inviteCode)
            .build()

        return api.reportInviteCode(request)
    }
}
