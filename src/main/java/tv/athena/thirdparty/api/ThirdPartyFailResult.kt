package tv.athena.thirdparty.api

/**
 * 结果码 = 失败类型 * 100000 + SDK错误码
 */
class ThirdPartyFailResult(
        /**
         * 失败类型。
         */
        val failType: FailType,
        /**
         * 错误码。
         */
        private val code: Int,
        /**
         * 错误描述。
         */
        val description: String
) {
    /**
     * Result code = failType.type * 100000 + SDK code, so the SDK code occupies the last five
     * digits.
     */
    private val fix: Int = 100000                                             //后五位
    private val nagative: Int = 10000                                         //负数前缀

    private fun getSdkCode(): Int {
        return when {
            // Negative codes are folded into positive five-digit values. For example, -3 becomes
            // 10000 + 3 = 10003, and with THIRDPARTY_SDK the result code is 110003.
            code < 0 -> nagative - code
            // Code 1 is reported as 0, so THIRDPARTY_SDK with code 1 yields 100000.
            code == 1 -> 0
            else -> code % fix
        }
    }

    private fun getSdkPre(): Int {
        // UNKNOWN contributes -100000. For example, code 5 gives a result code of -99995.
        return failType.type * fix
    }

    fun getResultCode(): Int {
        return (getSdkPre() + getSdkCode())
    }

    /**
     * 失败类型。
     */
    enum class FailType(val type: Int) {
        UNKNOWN(-1),
        SUCCESS(0),
        THIRDPARTY_SDK(1),
        THIRDPARTY_ARCH(2),
        THIRDPARTY_LOCAL(3), //本地无第三方账号
    }

    /**
     * Constants of 100000 and above already include their type prefix (1XXXXX SDK, 2XXXXX Arch).
     * Smaller ones get their prefix from failType in getResultCode.
     */
    object Code {
        /**
         * success 0
         */
        const val SUCCESS = 0
        // parse 1XXXXX
        /**
         * 解析失败。1XXXXX
         */
        const val SDK_PARSE_ERROR = 100001
        /**
         * 调用被中断。1XXXXX
         */
        const val SDK_INTERRUPTED_ERROR = 100002
        /**
         * 已取消。1XXXXX
         */
        const val SDK_CANCELED_ERROR = 100003
        /**
         * SDK 错误。1XXXXX
         */
        const val SDK_ERROR = 100020
        /**
         * SDK 错误。1XXXXX
         */
        const val SDK_FACEBOOK_ERROR = 100060
        /**
         * SDK 参数错误。1XXXXX
         */
        const val SDK_PARAM_ERROR = 100070

        /**
         * 10 移动 一键登录 成功返回
         *
         * 成功
         */
        const val SDK_MOBILE_SUCCESS = 13000
        /**
         * 11 移动 一键登录 需要客户端输入PIN码
         *
         * pin码错误
         */
        const val SDK_MOBILE_KEY = 13101
        /**
         * 12 移动 一键登录 软件包签名不一致
         *
         * 调起凭证错误
         */
        const val SDK_MOBILE_PACKAGE = 13102
        /**
         * 13 移动 消息认证
         *
         * 客户端上传success无效, 生成短信错误`
         */
        const val SDK_MOBILE_SMS = 13108
        /**
         * 14 移动 短信认证
         *
         * 短信验证超时
         */
        const val SDK_MOBILE_SMS_TIMEOUT = 13109
        /**
         * 15 移动 一键登录 IP认证
         *
         * IP鉴权失败
         */
        const val SDK_MOBILE_IP = 13111
        /**
         * 16 移动 号码交易
         *
         * 当前号码已归属其他移动手机号
         */
        const val SDK_MOBILE_NUMBER = 13125
        /**
         * 17 移动 密钥错误
         *
         * 密钥错误
         */
        const val SDK_MOBILE_KEY_FAIL = 13119
        /**
         * 18 移动 次数限制
         *
         * 发包超过限制类型
         */
        const val SDK_MOBILE_LIMIT = 13911
        /**
         * 19 移动 其他错误
         *
         * 缺少许可
         */
        const val SDK_MOBILE_OTHER = 13211
        /**
         * 20 移动 移动返回
         *
         * 用户取消一键登录
         */
        const val SDK_MOBILE_CANCEL = 20020
        /**
         * 21 移动 移动返回
         *
         * 读取接口返回信息失败
         */
        const val SDK_MOBILE_DATA_ERROR = 20021
        /**
         * 22 移动 移动返回
         *
         * 没有可用网络
         */
        const val SDK_MOBILE_NO_NETWORK = 20022
        /**
         * 23 移动 移动返回
         *
         * 请求超时
         */
        const val SDK_MOBILE_REQ_TIMEOUT = 20023
        /**
         * 24 移动 移动返回
         *
         * 使用非数据网络流量获取数据
         */
        const val SDK_MOBILE_NETWORK_MOBILE = 20027
        /**
         * 25 移动 移动返回
         *
         * 登录请求参数错误, params参数错误
         */
        const val SDK_MOBILE_PARAM = 20026
        /**
         * 26 移动 移动返回
         *
         * 用户切换账号
         */
        const val SDK_MOBILE_CHANGE_ACCOUNT = 20060
        /**
         * 27 移动 移动返回
         *
         * 移动网络状态检查未开启
         */
        const val SDK_MOBILE_STATE = 20005
        /**
         * 28 移动 移动返回
         *
         * 资源内容为空
         */
        const val SDK_MOBILE_RESOURCE = 20040
        /**
         * 29 移动 移动返回
         *
         * 置换响应文件为空数据
         */
        const val SDK_MOBILE_EOF = 20050
        /**
         * 30 移动 移动返回
         *
         * 认证客户端请求开启 getPhoneInfo 超时时间太久
         */
        const val SDK_MOBILE_NETWORK = 12102
        /**
         * 31 移动 移动返回
         *
         * 网络客户端请求开启 getPhoneInfo 超时时间太久
         */
        const val SDK_MOBILE_TIMEOUT = 12507
        /**
         * 32 移动 移动返回
         *
         * 移动 密钥已失效，接口不返回
         */
        const val SDK_MOBILE_MM = 15002
        /**
         * 33 移动 移动返回
         *
         * 联通联合认证 次数校验完毕
         */
        const val SDK_MOBILE_LIMIT_TODAY = 15021
        /**
         * 34 移动 移动返回
         *
         * 电信 认证返回
         */
        const val SDK_MOBILE_TM = 15003
        /**
         * 35 移动 移动返回
         *
         * 联通 认证返回
         */
        const val SDK_MOBILE_UM = 15001
        // Arch 2XXXXX
        /**
         * 应用未安装。2XXXXX
         */
        const val ARCH_UNINSTALL = 200001
        /**
         * 版本过低。2XXXXX
         */
        const val ARCH_LOW_VERSION = 200002
        /**
         * Arch 错误。2XXXXX
         */
        const val ARCH_ERROR: Int = 200003
        /**
         * Arch api 错误。2XXXXX
         */
        const val ARCH_API_ERROR: Int = 200004
    }

    override fun toString(): String {
        // Prints the composed result code, since the raw code is private.
        return "ThirdPartyFailResult(failType=$failType, ResultCode=${getResultCode()}, description='$description')"
    }


}
