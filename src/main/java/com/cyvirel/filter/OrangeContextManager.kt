/*
 * Creates and destroys OrangeFilter contexts under one class-wide lock and routes the SDK's log
 * output to MarkLogger. Each createContext also installs a fresh log listener, which maps the
 * SDK's level codes to info, warning, error and debug logging.
 */
package com.cyvirel.filter

import com.cyvirel.sdk.MarkLogger
import com.orangefilter.OrangeFilter

object OrangeContextManager {
    fun createContext(): Int {
        var mContextId: Int
        // Creating a context and setting the log callback hold the same lock as destroyContext, so
        // these calls do not overlap across threads.
        synchronized(OrangeContextManager::class.java) {
            mContextId = OrangeFilter.createContext()
            setLogCallback()
        }
        MarkLogger.i(
            "OFManager",
            "init contextId = $mContextId, threadId = ${Thread.currentThread().id}"
        )
        return mContextId
    }

    fun destroyContext(contextId: Int) {
        synchronized(OrangeContextManager::class.java) {
            // -1, the id BaseFilter keeps when it has no context, is ignored.
            if (contextId != -1) {
                OrangeFilter.destroyContext(contextId)
                MarkLogger.i(
                    "OFManager",
                    "destroy contextId = $contextId, threadId = ${Thread.currentThread().id}"
                )
            }
        }
    }


    private fun setLogCallback() {
        OrangeFilter.setLogCallback2(OrangeLogListener())
    }

    private class OrangeLogListener : OrangeFilter.OF_LogListener {
        override fun logCallBackFunc(msg: String?) {
            msg?.let {
                MarkLogger.i("OFManager", "[OFSDK]:$it")
            }
        }

        /**
         * Level 1 logs as info, 2 as warning, 4 as error, 8 as debug, and any other value as info;
         * a null message is dropped.
         */
        override fun logCallBackFunc2(msg: String?, level: Int) {
            msg?.let {
                when (level) {
                    1 -> {
                        MarkLogger.i("OFManager", "[OFSDK]:$it")
                    }
                    2 -> {
                        MarkLogger.w("OFManager", "[OFSDK]:$it")
                    }
                    4 -> {
                        MarkLogger.e("OFManager", "[OFSDK]:$it")
                    }
                    8 -> {
                        MarkLogger.d("OFManager", "[OFSDK]:$it")
                    }
                    else -> {
                        MarkLogger.i("OFManager", "[OFSDK]:$it")
                    }
                }
            }
        }
    }

}
