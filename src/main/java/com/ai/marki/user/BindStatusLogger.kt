/*
 * Logs the bExist flag of a bind-mobile response; a null response logs the text "null".
 */
package com.ai.marki.user

import com.ai.marki.protobuf.BindMobileRsp
import tv.athena.klog.api.KLog

internal object BindStatusLogger : (BindMobileRsp?) -> Unit {
    override operator fun invoke(rsp: BindMobileRsp?) {
        KLog.i("UserServiceImpl", rsp?.bExist.toString())
    }
}
