/*
 * Converts a third-party fail type to the auth fail type by its numeric code: 0, 1 and 2 map to
 * SUCCESS, THIRDPARTY_SDK and THIRDPARTY_ARCH.
 */
package tv.athena.auth.impl

import tv.athena.auth.api.AuthFailResult
import tv.athena.thirdparty.api.ThirdPartyFailResult

/**
 * 将三方登录的失败类型映射为鉴权的失败类型。
 */

internal class ThirdPartyFailTypeMapper {

    companion object {
        /**
         * 映射码
         */
        fun mapFailType(type: ThirdPartyFailResult.FailType): AuthFailResult.FailType {
            // Maps by the numeric type code.
            return when (type.type) {
                0 -> {
                    AuthFailResult.FailType.SUCCESS
                }
                1 -> {
                    AuthFailResult.FailType.THIRDPARTY_SDK
                }
                2 -> {
                    AuthFailResult.FailType.THIRDPARTY_ARCH
                }
                else -> {
                    // Any other code, including a new one, becomes UNKNOWN rather than failing.
                    AuthFailResult.FailType.UNKNOWN
                }
            }
        }
    }

}
