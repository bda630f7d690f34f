/*
 * Checks phone numbers in two steps. Fixed prefix rules come first, and libphonenumber validation
 * follows. Numbers must carry a leading "+", because parsing uses no default region.
 */
package com.ai.marki.common.util

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * 手机号的验证工具类。
 */
object PhoneNumberValidator {

    /**
     * 判断手机号是否符合规范。
     */
    @Throws(NumberParseException::class)
    fun isValidPhoneNumber(phoneNum: String): Boolean {
        /**特殊手机号 不需要走号码验证*/
        if (phoneNum.length == 14 && phoneNum.startsWith("+86111222333")) {
            return true
        }
        // For example, "+862…" returns false here without parsing, while "+861…" goes on to full
        // validation.
        if (phoneNum.startsWith("+86") && !phoneNum.startsWith("+861")) {
            /*+86 开头但不是 +861 开头的号码直接视为无效*/
            return false
        }

        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        // With a null region, input that lacks a "+" country prefix throws NumberParseException to
        // the caller.
        val phoneNumber: Phonenumber.PhoneNumber = PhoneNumberUtil.getInstance().parse(phoneNum, null)
        return phoneUtil.isValidNumber(phoneNumber)
    }
}
