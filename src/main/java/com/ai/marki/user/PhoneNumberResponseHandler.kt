/*
 * Resumes the continuation with the profile's phone number. If the response or any nested field on
 * the path to the number is null, it resumes with an empty string.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.UserInfoRsp
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PhoneNumberResponseHandler(
        private val continuation: Continuation<String>
) : (UserInfoRsp?) -> Unit {
    override operator fun invoke(rsp: UserInfoRsp?) {
        continuation.resume(rsp?.tProfile?.tBase?.sPhone.orEmpty())
    }
}
