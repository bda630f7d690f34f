/*
 * Reduces a BindMobileRsp to just its bExist flag.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.BindMobileRsp

internal object BindPhoneExistMapper : (BindMobileRsp) -> Boolean {
    override operator fun invoke(it: BindMobileRsp): Boolean = it.bExist
}
