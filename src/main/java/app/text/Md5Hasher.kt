/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters, two per byte.
 */
package app.text

import java.nio.charset.Charset
import java.security.MessageDigest

object Md5Hasher {

    fun md5(content: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val charset = Charset.forName("UTF-8")
        digest.update(content.toByteArray(charset))
        val result = digest.digest()
        return buildString {
            result.forEach { append(String.format("%02x", it)) }
        }
    }
}
