package com.facebook.login

import android.content.Intent
import tv.athena.thirdparty.impl.facebook.FacebookResult

/**
 * Reads the Facebook login result out of the login activity's result intent (the SDK's own
 * LoginClient.Result), for FacebookLogin to tell why a login ended. Sits in the SDK's package
 * because the result type is the SDK's login internals.
 */
object AthenaFacebookResultWrapper {
    // The SDK's LoginFragment.RESULT_KEY (internal to the SDK's module).
    private const val RESULT_KEY = "com.facebook.LoginFragment:Result"

    @JvmStatic
    fun convert(data: Intent): FacebookResult? {
        data.setExtrasClassLoader(LoginClient.Result::class.java.classLoader)
        val result = data.getParcelableExtra<LoginClient.Result>(RESULT_KEY) ?: return null
        val code = when (result.code) {
            LoginClient.Result.Code.SUCCESS -> FacebookResult.Code.SUCCESS
            LoginClient.Result.Code.CANCEL -> FacebookResult.Code.CANCEL
            LoginClient.Result.Code.ERROR -> FacebookResult.Code.ERROR
        }
        return FacebookResult(code, result.token)
    }
}
