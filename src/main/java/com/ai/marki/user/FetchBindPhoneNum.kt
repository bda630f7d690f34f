package com.ai.marki.user

import kotlinx.coroutines.CoroutineScope
import account.UserSession
import kotlin.coroutines.suspendCoroutine

// Resumes with an empty string when no phone number is known or the request fails.
internal suspend fun CoroutineScope.fetchBindPhoneNum(): String = suspendCoroutine { continuation ->
    UserRepository.instance
        .getUserInfo(UserSession.instance.uid, true)
        .subscribe(FunctionConsumer(PhoneNumberResponseHandler(continuation)),
            FunctionConsumer(PhoneNumberErrorHandler(continuation)))
}
