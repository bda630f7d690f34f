/*
 * Implements IWellatoService by forwarding configuration, device identifiers and event reports to
 * the WellatoSDK singleton. init applies options from WellatoConfig, starts the SDK with the app
 * id, key, channel and version, and adds listeners and lifecycle monitoring. It then registers a
 * WellatoApiWrapper around this service with MetricsReporter. Each report method catches any
 * Throwable and logs it through KLog, so SDK failures are logged rather than thrown to callers.
 * Map-based event properties are converted into a Property and pass through the Property overload
 * into sendStatistic.
 */
package wellato

import android.content.Context
import android.text.TextUtils
import analytics.wellato.WellatoApiWrapper
import metrics.MetricsReporter
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.api.StatisOption
import com.yy.hiidostatis.defs.obj.Property
import tv.athena.annotation.ServiceRegister
import tv.athena.wellato.api.WellatoConfig
import tv.athena.wellato.api.IWellatoService
import tv.athena.klog.api.KLog
import tv.athena.util.FP
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = IWellatoService::class)
class WellatoServiceImpl : IWellatoService {

    val TAG = "WellatoImpl"

    /**
     * Always returns an empty string; no identifier is read from the SDK.
     */
    override val deviceId: String
        get() {
            return ""
        }

    override val hdid: String
        get() {
            try {
                // Returns "" when RuntimeInfo.sApp is null or the SDK throws, so callers never get
                // an exception.
                if (RuntimeInfo.sApp == null) {
                    return ""
                }
                return WellatoSDK.instance().getHdid(RuntimeInfo.sApp)
            } catch (t: Throwable) {
                KLog.e(TAG, "getHdid", t)
                return ""
            }
        }

    /**
     * Each access returns WellatoSDK.instance() rather than a stored reference.
     */
    override val wellatoSdk: WellatoSDK
        get() = WellatoSDK.instance()

    /**
     * Uses the same fallback as hdid: it returns "" when RuntimeInfo.sApp is null or getMac
     * throws.
     */
    override val mac: String
        get() {
            try {
                if (RuntimeInfo.sApp == null) {
                    return ""
                }
                return WellatoSDK.instance().getMac(RuntimeInfo.sApp)
            } catch (t: Throwable) {
                KLog.e(TAG, "WellatoSDK getMac ", t)
                return ""
            }
        }

    /**
     * With null properties the text ends after the label; for example, eventId "e1" and label "l"
     * give "event id: e1 >> label id: l". Otherwise the property's connectedPropertys are
     * appended.
     */
    fun describeEvent(eventId: String?, label: String?, properties: Property?): String {
        return properties?.let {
            "event id: $eventId >> label id: $label >> property: ${it.connectedPropertys}"
        } ?: "event id: $eventId >> label id: $label"
    }

    override fun init(context: Context, config: WellatoConfig) {
        // Passes null options, so the three-argument init creates a new WellatoSDK.Options.
        init(context, config, null)
    }

    override fun init(context: Context, config: WellatoConfig, wellatoOptions: WellatoSDK.Options?) {
        try {
            // A caller-supplied options object is changed in place, not copied.
            val wellatoOptions = wellatoOptions ?: WellatoSDK.Options()
            // A non-empty testServer sets behaviorSendThreshold to 0 and points the options at
            // that server; otherwise both keep their existing values.
            if (!TextUtils.isEmpty(config.testServer)) {
                wellatoOptions.behaviorSendThreshold = 0
                wellatoOptions.testServer = config.testServer
            }
            // Overwrites any crash monitor setting already present in the passed options.
            wellatoOptions.isOpenCrashMonitor = config.isOpenCrashMonitor
            WellatoSDK.instance().setOptions(wellatoOptions)

            val option = StatisOption()
            option.setAppId(config.appId)
            option.setAppkey(config.appkey)

            // When FP.a(config.fromChannel) is true, the channel comes from the APK
            // (ChannelReader.getChannel(context)) instead.
            val from = if (!FP.a(config.fromChannel)) config.fromChannel else v4.ChannelReader.getChannel(context)
            option.setFrom(from)
            option.setVer(config.version)

            // The launch and the lifecycle monitor use RuntimeInfo.sApp, not the context argument,
            // which is only used to read the channel.
            WellatoSDK.instance().appStartLaunchWithAppKey(RuntimeInfo.sApp, option, config.statisListener)

            config.actAdditionListener?.run {
                WellatoSDK.instance().addActAdditionListener(this)
            }

            //统计Activity的生命周期
            WellatoSDK.instance().registerActivityLifecycleMonitor(RuntimeInfo.sApp)

            // This step runs last inside the try block, so if any earlier step throws, the wrapper
            // is not registered and the error is only logged.
            MetricsReporter.register(WellatoApiWrapper(this))

        } catch (t: Throwable) {
            KLog.e(TAG, "init", t)
        }
    }


    /**
     * Unlike the four-argument overload, this one does not log the call before reporting it.
     */
    override fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int) {
        try {
            WellatoSDK.instance().reportCount(sCode, uri, countName, count, times)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportMatrixCount", t)
        }
    }


    override fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long) {
        KLog.i(TAG, "reportMatrixCount() called with: sCode = [" + sCode + "], uri = [" + uri + "], countName = ["
                + countName + "], count = [" + count + "]")
        try {
            WellatoSDK.instance().reportCount(sCode, uri, countName, count)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportMatrixCount", t)
        }
    }

    override fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String) {

        KLog.i(TAG, "reportMatrixReturnCode() called with: sCode = [" + sCode + "], uri = [" + uri + "], timeConsumption = ["
                + timeConsumption + "], retCode = [" + retCode + "]")
        try {
            WellatoSDK.instance().reportReturnCode(sCode, uri, timeConsumption, retCode)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportMatrixReturnCode", t)
        }

    }

    override fun reportStatisticContent(act: String, content: StatisContent) {
        try {
            WellatoSDK.instance().reportStatisticContent(act, content)
        } catch (t: Throwable) {
            KLog.e(TAG, "sendStatisticContent", t)
        }
    }

    override fun reportTimesEvent(uid: Long, eventId: String, label: String) {
        KLog.i(TAG, "eventId = %s, label = %s ", eventId, label)
        try {
            WellatoSDK.instance().reportTimesEvent(uid, eventId, label)
        } catch (t: Throwable) {
            KLog.e(TAG, "reportTimesEvent", t)
        }
    }

    /**
     * Entries with a null or empty key or a null value are skipped. String values are stored as
     * strings, and other Numbers become doubles, so an Int 3 is stored as 3.0. Values of any other
     * type, such as Boolean, are dropped.
     */
    override fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, *>) {
        val property = Property()
        val entries = properties.entries
        val itor = entries.iterator()
        while (itor.hasNext()) {
            val entry = itor.next()
            val key = entry.key
            val value = entry.value
            if (key == null || TextUtils.isEmpty(key) || value == null) {
                continue
            }
            if (value is String) {
                property.putString(key, value)
            } else if (value is Double) {
                property.putDouble(key, value)
            } else if (value is Number) {
                property.putDouble(key, value.toDouble())
            }
        }
        // Routes to the Property overload below, which passes the built Property to sendStatistic.
        this.reportTimesEvent(uid, eventId, label, property)
    }


    override fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Property) {
        this.sendStatistic(uid, eventId, label, properties)
    }

    override fun reportTimesEvent(uid: Long, eventId: String) {
        KLog.i(TAG, "eventId = $eventId")
        try {
            // Passes a null label to the SDK.
            WellatoSDK.instance().reportTimesEvent(uid, eventId, null)
        } catch (t: Throwable) {
            KLog.e(TAG, "sendEventStatistic", t)
        }
    }

    fun sendStatistic(uid: Long, eventId: String?, label: String?, properties: Property?) {
        try {
            // The logging call is inside the try, so a failure while building the description is
            // also caught.
            KLog.i(TAG, describeEvent(eventId, label, properties))
            WellatoSDK.instance().reportTimesEvent(uid, eventId, label, properties)
        } catch (t: Throwable) {
            KLog.e(TAG, "_sendStatistic", t)
        }
    }
}
