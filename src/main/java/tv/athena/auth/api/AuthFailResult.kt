/*
 * Records one failed auth step as a failure category, a raw code, a description and an stoken, and
 * folds the category and code into one combined result code. getResultCode multiplies the
 * category's type by 100000 and adds a normalized raw code, so the category fills the high digits
 * and the code the low five. Many Code constants follow the same layout, for example 400002 for
 * AUTH_SERVER with raw code 2. convertType turns an external type number into a category.
 */
package tv.athena.auth.api

/**
 * Auth failed result
 */
class AuthFailResult(private val failType: FailType, private val code: Int,
                     val description: String, val stoken: String) {
    /**
     * Public copies of the constructor values; code itself stays private, so callers read the raw
     * code through resCode.
     */
    val resCode = code
    val resDesc = description
    val resStoken = stoken
    /**
     * Raw codes at or above this value lose their high digits in getSdkCode, so 400002 becomes 2.
     */
    private val fix = 100000 // 厂商code与athena code的分割值
    private val nagative = 10000 // code小于0时转换值,例如厂商code为-1,转换为athena code为10001
    /**
     * 产出athena错误码
     * @return athena错误码
     */
    fun getResultCode(): Int {
        // Adds the category prefix and the normalized code. AUTH_SERVER with raw 11 gives 400000 +
        // 11 = 400011, which is Code.SVR_SMSCODE_ERR. UNKNOWN's type -1 gives a prefix of -100000,
        // so raw 5 yields -99995.
        return getSdkPre() + getSdkCode()
    }

    /**
     * Negative codes map to 10001 and up, so -10 becomes 10010. Other codes are reduced modulo
     * 100000, so 123 stays 123 and 400002 becomes 2. Codes below -90000 give 100000 or more, which
     * then adds into the category digits.
     */
    private fun getSdkCode(): Int {
        return when {
            code < 0 -> {
                nagative - code
            }
            // Code 1 keeps its own value. For example, AUTH_SERVER with code 1 gives 400001.
            code == 1 -> {
                code
            }
            else -> {
                code % fix
            }
        }
    }

    /**
     * The category's type times 100000; AUTH_SDK gives 300000 and HTTP_SERVER gives 2100000.
     */
    private fun getSdkPre() = fix * failType.type

    /**
     * fail type, used for distinguish different sdk code
     */
    enum class FailType(val type: Int) {

        /**
         * 未知
         */
        UNKNOWN(-1),

        /**
         * 成功
         */
        SUCCESS(0),

        /**
         * 基于Auth登录起的业务服务本地错误
         */
        SERVICE_SDK(1),

        /**
         * 基于Auth登录起的业务服务服务端错误
         */
        SERVICE_SERVER(2),

        /**
         * 鉴权本地错误
         */
        AUTH_SDK(3),

        /**
         * 鉴权服务端错误
         */
        AUTH_SERVER(4),

        /**
         * 鉴权模块服务注册异常
         */
        AUTH_SRV_REGISTER(5),

        /**
         * 非鉴权本地架构错误
         */
        AUTH_ARCH(9),

        /**
         * 鉴权架构错误
         */
        AUTH_LOCAL(10),

        /**
         * 第三方登录本地错误
         */
        THIRDPARTY_SDK(11),

        /**
         * 第三方登录架构错误
         */
        THIRDPARTY_ARCH(12),

        /**
         * 第三方相关错误
         */
        BUSINESS(13),

        /**
         * 绑定鉴权失败
         */
        BIND_SDK(18),

        /**
         * 绑定架构错误
         */
        BIND_ARCH(19),

        /**
         * http请求SDK代码错误
         */
        HTTP_SDK(20),

        /**
         * http请求server错误
         */
        HTTP_SERVER(21);


    }

    /**
     * details about the error
     */
    object Code {
        const val SUCCESS = 0 // 成功

        /**
         * 300000 is the AUTH_SDK prefix with raw code 0, and the QRCODE values below sit under
         * AUTH_SERVER's prefix 400000.
         */
        const val SDK_InvalidProtocol = 300000
        const val QRCODE_NO_CONFIRM = 400060    // 当前未被确认
        const val QRCODE_NO_SCAN = 400061       // 当前未被扫描
        const val QRCODE_EXPIRE = 400062        // 二维码过期暂停使用
        const val QRCODE_NOT_EXIST = 400063     // 二维码不存在
        const val QRCODE_CANCLE = 400064     // 已取消
        const val QRCODE_USER = 400065     // 不支持当前用户操作

        /**
         * 服务端返回错误码
         */
        const val SVR_SUCCESS = 400000
        const val SVR_NEXT_VER = 400001   // 应在下一个UDBSDK版本中
        const val SVR_PWD_ERR = 400002   // 账号密码错误信息
        const val SVR_USER_NOT = 400003   // 用户不存在
        const val SVR_USER_LOCK = 400004   // 用户帐号锁定
        const val SVR_REJECT = 400005   // 拒绝访问
        const val SVR_BAND = 400006   // IP禁止访问
        const val SVR_PARAM_ERR = 400007   // 参数有误
        const val SVR_SMS_LIMIT = 400010   // 短信发送次数和频率超过上限
        const val SVR_SMSCODE_ERR = 400011   // 短信验证码错误
        const val SVR_SMSCODE_EXPIRE = 400012   // 短信验证码过期
        const val SVR_VCODE_ERR = 400013   // 图形验证码错误
        const val SVR_VCODE_EXPIRE = 400014   // 图形验证码过期
        const val SVR_CREDIT_ERR = 400020   // credit验证错误
        const val SVR_CREDIT_EXPIRE = 400021   // credit过期
        const val SVR_DEVICE_ERR = 400022   // 设备码验证错误
        const val SVR_APPID_ERR = 400023   // appid验证错误
        const val SVR_GEN_CREDIT_ERR = 400024   // credit生成失败
        const val SVR_SESS_EXPIRE = 400031   // sess过期
        const val SVR_SESS_DECODE = 400032   // sess解密错误
        const val SVR_SESS_VER_ERR = 400033   // sess来源错误
        const val SVR_SESS_NULL = 400034   // sess为空
        const val SVR_CLIENT_RETRY = 400099 //  客户端重试
        const val SVR_SYS_BUSY = 400100   // 系统繁忙
        const val SVR_BAND_THIRD = 410014   // 第三方账号和手机号绑定

        /**
         * 本地错误码
         */
        const val SDK_ERROR = 1100000
        /**
         * These two are raw negative codes, not combined values. Passed in with AUTH_SDK, they
         * would come out as 310009 and 310010.
         */
        const val UID_ERROR = -9    // uid为0的情况下获取
        const val LOGINING = -10   // 当前正在登录

        /**
         * 服务管理错误码
         */
        const val ARCH_UNINSTALL = 1200001 // 未安装登录服务
        /**
         * These fall under THIRDPARTY_ARCH's prefix 1200000.
         */
        const val ARCH_LOW_VERSION = 1200002 // 登录服务版本过低
        const val ARCH_ERROR = 1200003 // 登录服务错误

        /**
         * 账密账/短信校验错误码
         */
        const val ARCH_TIME_OUT = 900003   // 超时
        /**
         * The 9000xx values sit under AUTH_ARCH's prefix 900000.
         */
        const val ARCH_SERVICE_UNCONNECTED = 900001 // 服务未连接
        const val ARCH_AUTO_LOGIN_FAIL = 900002 // 自动登录失败
        const val ARCH_USER_EMPTY = 900004 // 用户为空
        const val ARCH_USER_ERROR = 900005 // 用户错误
        const val ARCH_BIND_ERROR = 900006 // 绑定错误
        const val ARCH_VERIFY_ERROR = 900007 // 验证错误
        const val ARCH_THIRDPARTY = 900010 // true 第三方校验，false账密或短信校验
        const val ARCH_THIRDPARTY_CANCEL = 900011 // 取消第三方登录

        /**
         * 提供给客户端的绑定错误码
         * 需要客户端统一显示
         */
        const val ARCH_BIND_SDK = 1800000 // bind sdk内部错误
        /**
         * These fall under BIND_ARCH's prefix 1900000, while ARCH_BIND_SDK above is BIND_SDK's
         * bare prefix with raw code 0.
         */
        const val ARCH_BIND_UNLOGIN = 1900001 // 绑定接口未登录
        const val ARCH_BIND_UNTHIRDPARTY = 1900002 // 非第三方登录
    }

    /**
     * Calls getResultCode, so the printed resultCode is the combined value, shown next to the raw
     * code.
     */
    override fun toString(): String {
        return "AuthFailResult(failType=$failType, code=$code, description='$description', " +
                "stoken='$stoken' resultCode=${getResultCode()}, nagative=$nagative)"
    }

    companion object {
        /**
         * Callable from Java as a static method. Its input numbers are not the enum's own type
         * values: 0 gives SERVICE_SDK (type 1) and 6 gives HTTP_SDK (type 20). Input 2, and
         * anything below 0 or above 7, gives UNKNOWN.
         */
        @JvmStatic
        fun convertType(type: Int): FailType = when (type) {
            0 -> FailType.SERVICE_SDK
            1 -> FailType.SERVICE_SERVER
            3 -> FailType.AUTH_SDK
            4 -> FailType.AUTH_SERVER
            5 -> FailType.AUTH_SRV_REGISTER
            6 -> FailType.HTTP_SDK
            7 -> FailType.HTTP_SERVER
            else -> FailType.UNKNOWN
        }
    }
}
