/*
 * Holds the camera SDK configuration that callers read through config, which falls back to a
 * default bean until a parsed update is stored. updateCameraSdkConfig replaces the stored bean and
 * then schedules listener callbacks on the main dispatcher. Malformed JSON is logged, and the
 * previous config stays in place with no notification.
 */
package com.zalsaza.toolbox.camera.config

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalsaza.toolbox.log.YYLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CameraSdkConfig {

    private var mCameraSdkConfig: CameraSdkConfigBean? = null

    private val gson = Gson()

    private var DEFAULT_CONFIG = CameraSdkConfigBean()

    private val mListeners = arrayListOf<ConfigUpdateListener>()

    val config: CameraSdkConfigBean
        get() = mCameraSdkConfig ?: DEFAULT_CONFIG

    fun registerListener(listener: ConfigUpdateListener) {
        synchronized(mListeners) {
            // Duplicates are not filtered, so a listener added twice is notified twice.
            mListeners.add(listener)
        }
    }

    fun removeListener(listener: ConfigUpdateListener) {
        synchronized(mListeners) {
            mListeners.remove(listener)
        }
    }

    fun updateCameraSdkConfig(config: String) {
        try {
            mCameraSdkConfig = gson.fromJson(config, CameraSdkConfigBean::class.java)
            notifyConfigChangedListener()
            YYLog.info("CameraSdkConfig", "updateCameraSdkConfig $mCameraSdkConfig")
        } catch (e: JsonSyntaxException) {
            YYLog.error("CameraSdkConfig", "updateCameraSdkConfig Failed!")
            YYLog.error("CameraSdkConfig", e)
        }
    }

    private fun notifyConfigChangedListener() {
        GlobalScope.launch(Dispatchers.Main) {
            // Snapshot the listeners so callbacks run outside the lock
            val listeners = synchronized(mListeners) {
                mListeners.clone() as ArrayList<ConfigUpdateListener>
            }
            // Read when the coroutine runs, so listeners see the latest config even if another
            // update landed after this launch.
            val currentConfig = config
            listeners.forEach {
                it.onConfigUpdate(currentConfig)
            }
        }
    }

    interface ConfigUpdateListener {
        fun onConfigUpdate(configBean: CameraSdkConfigBean)
    }
}
