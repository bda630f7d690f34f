/*
 * Shows a Google Mobile Ads interstitial when the app process comes to the foreground. On
 * construction it subscribes to activity callbacks, to track the activity to show on, and to the
 * process lifecycle. On ON_START it asks AdConfigManager.shouldAdShow("hotOpenAd") and, if
 * allowed, calls showAdIfAvailable, which shows a loaded ad or otherwise starts a load through
 * fetchAd. Dismissing an ad clears it and starts loading the next one. isShowingAd and isFetching
 * live in the companion, so they are shared by all instances; isFetching is set only from outside
 * through setFetching.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.marki.common.app.isBizEnvEnabled
import com.dralavo.log.LogHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import tv.athena.util.RuntimeInfo

class AppOpenManager(private val mApplication: Application) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private var interstitialAd: InterstitialAd? = null

    private var loadCallback: InterstitialAdLoadCallback? = null

    private var currentActivity: Activity? = null

    /** Constructor.  */
    init {
        // Both registrations happen at construction, so creating the object is enough to start
        // tracking activities and foreground events.
        this.mApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    private fun buildAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Utility method to check if app open ad is available to show.  */
    fun isAdAvailable(): Boolean {
        // A loaded ad stays available until it is dismissed or fails to show; nothing here checks
        // its age.
        return interstitialAd != null
    }

    fun fetchAd() {
        // An ad that is already loaded is kept rather than replaced.
        if (isAdAvailable()) {
            return
        }
        val request = buildAdRequest()
        loadCallback = object : InterstitialAdLoadCallback() {

            /** Called when an app open ad has loaded.  */
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@AppOpenManager.interstitialAd = interstitialAd
                LogHelper.info("AppOpenManager", "fetchAd onAdLoaded")
            }

            /** Called when an app open ad has failed to load.  */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                LogHelper.info(
                    "AppOpenManager",
                    "onAdFailedToLoad code: ${loadAdError.code}, msg:${loadAdError.message}"
                )
                interstitialAd = null
            }
        }
        // The ad unit id depends on the environment
        val id = if (RuntimeInfo.isBizEnvEnabled()) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        }
        // loadCallback was assigned just above, so the non-null assertion holds.
        InterstitialAd.load(mApplication, id, request, loadCallback!!)
    }

    /** Shows the ad if one isn't already showing.  */
    fun showAdIfAvailable() {
        LogHelper.debug(
            "AppOpenManager",
            "showAdIfAvailable isShowingAd $isShowingAd , mInterstitialAd = $interstitialAd, fetchAd"
        )
        // Showing needs no outside fetch in progress, no ad on screen and a loaded ad; in every
        // other case fetchAd is called, and it returns at once if an ad is already loaded.
        if (!isFetching && !isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    /** Called when fullscreen content is dismissed.  */
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        interstitialAd = null
                        // Clearing the flag before fetchAd lets the next foreground event show the
                        // newly loaded ad.
                        isShowingAd = false
                        fetchAd()
                    }

                    /** Called when fullscreen content is shown.  */
                    override fun onAdShowedFullScreenContent() {
                        // Counts this show toward the daily showLimitTimes cap that
                        // AdConfigManager checks.
                        AdConfigManager.recordAdShow("hotOpenAd")
                        isShowingAd = true
                    }

                    /** Called when fullscreen content failed to show.  */
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // No reload starts here; the next showAdIfAvailable call finds no ad and
                        // fetches one.
                        interstitialAd = null
                    }
                }
            interstitialAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no tracked activity the ad stays loaded and unshown until a later call.
            currentActivity?.let {
                interstitialAd?.show(it)
            }
        } else {
            fetchAd()
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // Started and resumed both update the reference, so it always points at the latest visible
        // activity.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, even one other than the current one, until
        // the next start or resume sets it again.
        currentActivity = null
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        LogHelper.debug("AppOpenManager", "onStart, showAdIfAvailable")
        // The daily action and show counters gate the ad before any show or load is attempted.
        if (AdConfigManager.shouldAdShow("hotOpenAd")) {
            showAdIfAvailable()
        }
    }

    companion object {
        /**
         * Companion state is process-wide, so it is shared by every AppOpenManager instance.
         */
        private var isShowingAd = false
        private var isFetching = false

        fun setFetching(fetching: Boolean) {
            isFetching = fetching
        }
    }
}
