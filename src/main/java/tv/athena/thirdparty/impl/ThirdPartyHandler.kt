package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThridPartyTakeANumberListener
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * One instance per product. ThirdPartyImpl compares getProduct() to decide whether to reuse the
 * current handler.
 */
abstract class ThirdPartyHandler(@JvmField val product: ThirdPartyProduct) {

  /**
   * Get associated third party identification.
   * 获取关联的第三方标识。
   */
  open fun getProduct(): ThirdPartyProduct {
    return product
  }

  /**
   * 初始化第三方SDK
   */
  open fun initSdk() {

  }

  /**
   * Auth with the third party.
   * 开启第三方登录授权操作
   */
  abstract fun login(activity: Activity, thirdPartyListener: IThirdPartyListener)

  /**
   * Process the results of third-party authorization login and turn them into user information.
   * 处理第三方授权登陆的结果，并转成用户信息回调。
   */
  abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean


  /**
   * Third party logout operation.
   * 第三方登出操作。
   */
  abstract fun logout()

  /**
   * Third party release.
   * 第三方释放
   */
  abstract fun release()


  /**
   * No-op by default, so products that do not override it never call the listener.
   */
  open fun takeANumber(activity: Activity, listener: IThridPartyTakeANumberListener) {

  }

  /**
   * No-op by default, so products that do not override it never call the listener.
   */
  open fun thirdPartyBySdkApi(activity: Activity, listener: IThirdPartyListener, data: Any?) {

  }

}
