/*
 * Drives the launch screen. It first checks the privacy agreement and shows a consent dialog when
 * needed. It then runs init tasks and either shows an app-open ad or calls routeStartup directly.
 * The ad load races a 2000 ms Timer, and the adRequestDone and timedOut flags, both changed on the
 * main thread, let only the first of the two call routeStartup. Once an ad is shown, its dismiss
 * or show-failure callback routes instead, while refusing consent leads to an exit dialog that
 * either finishes or forces the privacy dialog again.
 */
package com.ai.marki.app

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.AppInitializer
import com.ai.marki.common.app.getAgreedPrivacyPid
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.app.updatePrivacyAgreement
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.util.AppOpenManager
import com.ai.marki.common.widget.DialogInterface
import com.ai.marki.common.widget.Toolbar
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo
import java.util.Timer
import java.util.TimerTask

class StartActivity : BaseStartActivity() {
    override fun isStartupInitEnabled(): Boolean {
        return false
    }

    private fun fetchOpenAd() {
        val request = buildAdRequest()
        // Chooses between two ad unit IDs depending on isBizEnvEnabled.
        val adUnitId = if (RuntimeInfo.isBizEnvEnabled()) {
            "ca-app-pub-3940256099942544/3419835294"
        } else {
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        }
        LogHelper.i("StartActivity", "fetchOpenAd")
        AppOpenAd.load(
            this, adUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    LogHelper.w("StartActivity", "onAdLoaded ")

                    // The timeout task already fired and called routeStartup, so a late ad is
                    // dropped instead of being shown.
                    if (timedOut) {
                        return
                    }
                    // The flag is set before cancelling, so a timeout coroutine already queued on
                    // the main thread sees it and returns without routing.
                    adRequestDone = true
                    cancelTimer()

                    appOpenAd = ad
                    //设置全屏回调，可以监听广告展示周期事件
                    attachFullScreenCallback()
                    // From here on, startup continues only from the full-screen callbacks.
                    appOpenAd?.show(this@StartActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    if (timedOut) {
                        return
                    }
                    adRequestDone = true
                    cancelTimer()

                    LogHelper.w("StartActivity", "onAdFailedToLoad code ${loadAdError.code}, msg: ${loadAdError.message}")
                    // The load failed before the timeout, so startup continues without an ad.
                    routeStartup()
                }
            })
    }

    /**
     * 构建 广告请求 AdRequest 对象
     */
    private fun buildAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private var appOpenAd: AppOpenAd? = null

    /**
     * Set by either load callback to tell the timeout task that the race is already decided.
     */
    private var adRequestDone: Boolean = false
    /**
     * Set by the timeout task to tell late load callbacks that routing already happened.
     */
    private var timedOut: Boolean = false

    /**
     * Created on first use by startTimer or cancelTimer; a cancelled java.util.Timer accepts no
     * further tasks.
     */
    private val timer by lazy { Timer() }

    private fun cancelTimer() {
        timer.cancel()
    }

    private fun initServices() {
        AppInitializer.runInitTasks()
    }

    /**
     * 设置全屏广告回调监听
     */
    private fun attachFullScreenCallback() {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                routeStartup()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                routeStartup()
            }
        }
    }

    /**
     * 预加载应用打开时的全屏广告
     */
    private fun showOpenAdOrProceed() {
        // With ads enabled, the load and the 2000 ms timeout start together, and whichever
        // finishes first decides the path.
        if (AdConfigManager.shouldAdShow("openAd")) {
            fetchOpenAd()
            startTimer()
        } else {
            routeStartup()
        }
    }


    private fun showExitTipDialog() {
        val dialog = ExitTipDialog()
        dialog.setOnConfirmCallback {
            finish()
        }
        dialog.setOnCancelCallback {
            // Cancelling reopens the privacy dialog with forceShow, so it reappears whatever the
            // agreement check returns.
            showPrivacyDialogOrNot(true)
        }
        dialog.show(this)
    }

    private fun showPrivacyDialogOrNot(forceShow: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            val pid = UserPrivacyRepository.getUserPrivacyId()
            // forceShow skips this check; without it, a false result from updatePrivacyAgreement
            // runs init and proceeds with no dialog.
            if (!RuntimeInfo.updatePrivacyAgreement(pid) && !forceShow) {
                initServices()
                showOpenAdOrProceed()
                return@launch
            }
            // A which value other than 1 or 0 is not handled by either branch.
            PrivacyDialog.show(this@StartActivity) { dialog: DialogInterface, which: Int ->
                when (which) {
                    // 同意
                    1 -> {
                        initServices()
                        // Stores the pid from getAgreedPrivacyPid under this key, after the init
                        // tasks have run.
                        PrefsUtil.getStore().putLong(
                            "agree_user_privacy_version_code",
                            RuntimeInfo.getAgreedPrivacyPid()
                        )
                        lifecycleScope.launch(Dispatchers.Main) {
                            showOpenAdOrProceed()
                        }
                    }

                    // 拒绝
                    0 -> {
                        showExitTipDialog()
                    }
                }

            }
        }
    }

    private fun startTimer() {
        // 超时后不再等待广告，直接进入
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // run executes on the Timer's own thread, so this hops to the main thread
                    // before reading or setting the flags.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (adRequestDone) {
                            return@launch
                        }
                        // Example: with no load callback by 2000 ms, this sets timedOut and
                        // routes; an ad loading at 2500 ms then hits the timedOut check and is
                        // ignored.
                        timedOut = true
                        routeStartup()
                    }
                }
            }, 2000
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppOpenManager is marked as fetching while this activity exists; onDestroy clears the
        // mark.
        AppOpenManager.setFetching(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.setFetching(false)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Starts the privacy check from this base-class hook.
        showPrivacyDialogOrNot()
    }

    companion object

}
