/*
 * Emits an invite code: the cached value when one is present, otherwise a code freshly generated
 * through UserRepository.
 */
package com.ai.marki.user

import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class InviteCodeLookup(
        private val cacheKey: String
) : (String) -> ObservableSource<out String> {
    override fun invoke(cacheCode: String): ObservableSource<out String> {
        return if (cacheCode.isEmpty()) {
            // Errors, including any thrown by the mapper, become an empty string, and a non-empty
            // result is saved under cacheKey.
            UserRepository.instance
                    .generateInviteCode()
                    .map(InviteCodeResponseMapper(cacheKey))
                    .onErrorReturn(InviteCodeErrorMapper)
        } else {
            LogHelper.error("UserServiceImpl", "cacheCode=$cacheCode")
            Observable.just(cacheCode)
        }
    }
}
