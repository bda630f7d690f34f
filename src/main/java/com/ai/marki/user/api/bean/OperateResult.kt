package com.ai.marki.user.api.bean

/**
 * code may come from several sources that share this one Int space: the negative client states,
 * the SDK and ARCH codes, and the server codes starting with 4. Constants are matched by value
 * only, so every number must stay distinct, or two outcomes could not be told apart.
 */
data class OperateResult(val code: Int, val msg: String?) {

    /**
     * 错误码
     */
    object Code {
        /**
         * 成功
         */
        const val SUCCESS = 0

        /**
         * 登录中
         */
        const val LOGINING = -10

        /**
         * UID不存在
         */
        const val UID_ERROR = -9

        /**
         * 不支持的SDK协议
         */
        const val SDK_InvalidProtocol = 300000


        /**
         * 手机统一错误码
         */
        const val SDK_ERROR = 1100000

        /**
         * 小于最低版本号
         */
        const val ARCH_LOW_VERSION = 1200002

        /**
         * 手机组件错误
         */
        const val ARCH_ERROR = 1200003

        /**
         * 未安装第三方客户端
         */
        const val ARCH_UNINSTALL = 1200001


        /**
         * This bind error sits in the 900000 ARCH range with the service-state codes, not in the
         * 1900000 bind range below.
         */
        const val ARCH_BIND_ERROR = 900006  //绑定错误
        const val ARCH_BIND_SDK = 1800000
        /**
         * ARCH 未登录
         */
        const val ARCH_BIND_UNLOGIN = 1900001
        /**
         * ARCH 没有第三方登录
         */
        const val ARCH_BIND_UNTHIRDPARTY = 1900002




        /**
         * ARCH 服务未连接
         */
        const val ARCH_SERVICE_UNCONNECTED = 900001

        /**
         * ARCH 自动登录失败
         */
        const val ARCH_AUTO_LOGIN_FAIL = 900002

        /**
         * ARCH 请求超时
         */
        const val ARCH_TIME_OUT = 900003

        /**
         * ARCH 用户为空
         */
        const val ARCH_USER_EMPTY = 900004

        /**
         * ARCH 获取不到用户或者是未登录
         */
        const val ARCH_USER_ERROR = 900005

        /**
         * 用户校验失败
         */
        const val ARCH_VERIFY_ERROR = 900007

        /**
         * 第三方登录错误
         */
        const val ARCH_THIRDPARTY = 900010
        /**
         * 取消第三方登录
         */
        const val ARCH_THIRDPARTY_CANCEL = 900011

        /**
         * udb与server的错误码
         * 230000~800000 4打头的错误号段
         */

        /**
         * SvrReject 拒绝服务           udb升级
         */
        const val SVR_REJECT = 400005

        /**
         * SvrUserLock 用户被锁           用户冻结
         */
        const val SVR_USER_LOCK = 400004

        /**
         * SvrUserNot 用户不存在           输入账号不存在
         */
        const val SVR_USER_NOT = 400003

        /**
         * SvrGenCredCerr 生成 Credential 失败   登陆失败
         */
        const val SVR_GEN_CREDIT_ERR = 400024

        /**
         * SvrDeviceErr 设备不匹配            udb升级
         */
        const val SVR_DEVICE_ERR = 400022

        /**
         * SvrCredExpire Credential 过期        登陆过期
         */
        const val SVR_CREDIT_EXPIRE = 400021

        /**
         * SvrCredErr Credential 错误       请求过期
         */
        const val SVR_CREDIT_ERR = 400020

        /**
         * SvrAppIDErr AppID 错误           签名不正确
         */
        const val SVR_APPID_ERR = 400023

        /**
         * SvrClientRetry 客户端重试           udb升级
         */
        const val SVR_CLIENT_RETRY = 400099

        /**
         * SvrSysBusy// 系统忙  请稍后重试   系统繁忙
         */
        const val SVR_SYS_BUSY = 400100

        /**
         * SvrSessionErr,        会话错误        udb升级
         */
        const val SVR_SESS_VER_ERR = 400033

        /**
         * SvrSessionErr,        会话错误        udb升级
         */
        const val SVR_SESS_DECODE = 400032

        /**
         * SvrSessionErr,        会话错误        udb升级
         */
        const val SVR_SESS_EXPIRE = 400031

        /**
         * SvrSessionErr,        会话错误        udb升级
         */
        const val SVR_SESS_NULL = 400034

        /**
         * SvrNextVer,        下个版本功能    udb升级
         */
        const val SVR_NEXT_VER = 400001

        /**
         * SvrSuccess,       服务器成功
         */
        const val SVR_SUCCESS = 400000

        /**
         * SvrBan 帐号锁定(手机第三方登录有效)      登陆错误
         */
        const val SVR_BAND = 400006

        /**
         * SvrPwdErr,       密码错误,重试计数          登陆错误
         */
        const val SVR_PWD_ERR = 400002

        /**
         * SvrSmsCodeErr    手机短信验证码错误.    验证码错误
         */
        const val SVR_SMSCODE_ERR = 400011

        /**
         * SvrSmsCodeExpire,  手机短信验证码过期         验证码失效
         */
        const val SVR_SMSCODE_EXPIRE = 400012
        /**
         * SvrSmsLimit,       手机短信验证码申请次数限制.  请稍后重试
         */
        const val SVR_SMS_LIMIT = 400010

        /**
         * SvrVCodeErr      图形验证码错误.  验证码输入错误
         */
        const val SVR_VCODE_ERR = 400013
        /**
         * SvrVCodeExpire   图形验证码过期          验证码过期
         */
        const val SVR_VCODE_EXPIRE = 400014

        /**
         * SvrParamErr,       其它参数错误         输入错误
         */
        const val SVR_PARAM_ERR = 400007


        /**
         * 绑定超过三方帐号限制
         */
        const val SVR_BAND_THIRD = 410014

        /**
         * 扫完码等待APP确认
         */
        const val QRCODE_NO_CONFIRM = 400060

        /**
         * 扫码等待扫码
         */
        const val QRCODE_NO_SCAN = 400061

        /**
         * 二维码过期
         */
        const val QRCODE_EXPIRE = 400062

        /**
         * 二维码不存在
         */
        const val QRCODE_NOT_EXIST = 400063

        /**
         * 扫码后取消确认
         */
        const val QRCODE_CANCLE = 400064

        /**
         * 扫码已登录
         */
        const val QRCODE_USER = 400065

    }

    /**
     * Only Code.SUCCESS (0) counts as success. SVR_SUCCESS (400000) and the QRCODE progress codes
     * (400060 to 400065) all return false here.
     */
    fun isSuccess() = code == Code.SUCCESS

}
