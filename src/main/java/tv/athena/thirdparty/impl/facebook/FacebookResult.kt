package tv.athena.thirdparty.impl.facebook

import com.facebook.AccessToken

/** How a Facebook login ended, and the token it gave (null unless it succeeded). */
class FacebookResult(val code: Code, val token: AccessToken?) {
    enum class Code {
        SUCCESS,
        CANCEL,
        ERROR
    }
}
