/*
 * Maps a LoginType to the string code used for reporting. Each phone variant shares its provider's
 * code, and WECHAT_JIGUANG counts as WeChat ("3"). NONE and PHONE fall through to "99". The
 * JvmName annotation lets Java code call this through the LoginResultKt class.
 */
@file:JvmName("LoginResultKt")

package com.ai.marki.user.api.bean

/**
 * 上报用的登录类型:1-FB;2-Google;3-微信;4-极光;其他-99
 */
fun LoginType.getUploadType(): String {
    return when (this) {
        LoginType.FACEBOOK, LoginType.FACEBOOK_PHONE -> {
            "1"
        }
        LoginType.GOOGLE, LoginType.GOOGLE_PHONE -> {
            "2"
        }
        LoginType.WECHAT, LoginType.WECHAT_PHONE, LoginType.WECHAT_JIGUANG -> {
            "3"
        }
        LoginType.JIGUANG -> {
            "4"
        }
        else -> {
            "99"
        }
    }
}
