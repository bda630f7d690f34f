/*
 * Combines a failure category and a raw error code into one result code: the category type times
 * 100000 plus a normalized code part. The Code constants are written in this combined form, and
 * convertType maps a stored integer back to a FailType.
 */
package tv.athena.share.api

import kotlin.jvm.JvmStatic

class ShareFailResult(private val failType: FailType, private val code: Int, val description: String) {

    object Code {

        /** 成功 */
        const val SUCCESS = 0

        /** SDK 请求错误 */
        const val SDK_ERROR = 100001

        /** SDK 鉴权错误 */
        const val AUTH_ERROR = 200001

        /** 用户主动取消 */
        const val ARCH_CANCEL = 300005

        /** 未找到指定应用 */
        const val ARCH_PACKAGE_NOT_FOUND = 300001

        /** 系統錯誤 */
        const val ARCH_SYSTEM_ERROR = 300002

        /** 图片为空 */
        const val ARCH_IMAGE_EMPTY = 300003

        /** 不支持的图片格式 */
        const val ARCH_UNSUPPORTED_TYPE = 300004

        /** 参数错误 */
        const val PARAM_ERROR = 300006

        /** 未知错误 */
        const val ARCH_UNKNOWN = 300012

    }

    /**
     * 错误码组成
     * | 错误码类型 <0~10w> | 具体错误码 <0~4..> | eg:100001 原生sdk错误类型 sdk错误码
     * 负数的具体错误码映射为 1w - 错误码。
     * 最终错误码 = 错误码类型 x 10w + 具体错误码部分
     */
    private val fix: Int = 100000

    private val nagative: Int = 10000

    /**
     * Normalizes the raw code: a negative code becomes 10000 minus the code, so -5 gives 10005; a
     * code of 100000 or more keeps only the remainder, so 300004 gives 4; any other code passes
     * unchanged.
     */
    private val sdkCode: Int
        get() {
            return if (code < 0) {
                nagative - code
            } else {
                if (code >= fix) {
                    code % fix
                } else {
                    code
                }
            }
        }

    /**
     * Category prefix; UNKNOWN's type of -1 makes it negative, -100000, so an unknown failure with
     * code 3 yields -99997.
     */
    private val sdkPre: Int
        get() {
            return fix * failType.type
        }

    /**
     * 返回包含错误大类型的错误码
     */
    val resultCode: Int
        get() {
            // Example: NATIVE_SDK with code -5 gives 10005 + 100000 = 110005, and SHARE_ARCH with
            // code 300004 gives 4 + 300000 = 300004.
            return sdkCode + sdkPre
        }

    override fun toString(): String {
        return "ShareFailResult(failType=$failType, code=$code, description='$description', fix=$fix, nagative=$nagative)"
    }

    enum class FailType(val type: Int) {
        UNKNOWN(-1), NATIVE_SDK(1), AUTH_ARCH(2), SHARE_ARCH(3)
    }

    companion object {
        @JvmStatic
        fun convertType(type: Int): FailType {
            // Any value outside 1 to 3, including -1, falls back to UNKNOWN.
            return when (type) {
                1 -> FailType.NATIVE_SDK
                2 -> FailType.AUTH_ARCH
                3 -> FailType.SHARE_ARCH
                else -> FailType.UNKNOWN
            }
        }
    }
}
