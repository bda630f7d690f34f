/*
 * True only when iRet is zero or more and vInfoList is non-null and empty; a null list gives
 * false, as does a negative iRet.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.MyTeamListRsp

internal object TeamListEmptyCheck : (MyTeamListRsp) -> Boolean {
    override operator fun invoke(teamListRsp: MyTeamListRsp): Boolean {
        return teamListRsp.iRet >= 0 && teamListRsp.vInfoList?.isEmpty() ?: false
    }
}
