/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex, 32 characters
 * for the 16-byte digest, rethrowing both checked exceptions as RuntimeException so callers need
 * not handle them.
 */
package com.cyvirel.wm.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * MD5加密
 */
internal object Md5Hasher {

    fun md5(content: String): String {
        val bs: ByteArray
        try {
            val digest = MessageDigest.getInstance("MD5")
            bs = digest.digest(content.toByteArray(Charset.forName("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }

        val sign = StringBuilder(bs.size * 2)
        bs.forEach {
            // Masking turns a signed byte such as -1 into 255, so the hex is "ff" and not
            // "ffffffff"; values below 0x10, such as 0x0a, get a leading zero to give "0a".
            val value = it.toInt() and 0xFF
            if (value < 0x10) sign.append("0")
            sign.append(Integer.toHexString(value))
        }
        return sign.toString()
    }

}
