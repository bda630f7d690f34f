package tv.athena.auth.impl.service

import com.midato.b_2

class AuthServiceFailResult(private val serviceFailResult: b_2) {
    /**
     * errorCode re-reads b() on each access. value, code and message are captured once at
     * construction.
     */
    val errorCode: Int
        get() = serviceFailResult.b()
    val value = serviceFailResult.b()
    val code = serviceFailResult.b()
    val message = serviceFailResult.a()

    /**
     * Equality follows the wrapped object alone.
     */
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
