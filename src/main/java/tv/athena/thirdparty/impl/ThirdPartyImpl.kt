/*
 * Runs third-party sign-in. initProducts stores the products, publishes this object through
 * ThirdParty and ThirdPartyHolder, and lets each product's handler set up its SDK. A login call
 * checks the activity, hooks activityResultCallback into it, caches the product's handler in
 * currentHandler and starts it with this object as listener. The handler then calls onTPLSuccess,
 * onTPLFailed or onCancel here, which passes the outcome to eventListener on the main thread,
 * releases the handler and reports a metric under sCode.
 */
package tv.athena.thirdparty.impl

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import metrics.MetricsReporter
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdParty
import tv.athena.thirdparty.api.IThirdPartyActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThridPartyTakeANumberListener
import tv.athena.thirdparty.api.ThirdParty
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.facebook.FacebookLogin
import tv.athena.thirdparty.impl.google.GoogleLogin
import tv.athena.thirdparty.impl.unbind.UnbindLogin

internal object ThirdPartyImpl : IThirdParty, IThirdPartyListener {

  /**
   * Lazy, so the main-looper Handler is only built when first needed.
   */
  private val mainHandler = lazy { Handler(Looper.getMainLooper()) }
  val mProducts = mutableListOf<ThirdPartyProduct>()
  private var TAG = "ThirdPartyImpl"
  /**
   * Metrics code passed to every MetricsReporter.report call here; setSCode replaces it.
   */
  private var sCode = 50228

  /**
   * Throws IllegalArgumentException for any other activity. An AeFragmentActivity is checked first
   * and wrapped in the adapter, even if it also implements IThirdPartyActivity.
   */
  private fun asThirdPartyActivity(activity: Activity): IThirdPartyActivity {
    if (activity !is AeFragmentActivity && activity !is IThirdPartyActivity) {
      throw IllegalArgumentException("activity must extends AeFragmentActivity or implements IThirdPartyActivity ")
    }
    if (activity is AeFragmentActivity) {
      return AeFragmentActivityAdapter(activity)
    }
    return activity as IThirdPartyActivity
  }

  private var eventListener: IThirdPartyListener? = null
  /**
   * Handler of the provider last requested through getHandler; at most one is cached, and asking
   * for another product replaces it.
   */
  private var currentHandler: ThirdPartyHandler? = null
  val activityResultCallback = object : ActivityResultCallback {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
      KLog.i(TAG, "mActivityResultCallback")
      // With no cached handler the result is reported as not handled (false).
      return currentHandler?.onActivityResult(requestCode, resultCode, data) ?: return false
    }

    override fun onDestroy() {
      currentHandler?.release()
    }

  }

  private fun getHandler(thirdParty: ThirdPartyProduct): ThirdPartyHandler? {
    return obtainHandler(thirdParty, true)
  }

  /**
   * With switch true it reuses currentHandler for the same product, or else builds and caches a
   * new handler. For example, with GOOGLE cached, a FACEBOOK request puts a new FacebookLogin in
   * currentHandler without releasing the Google one. With switch false a fresh, uncached handler
   * is returned every time.
   */
  private fun obtainHandler(thirdParty: ThirdPartyProduct, switch: Boolean): ThirdPartyHandler? {
    if (currentHandler != null && currentHandler?.getProduct() == thirdParty && switch) {
      return currentHandler
    }
    val handler = when (thirdParty) {
      ThirdPartyProduct.FACEBOOK -> FacebookLogin(thirdParty)
      ThirdPartyProduct.GOOGLE -> GoogleLogin(thirdParty)
      // The other providers' handlers are not in the tree: they take the default handler.
      else -> DefaultThirdPartyLogin(thirdParty)
    }
    if (!switch) return handler
    currentHandler = handler
    return currentHandler
  }

  fun getMainHandler(): Handler {
    return mainHandler.value
  }

  /**
   * On the main thread the runnable runs at once, synchronously; from any other thread it is
   * posted to the main looper.
   */
  fun runOnMainThread(runnable: Runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run()
    } else {
      getMainHandler().post(runnable)
    }
  }

  override fun setEventListener(listener: IThirdPartyListener) {
    eventListener = listener
  }

  override fun removeEventListener() {
    eventListener = null
  }

  override fun thirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
    thirdParty(activity as Activity, product)
  }

  override fun thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, sdkApi: Any?) {
    asThirdPartyActivity(activity)
    // The interceptor is registered before the handler starts, so the provider's activity result
    // can reach currentHandler.
    asThirdPartyActivity(activity).registerActivityResultInterceptor(activityResultCallback)
    getHandler(product)?.thirdPartyBySdkApi(activity, this, sdkApi)
    //上报第三方启动了
    MetricsReporter.report(sCode, "thirdPartyBySdkApi" + product.key, "click", 1)
  }



  override fun thirdPartyBySdkApi(activity: AeFragmentActivity, product: ThirdPartyProduct, sdkApi: Any?) {
    thirdPartyBySdkApi(activity as Activity, product, sdkApi)
  }

  override fun unBindThirdToken(
    activity: AeFragmentActivity,
    appId: String,
    deviceId: String,
    otpTicket: String,
    region: String,
    clientSys: String,
    product: ThirdPartyProduct, oauthUrl: String
  ) {
    unBindThirdToken(activity as Activity, appId, deviceId, otpTicket, region, clientSys, product, oauthUrl)
  }

  override fun takeANumber(activity: AeFragmentActivity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
    takeANumber(activity as Activity, product, listener)
  }

  override fun thirdParty(activity: Activity, product: ThirdPartyProduct) {
    KLog.i(TAG, "start thirdParty ${product}")
    asThirdPartyActivity(activity).registerActivityResultInterceptor(activityResultCallback)
    getHandler(product)?.login(activity, this)
    //上报第三方启动了
    MetricsReporter.report(sCode, "thirdParty" + product.key, "click", 1)
  }

  fun setSCode(sCode: Int) {
    this.sCode = sCode
  }

  /**
   * Products accumulate, so a second call initialises the earlier ones again. Handlers made here
   * are not cached, and an exception from one SDK is logged without stopping the rest.
   */
  fun initProducts(products: List<ThirdPartyProduct>) {
    mProducts.addAll(products)
    ThirdParty.mThirdPartyImpl = this
    ThirdPartyHolder.thirdParty = this
    for (product in mProducts) {
      try {
        obtainHandler(product, false)?.initSdk()
      } catch (e: Throwable) {
        KLog.e(TAG, "init $product product error.", e)
      }
    }
  }

  /**
   * Unlike the login paths, this neither checks the activity type nor registers the result
   * interceptor.
   */
  override fun takeANumber(activity: Activity, product: ThirdPartyProduct, listener: IThridPartyTakeANumberListener) {
    getHandler(product)?.takeANumber(activity, listener)
  }

  override fun unBindThirdToken(
    activity: Activity,
    appId: String,
    deviceId: String,
    otpTicket: String,
    region: String,
    clientSys: String,
    product: ThirdPartyProduct, oauthUrl: String
  ) {
    // Called only for its exception on an unsupported activity; the UnbindLogin instance is not
    // kept in currentHandler.
    asThirdPartyActivity(activity)
    UnbindLogin(product, appId, deviceId, otpTicket, region, clientSys, oauthUrl).unBindProduct(activity)
  }


  open override fun logout(product: ThirdPartyProduct) {
    KLog.i(TAG, "logout, ${product}")
    // NONE logs out and drops whatever handler is cached. A named product goes through getHandler,
    // which may first create and cache a new handler for it.
    if (product != ThirdPartyProduct.NONE) {
      getHandler(product)?.logout()
    } else {
      currentHandler?.logout()
      currentHandler = null
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
    return activityResultCallback.onActivityResult(requestCode, resultCode, data)
  }


  override fun onCancel(product: ThirdPartyProduct) {
    KLog.i(TAG, "onCancel product $product")
    // The listener call and release run on the main thread, while the metric below is reported at
    // once from the calling thread, so it may come before the listener.
    runOnMainThread(Runnable {
      eventListener?.onCancel(product)
      getHandler(product)?.release()
    })
    //上报第三方取消了
    MetricsReporter.report(sCode, "thirdParty" + product.key, "cancel", 1)
  }

  override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
    KLog.i(TAG, "onTPLFailed product $product, error:, $throwable")
    runOnMainThread(Runnable {
      eventListener?.onTPLFailed(product, result, throwable)
      // On failure the handler is logged out before it is released.
      getHandler(product)?.logout()
      getHandler(product)?.release()
    })
    //上报第三方失败了
    MetricsReporter.report(sCode, "thirdParty" + product.key, "fail", 1)
  }

  override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
    KLog.i(TAG, "onTPLSuccess product $product")
    runOnMainThread(Runnable {
      eventListener?.onTPLSuccess(product, userInfo)
      getHandler(product)?.release()
    })
    //上报第三方成功了
    MetricsReporter.report(sCode, "thirdParty" + product.key, "suc", 1)
  }

}
