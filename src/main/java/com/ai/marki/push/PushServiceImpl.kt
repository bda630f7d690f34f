/*
 * Implements the registered PushService on top of the BasePush engine. init sets the DNS name,
 * logging, options and the notification template, and then starts the engine with the token and
 * message callbacks. The routing helpers parse an action string through PushLinkParser.parseQuery
 * and read its action, teamId, watermarkId and needLogin values. startFromPush takes the payload
 * extra of a launching intent, turns it into a skip link, opens the camera screen with it and
 * reports show and click events for the push id.
 */
package com.ai.marki.push

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.util.AboutApp
import com.ai.marki.push.api.PushService
import com.ai.marki.push.api.bean.WatermarkMainParams
import com.ai.marki.push.bean.PushSkipLinkBean
import com.ai.marki.team.api.event.ReceivedAiHelpPushEvent
import com.dralavo.log.LogHelper
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.yy.pushsvc.BasePush
import com.yy.pushsvc.core.AppInfo
import com.yy.pushsvc.core.OptionConfig
import com.yy.pushsvc.template.TemplateConfig
import org.json.JSONException
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = PushService::class)
class PushServiceImpl : PushService {
    /**
     * Built once on first use, so every init call hands the engine the same template instance.
     */
    private val templateConfig by lazy {
        TemplateConfig().apply {
            setEnableCustomHeadsUpContentView(true)
            setEnableBadge(true)
            setNofiticationIcon(
                R.drawable.umeng_push_notification_default_small_icon,
                R.drawable.umeng_push_notification_default_large_icon
            )
        }
    }

    /**
     * A null or blank httpsDNS leaves the DNS name unset. All settings are applied before
     * BasePush.init, which receives the token and message callbacks.
     */
    override fun init(context: Context, httpsDNS: String?) {
        LogHelper.debug(TAG, "init httpDns $httpsDNS")
        if (!httpsDNS.isNullOrBlank()) {
            AppInfo.instance().setDNSName(context, httpsDNS)
        }
        BasePush.getInstance().setLogHandler { log(it) }
        configureOptions()

        BasePush.getInstance().setTemplateConfig(templateConfig)
        BasePush.getInstance().init(context, PushTokenCallback(), PushCallback())

        LogHelper.info(TAG, "PushServiceImpl: init push engine,hdid:" + AboutApp.instance.guid)
    }

    /**
     * Writes to the OptionConfig singleton; only the test-mode flag varies, following
     * isTestEnvEnabled.
     */
    private fun configureOptions() {
        OptionConfig.instance()
            .setOptInnerOnShow(false)
            .setOptDelayPush(0)
            .setOptScreenOn(true)
            .setOptScreenUnLock(true)
            .setOptEnableOutline(true)
            .setOptEnableTemplate(true)
            .setOptTestModle(isTestEnvEnabled())

    }

    /**
     * Forwards the foreground flag to PushLinkParser, the same parser the routing helpers below
     * use.
     */
    override fun setAppForegroundFlg(isForeground: Boolean) {
        PushLinkParser.setEnabled(isForeground)
    }

    /**
     * Maps the action value to a fixed code from 1 to 9; a missing key or an unknown route gives
     * 99. For example, an action value of team_main/msg gives 4.
     */
    override fun getActionTo(action: String): Int {
        val map = PushLinkParser.parseQuery(action)
        when (map["action"]?.toString()) {
            "home" -> {
                return 1
            }
            "team_main/main" -> {
                return 2
            }
            "camera/main" -> {
                return 3
            }
            "team_main/msg" -> {
                return 4
            }
            "team_main/detail" -> {
                //ai团队信息
                return 5
            }
            "team_main/announcement" -> {
                //团队公告
                return 6
            }
            "team_main/workorderdetail" -> {
                //工单详情
                return 7
            }
            "team_main/notice_page" -> {
                //通知列表
                return 8
            }
            "customer_reply/detail" -> {
                return 9
            }
        }
        return 99
    }

    override fun unBindAccount(uid: String) {
        BasePush.getInstance().unBindAccount(uid)
        LogHelper.info(TAG, "PushServiceImpl: unbind account in ")
    }

    override fun bindAccount(uid: String) {
        BasePush.getInstance().bindAccount(uid, 2, "")
        LogHelper.info(TAG, "PushServiceImpl: bind account in ")
    }

    override fun startFromPush(intent: Intent) {
        val payload = intent.extras?.getString("payload")

        // A payload that is not JSON names no route: the camera screen opens as for no payload.
        val action = try {
            PushLinkParser.getSkipLink(payload)
        } catch (e: JSONException) {
            LogHelper.error(TAG, "payload is not json,err=${e.message}")
            ""
        }

        // Posted on every call, whether or not a payload or route exists.
        ReceivedAiHelpPushEvent().run {
            Sly.postMessage(this)
        }

        LogHelper.info(TAG, "payload ${intent.extras?.getString("payload")}")

        // If no CameraService is registered, the null check skips opening the screen. Otherwise
        // the camera activity receives the route, or an empty string for a non-JSON payload.
        Axis.getService(CameraService::class.java)?.toCameraActivity(RuntimeInfo.sApp, action)

        // upload report event to Wellato
        if (payload != null) {
            // The bean stays null when Gson fails, so both uploads below then report push id 0.
            var pushSkipLinkBean: PushSkipLinkBean? = null
            try {
                pushSkipLinkBean = Gson().fromJson(payload, PushSkipLinkBean::class.java)
            } catch (e: JsonIOException) {
                LogHelper.error(TAG, "parse json failed 1,err=${e.message}")
                e.printStackTrace()
            } catch (e: JsonSyntaxException) {
                LogHelper.error(TAG, "parse json failed 2,err=${e.message}")
                e.printStackTrace()
            }

            // Both events use the same app name from the push_channel_type string and the same
            // push id, so one open reports a show event and a click event.
            val appName = RuntimeInfo.sApp.resources.getString(R.string.push_channel_type)
            BasePush.getInstance().uploadNotificationShowEvtToWellato(RuntimeInfo.sApp, appName, 0, (pushSkipLinkBean?.pushId ?: 0L), false)
            BasePush.getInstance().uploadClickEvtToWellato(RuntimeInfo.sApp, appName, 0, (pushSkipLinkBean?.pushId ?: 0L))
        }
    }

    override fun getWatermarkMainParams(action: String): WatermarkMainParams {
        val watermarkMainParams = WatermarkMainParams()
        // Each key is optional. A present value goes through toString().toLong(), which throws
        // NumberFormatException unless the value is a whole number; for example, a teamId of 12
        // sets teamId to 12L.
        val map = PushLinkParser.parseQuery(action)
        map["teamId"]?.let {
            watermarkMainParams.teamId = it.toString().toLong()
        }

        map["watermarkId"]?.let {
            watermarkMainParams.watermarkId = it.toString().toLong()
        }
        return watermarkMainParams
    }

    override fun needLogin(action: String): Boolean {
        // Only the exact string false turns login off. A missing key or any other value, including
        // FALSE, means login is needed.
        PushLinkParser.parseQuery(action)["needLogin"]?.toString()?.let {
            return it != "false"
        }
        return true
    }

    override fun isStartFromPush(intent: Intent): Boolean {
        val payload = intent.extras?.getString("payload")
        // A blank but non-empty payload, such as a single space, still counts as started from
        // push.
        if (payload == null || payload.isEmpty()) {
            return false
        }
        return true
    }

    override fun clearAllPushes(context: Context) {
        // On devices whose manufacturer is Xiaomi, in any letter case, notifications are left in
        // place; elsewhere all of the app's notifications are cancelled.
        if (!Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
            NotificationManagerCompat.from(context).cancelAll()
        }
    }

    companion object {
        private const val TAG = "PushServiceImpl"

        /**
         * Receives the engine log lines wired up in init and writes them at info level under this
         * class's tag.
         */
        private fun log(s: String) {
            LogHelper.info(TAG, s)
        }
    }
}
