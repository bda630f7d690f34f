/*
 * Response whose code starts at -1, so success needs zero or above.
 */
package com.cyvirel.loc.api

import androidx.annotation.Keep

@Keep
class DecodeLocRsp {
    val isSuccess: Boolean
        get() {
            return code >= 0
        }

    var data: RspData? = null
    var code: Int = -1
    var msg: String = ""
}
