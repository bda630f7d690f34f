package com.ai.marki.user

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.ai.marki.user.api.bean.LoginFrom

/**
 * 应用公开的对外服务（仅开放必要给业务内调用，给模块内使用界定）
 */
@Keep
interface UserAreaService {

    /**
     * 启动登录
     */
    fun toLoginOrFillUserInfo(context: Activity, jumpUri: String?, loginFrom: LoginFrom): Boolean

    /**
     * facebook三方登陆入口
     */
    fun loginWithFb(context: Context, from: Int, jumpUri: String?, sourceFrom: String?)

    /**
     * google三方登陆入口
     */
    fun loginWithGp(context: Context, from: Int, jumpUri: String?, sourceFrom: String?)

    /**
     * 微信的三方登陆入口
     */
    fun loginWithWechat(context: Context, from: Int, jumpUri: String?)

    /**
     * 是否可以极光本机号码认证
     */
    fun canJiGuangLoginAuth(): Boolean

    /**
     * 极光本机号码认证
     * @param activity LifecycleOwner
     * @param jumpUri 跳转的Uri
     * @param thirdLogin 是否为三方登录
     * @param successAction 验证成功的调用函数
     * @param failureAction 验证失败的调用函数
     */
    fun toJiGuangLoginAuth(
        activity: FragmentActivity,
        jumpUri: String?,
        thirdLogin: Boolean,
        successAction: (String) -> Unit,
        failureAction: () -> Unit
    )

    /**
     * 快速注销账号
     */
    fun toDestroyAccountActivity(context: Activity) {}

}
