/*
 * Holds a REST response whose optional data carries a privacy pid and beginTime, both 0 by
 * default.
 */
package com.ai.marki.app

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
class UserPrivacyEntity : BasicRestResponse() {
    var data: Data? = null

    @Keep
    class Data {
        var pid: Long = 0
        var beginTime: Long = 0
    }
}
