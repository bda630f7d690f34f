package com.ai.marki.user.api.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val uid: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val isBindPhone: Boolean = false,
    var phoneNumber: String = ""
) {
    /**
     * A uid of 0 is the default, so a default-built instance counts as invalid.
     */
    val isValid: Boolean
        get() = uid != 0L

    // A nickname equal to the default "user<uid>" does not count as filled in
    fun hasFillNickname(): Boolean = nickname.isNotEmpty() && "user$uid" != nickname

    fun hasBindPhoneNum(): Boolean = isBindPhone
}
