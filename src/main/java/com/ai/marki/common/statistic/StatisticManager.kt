/*
 * Forwards every Statistic call to a list of backends and adds a few app-level events. initialize
 * must run first. It adds a WellatoStatistic, passes the list to
 * StatisticInitializer.addFirebaseStatistic, and stores a FirebaseAnalytics used for the channel
 * user property and for crash events. Until then, forwarded calls reach no backend and reportCrash
 * does nothing. init runs the next-day-open check, which keeps a preference flag so that event is
 * reported at most once per install.
 */
package com.ai.marki.common.statistic

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.DateUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.CopyOnWriteArrayList

import tv.athena.util.RuntimeInfo

import account.UserSession

object StatisticManager : Statistic {

    /**
     * Kept in insertion order; copy-on-write lets forwarding loops iterate while another thread
     * adds a backend without throwing.
     */
    private val statistics = CopyOnWriteArrayList<Statistic>()

    fun init() {
        WellatoHelper.init()
        // The 90700 event this may send reaches backends only if initialize has already filled the
        // list.
        reportNextDayOpen()
    }

    fun initialize(context: Application, config: StatisticConfig) {
        statistics.add(
            WellatoStatistic(
                context,
                config.appKey,
                RuntimeInfo.isDebuggable
            )
        )

        // Gets the live list, so anything added there joins the fan-out after Wellato.
        StatisticInitializer.instance.addFirebaseStatistic(statistics, context)

        // Uses RuntimeInfo.context rather than the Application passed in.
        firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeInfo.context)
        //记录渠道 user property
        firebaseAnalytics?.setUserProperty("market_channel", AboutApp.instance.appChannel)

    }

    /**
     * Null until initialize, so reportCrash and the user property calls are skipped through the
     * safe calls.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun reportCrash(e: Throwable) {
        val bundle = Bundle().apply {
            putInt("code", -99999)
            // toString on a null message stores the text "null" instead of leaving the key out.
            putString("message", e.message.toString())
        }
        firebaseAnalytics?.logEvent("SELF_CUSTOM_CRASH", bundle)
    }

    /**  有uid才可以上报，否则uid为0没有上报价值 */
    fun reportUserLogin() {
        val uid = UserSession.currentUid
        if (uid > 0L) {
            // Goes only to the Wellato SDK, not through the backend list.
            WellatoHelper.reportLogin(uid)
        }
    }

    /** 安装次日打开时上报 id = 90700 */
    // 表示是否已经上报安装次日打开, 避免一次运行多次上报
    var hasReportedInstall = false
    fun reportNextDayOpen() {
        // The in-memory flag is reloaded from preferences on every call, so it always mirrors the
        // stored value.
        hasReportedInstall =
            PrefsUtil.getBooleanByKey("key_has_install_time_report", false)
        val firstInstallTime =
            PrefsUtil.getLongByKey("key_first_install_time", -1L)
        val isPreviousDayOfCurrent = DateUtil.isYesterday(firstInstallTime)
        LogHelper.info(
            "Statistics",
            "reportOpenNextDay hasReport $hasReportedInstall, isPreviousDayOfCurrent $isPreviousDayOfCurrent"
        )
        // Example: install time stored yesterday and the flag never set: the flag is saved as true
        // and 90700 goes to every backend; any later call reads true and skips.
        if (!hasReportedInstall && isPreviousDayOfCurrent) {
            hasReportedInstall = true
            // Saved before the event is sent, so later runs skip it even if no backend was
            // registered to receive it.
            PrefsUtil.putBooleanByName("key_has_install_time_report", true)
            report("90700")
        }
    }

    /**
     * Each call goes to every backend in insertion order: Wellato first, then whatever
     * StatisticInitializer added.
     */
    override fun onPause(activity: Activity) {
        for (statistic in statistics) {
            statistic.onPause(activity)
        }
    }

    override fun onResume(activity: Activity) {
        for (statistic in statistics) {
            statistic.onResume(activity)
        }
    }

    /**
     * Every overload below loops the same way, passing its arguments unchanged to each backend.
     */
    override fun report(eventId: String) {
        for (statistic in statistics) {
            statistic.report(eventId)
        }
    }

    override fun reportClick(eventId: String, propertyKey: String, propertyValue: String) {
        for (statistic in statistics) {
            statistic.reportClick(eventId, propertyKey, propertyValue)
        }
    }

    override fun reportResult(eventId: String) {
        for (statistic in statistics) {
            statistic.reportResult(eventId)
        }
    }

    override fun reportShow(eventId: String) {
        for (statistic in statistics) {
            statistic.reportShow(eventId)
        }
    }

    override fun onPause(pageId: String) {
        for (statistic in statistics) {
            statistic.onPause(pageId)
        }
    }

    override fun onResume(pageId: String) {
        for (statistic in statistics) {
            statistic.onResume(pageId)
        }
    }

    override fun report(eventId: String, label: String) {
        for (statistic in statistics) {
            statistic.report(eventId, label)
        }
    }

    override fun reportClick(
        eventId: String,
        properties: Map<String, String>
    ) {
        for (statistic in statistics) {
            statistic.reportClick(eventId, properties)
        }
    }

    override fun reportResult(eventId: String, propertyKey: String, propertyValue: String) {
        for (statistic in statistics) {
            statistic.reportResult(eventId, propertyKey, propertyValue)
        }
    }

    override fun reportShow(eventId: String, propertyKey: String, propertyValue: String) {
        for (statistic in statistics) {
            statistic.reportShow(eventId, propertyKey, propertyValue)
        }
    }

    override fun report(eventId: String, label: String, propertyKey: String, propertyValue: String) {
        for (statistic in statistics) {
            statistic.report(eventId, label, propertyKey, propertyValue)
        }
    }

    override fun reportClick(eventId: String) {
        for (statistic in statistics) {
            statistic.reportClick(eventId)
        }
    }

    override fun reportResult(eventId: String, properties: Map<String, String>) {
        for (statistic in statistics) {
            statistic.reportResult(eventId, properties)
        }
    }

    override fun reportShow(eventId: String, properties: Map<String, String>) {
        for (statistic in statistics) {
            statistic.reportShow(eventId, properties)
        }
    }

    override fun report(eventId: String, label: String, properties: Map<String, String>) {
        for (statistic in statistics) {
            statistic.report(eventId, label, properties)
        }
    }

}
