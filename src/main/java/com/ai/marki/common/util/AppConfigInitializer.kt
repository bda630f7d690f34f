/*
 * Starts the remote config manager with the API host and product name, then applies the defaults
 * from AppConfig2. The register methods attach one change callback per key. Each callback copies
 * every non-empty new value into PrefsUtil under the same key, typed as Boolean, Int, Long or
 * String. One boolean key also posts a WebLocateConfigEvent through SlyBridge.
 */
package com.ai.marki.common.util

import android.text.TextUtils
import com.ai.marki.common.app.AppConfig2
import com.ai.marki.common.app.isSnapshotVersion
import com.ai.marki.common.event.WebLocateConfigEvent
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.core.sly.SlyBridge
import tv.athena.util.RuntimeInfo

object AppConfigInitializer {

    fun initConfigs() {
        val baseUrl = AppConfig2.apiHost
        LogHelper.debug("AppConfigInitialize", "initConfigs baseUrl = $baseUrl")
        AppConfig.init(AppConfig2.productName, baseUrl)
        // Defaults are applied only after AppConfig.init has received the product name and host.
        with(AppConfig2) { initDefaultConfig() }
    }

    fun isDebugRuntime(): Boolean {
        // Reads the snapshot flag from RuntimeInfo; nothing else in this object checks it.
        return RuntimeInfo.isSnapshotVersion
    }

    fun registerBooleanKey(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                LogHelper.debug("AppConfigInitialize", "registerBooleanKey keyChanged key = " + key + ",values = " + valuse)
                // An empty value is ignored, so the previously stored preference stays in place.
                if (!TextUtils.isEmpty(valuse)) {
                    // toBoolean gives true only for "true" in any letter case, so any other text,
                    // such as "1" or "yes", is stored as false.
                    PrefsUtil.putBooleanByLabel(key, valuse.toBoolean())
                    // For this key the event is posted only after the preference has been written.
                    if (key == "key_is_open_web_location") {
                        sendWebLocateEvent(valuse.toBoolean())
                    }
                }
            }
        })
    }

    fun sendWebLocateEvent(value: Boolean) {
        LogHelper.debug("AppConfigInitialize", "triggerWebLocateValue value " + value)
        SlyBridge.sendMessage(WebLocateConfigEvent(value))
    }

    fun registerIntKey(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                LogHelper.debug("AppConfigInitialize", "registerIntKey keyChanged key = " + key + ",values = " + valuse)
                if (!TextUtils.isEmpty(valuse)) {
                    // toInt throws NumberFormatException for non-integer text such as "1.5" or
                    // "abc".
                    PrefsUtil.putIntByKey(key, valuse.toInt())
                }
            }
        })
    }

    fun registerLongKey(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                LogHelper.debug("AppConfigInitialize", "registerLongKey keyChanged key = " + key + ",values = " + valuse)
                if (!TextUtils.isEmpty(valuse)) {
                    // toLong throws NumberFormatException for non-numeric text, and also for
                    // values outside the Long range.
                    PrefsUtil.putLongByKey(key, valuse.toLong())
                }
            }
        })
    }

    fun registerStringKey(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                LogHelper.debug("AppConfigInitialize", "registerStringKey keyChanged key = " + key + ",values = " + valuse)
                if (!TextUtils.isEmpty(valuse)) {
                    PrefsUtil.putStringByKey(key, valuse)
                }
            }
        })
    }
}
