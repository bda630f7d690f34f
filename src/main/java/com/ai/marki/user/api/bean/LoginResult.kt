/*
 * Login event that pairs the LoginType used with a result code and message.
 */
package com.ai.marki.user.api.bean

/**
 * 登录事件
 */
data class LoginResult(
    val type: LoginType,
    val code: Int, //错误码，0表示成功
    val msg: String
) {
    /**
     * 是否登录成功
     */
    fun isSuccess(): Boolean {
        return code == 0
    }
}
