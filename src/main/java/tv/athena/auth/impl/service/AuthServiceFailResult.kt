/*
 * Wraps a MidaTo ResultCode as a bind failure. errorCode, value, code and every alias return its
 * single numeric value, while message and errMsg return its desc. Equality and hashing delegate to
 * the wrapped ResultCode, so wrappers of equal codes compare equal.
 */
package tv.athena.auth.impl.service

import com.midato.ResultCode

class AuthServiceFailResult(private val serviceFailResult: ResultCode) {
    val errorCode: Int
        get() = serviceFailResult.value
    val value = serviceFailResult.value
    val code = serviceFailResult.value
    val message = serviceFailResult.desc
    // The channel's result carries one code: the sdk and server names below all read it.
    val sdk get() = code
    val srv get() = code
    val resCode get() = code
    val errMsg get() = message
    fun errorCode() = code
    fun failResult() = code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthServiceFailResult) return false

        if (serviceFailResult != other.serviceFailResult) return false

        return true
    }

    override fun hashCode(): Int {
        return serviceFailResult.hashCode()
    }

    override fun toString(): String {
        return "AuthServiceFailResult(serviceFailResult=$serviceFailResult)"
    }
}
