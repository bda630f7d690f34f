package com.yy.platform.loginlite.callback

import com.yy.platform.loginlite.IGetCodeCallback
import com.yy.platform.loginlite.NextVerify

/**
 * 获取验证码回调接口。
 * 用于处理发送验证码请求的结果。
 *
 * @see IGetCodeCallback 基础回调接口
 * @see NextVerify 二次验证类
 */
interface GetCodeCallback : IGetCodeCallback {
    /**
     * 获取验证码失败回调。
     *
     * @param requestId 请求 ID，用于追踪请求
     * @param authCode 错误码
     * @param authDesc 错误描述，可能为 null
     * @param dynVerify 二次验证信息，可能为 null
     * @deprecated 使用 onNextVerify 代替
     */
    @Deprecated("使用 onNextVerify 代替", ReplaceWith("onNextVerify"))
    override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?)

    /**
     * 获取验证码失败回调。
     *
     * **注意**：
     * - 如果返回 true，表示已处理二次验证，应实现自己的续调流程
     * - 如果返回 false，则接入方不处理了，走SDK默认的处理逻辑
     *
     * @param requestId 请求 ID，用于追踪请求
     * @param authCode 错误码
     * @param authDesc 错误描述
     *
     * @return 是否已执行业务方的二次处理，如果true，则SDK不做其他处理；如果false，则执行默认流程
     * @param dynVerify 二次验证信息
     */
    fun onNextVerify(
        requestId: Int,
        authCode: Int,
        authDesc: String,
        dynVerify: NextVerify
    ): Boolean
}
