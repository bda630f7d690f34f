/*
 * Declares the push feature's operations and binds them to PushServiceImpl through an Axis
 * provider. buildAxisPoint creates a new PushServiceImpl on each call.
 */
package com.ai.marki.push.api

import android.content.Context
import android.content.Intent
import com.ai.marki.push.PushServiceImpl
import com.ai.marki.push.api.bean.WatermarkMainParams
import tv.athena.core.axis.AxisProvider

interface PushService {

    fun startFromPush(intent: Intent)

    fun isStartFromPush(intent: Intent) : Boolean

    fun init(context: Context, httpsDNS: String?)

    fun bindAccount(uid: String)

    fun unBindAccount(uid: String)

    fun getWatermarkMainParams(action: String): WatermarkMainParams

    fun getActionTo(action: String): Int

    fun needLogin(action: String): Boolean

    fun setAppForegroundFlg(isForeground: Boolean)

    fun clearAllPushes(context: Context)

}

class `PushService$$AxisBinder` : AxisProvider<PushService> {

    override fun buildAxisPoint(clazz: Class<PushService>?): PushService {
        return PushServiceImpl()
    }
}
