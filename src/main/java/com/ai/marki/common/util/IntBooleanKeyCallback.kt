/*
 * A config change callback that stores an integer value as a boolean preference under the same
 * key.
 */
package com.ai.marki.common.util

import android.text.TextUtils
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.config.manager.event.ConfigKeyChangedCallBack

/**
 * 字符类型为int值 需要同步进行布尔类型存储
 */
class IntBooleanKeyCallback : ConfigKeyChangedCallBack {

    /**
     * Must be assigned before the first callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var key: String

    var expectedValue: Int = 0

    override fun keyChanged(valuse: String) {
        LogHelper.debug("AppConfigInitialize", "registerIntBooleanKey keyChanged key = $key,values = $valuse")
        if (!TextUtils.isEmpty(valuse)) {
            // With expectedValue 1, "1" stores true and "0" stores false; text that is not an
            // integer throws NumberFormatException.
            PrefsUtil.putBooleanByLabel(key, valuse.toInt() == expectedValue)
        }
    }
}
