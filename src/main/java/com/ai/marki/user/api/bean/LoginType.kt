/*
 * Login methods, each with a fixed Int value that does not follow declaration order; NONE is 99.
 */
package com.ai.marki.user.api.bean

enum class LoginType(val value: Int) {
    NONE(99),
    FACEBOOK(1),
    GOOGLE(2),
    PHONE(3),
    WECHAT(4),
    JIGUANG(5),
    WECHAT_JIGUANG(6),
    WECHAT_PHONE(7),
    FACEBOOK_PHONE(8),
    GOOGLE_PHONE(9);

}
