/*
 * Decides whether a named ad may be shown, using per-ad settings stored as JSON in preferences and
 * per-day counters of user actions and ad shows, also kept in preferences. The settings map is
 * filled by loadAdConfigs, or lazily by getAdConfig when the map is still empty. recordAdAction
 * and recordAdShow each increment a counter keyed by ad name and today's date. shouldAdShow checks
 * those counters against the ad's settings.
 */
package com.ai.marki.common.util

import com.ai.marki.common.app.AdConfigBean
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Ad Config Manager
 */
object AdConfigManager {

    /**
     * Computed once at first use, so every counter key keeps the same date for the life of the
     * process, even after midnight.
     */
    private val currentDate by lazy {
        SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }

    private val gson: Gson by lazy {
        Gson()
    }

    private var adConfigs = hashMapOf<String, AdConfigBean>()

    private fun parseAdConfigs(config: String) {
        try {
            val type = object : TypeToken<HashMap<String, AdConfigBean>>() {}.type
            // If parsing throws, adConfigs keeps whatever map it held before.
            adConfigs = gson.fromJson(config, type)
        } catch (e: Exception) {
            LogHelper.debug("AdConfigManager", "setAdConfig e ${e.message}")
        }

    }

    fun loadAdConfigs() {
        PrefsUtil.getStore().getString("key_ad_configs", "")?.let {
            if (!it.isBlank()) {
                parseAdConfigs(it)
            }
        }
    }

    private fun getAdConfig(adName: String): AdConfigBean {
        if (adConfigs.isEmpty()) {
            parseAdConfigs(PrefsUtil.getStringByKey("key_ad_configs", ""))
        }
        // An ad name missing from the map gets a default-constructed AdConfigBean.
        return adConfigs[adName] ?: AdConfigBean()
    }

    fun recordAdAction(name: String) {
        val adDateKey = "${name}_${currentDate}"
        val actionTimes = getActionTimes(name)
        LogHelper.debug("AdConfigManager", "$adDateKey action times $actionTimes")
        // Stores today's count plus one under a key such as name_ followed by the yyyyMMdd date.
        PrefsUtil.getStore().putInt(adDateKey, actionTimes + 1)
    }

    fun recordAdShow(name: String) {
        val adDateKey = "${name}_${currentDate}_ad_show"
        val showTimes = getShowTimes(name)
        LogHelper.debug("AdConfigManager", "$adDateKey times $showTimes")
        PrefsUtil.getStore().putInt(adDateKey, showTimes + 1)
    }

    private fun getActionTimes(adName: String): Int {
        return PrefsUtil.getStore().getInt("${adName}_${currentDate}", 0)
    }

    private fun getShowTimes(adName: String): Int {
        return PrefsUtil.getStore().getInt("${adName}_${currentDate}_ad_show", 0)
    }

    fun shouldAdShow(name: String): Boolean {
        val adConfig = getAdConfig(name)
        LogHelper.debug("AdConfigManager", "$name shouldAdShow adConfig $adConfig")
        // With minActionTimesOfShow 3 and showLimitTimes 2, three actions and one show give true,
        // while a second show gives false; a showLimitTimes of -1 removes the show cap.
        return adConfig.isEnable && getActionTimes(name) >= adConfig.minActionTimesOfShow &&
                (adConfig.showLimitTimes == -1 || getShowTimes(name) < adConfig.showLimitTimes)
    }


}
