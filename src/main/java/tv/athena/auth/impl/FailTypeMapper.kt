/*
 * Turns the integer failure category reported by the login SDK into the public FailType. The codes
 * 0, 1, 3 and 4 each have a fixed type, and any other value becomes UNKNOWN.
 */
package tv.athena.auth.impl

import tv.athena.auth.api.AuthFailResult.FailType

//UDB失败类型映射成公开的类型
internal object FailTypeMapper {
    @JvmStatic
    fun toFailType(type: Int): FailType {
        return when(type) {
            1 -> FailType.SERVICE_SERVER
            0 -> FailType.SERVICE_SDK
            3 -> FailType.AUTH_SDK
            4 -> FailType.AUTH_SERVER
            else -> FailType.UNKNOWN
        }
    }
}
