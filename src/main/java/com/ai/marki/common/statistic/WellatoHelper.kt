/*
 * Wraps the Wellato SDK: init and configure do nothing, and reportLogin forwards a uid.
 */
package com.ai.marki.common.statistic

import com.yy.hiidostatis.api.WellatoSDK

object WellatoHelper {

    fun init() {
    }

    fun configure(option: WellatoSDK.Options) {
    }

    fun reportLogin(uid: Long) {
        WellatoSDK.instance().reportLogin(uid)
    }
}
