/*
 * Pulls the invite code out of a generation response after logging the response's code, message
 * and invite code.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.GenerateInviteCodeRsp
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

internal class InviteCodeResponseMapper(
        private val cacheKey: String
) : (GenerateInviteCodeRsp) -> String {
    override operator fun invoke(it: GenerateInviteCodeRsp): String {
        LogHelper.error("UserServiceImpl", "generateInviteCode res=${it.code} msg=${it.msg} inviteCode=${it.inviteCode}")
        val inviteCode = it.inviteCode ?: ""
        // Empty codes are not saved, so the next lookup finds nothing cached and requests a code
        // again.
        if (inviteCode.isNotEmpty()) {
            PrefsUtil.putStringByKey(cacheKey, inviteCode)
        }
        return inviteCode
    }
}
