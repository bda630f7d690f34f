/*
 * Answers Flutter queries on "com.ai.marki/common" about the app and device: region and
 * test-environment flags, Android version, maximum texture size, current location, version name
 * and code, app id and NTP time. It also writes log lines sent from Flutter. handleMethodCall maps
 * each method-name constant to one sender, which replies through the given result. In the other
 * direction, isSupportProtocol asks Flutter whether it supports a URL and wraps the asynchronous
 * reply in an RxJava Single via SupportProtocolCallback. setBinaryMessenger must be called before
 * either direction works.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.app.sVersionCode
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.app.isOverseaArea
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

/**
 *
 * 主要是通过 Channel 跟 Flutter 侧的应用数据交互模块通信
 */
class CommonChannel : IFlutterChannel {
    /**
     * These strings are the method names the Dart side invokes. Renaming one breaks that call.
     */
    companion object {
        private const val IS_OVERSEA = "isOversea"
        private const val LOG = "log"
        private const val IS_TEST = "isTest"
        private const val IS_ABOVE_Q = "isAboveQ"
        private const val MAX_TEXTURE_SIZE = "getMaxTextureSize"
        private const val GET_LOCATION = "location"
        private const val VERSION_NAME = "versionName"
        private const val GET_UDB_APP_ID = "getUdbAppId"
        private const val VERSION_CODE = "versionCode"
        private const val NOW = "now"
    }

    private var channel: MethodChannel? = null

    /**
     * 对于这个 Channel 中转过来的 Method 调用进行派发处理
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            IS_OVERSEA -> sendIsOversea(result)
            // The argument is cast directly, so a non-String or null argument throws
            // ClassCastException.
            LOG -> {
                (call.arguments as String).let { msg ->
                    logMessage(msg, result)
                }
            }
            IS_TEST -> {
                sendIsTest(result)
            }
            IS_ABOVE_Q -> {
                sendIsAboveQ(result)
            }
            MAX_TEXTURE_SIZE -> {
                getMaxTextureSize(result)
            }
            GET_LOCATION -> {
                sendLocation(result)
            }

            VERSION_NAME -> {
                sendVersionName(result)
            }
            VERSION_CODE -> {
                sendVersionCode(result)
            }
            GET_UDB_APP_ID -> {
                getUdbAppId(result)
            }
            NOW -> {
                sendNow(result)
            }
        }
    }

    /**
     * Walks every EGL config on the default display and replies with the largest
     * EGL_MAX_PBUFFER_WIDTH found. For example, configs reporting 4096, 8192 and 2048 give 8192,
     * and with no configs the reply is 0.
     */
    private fun getMaxTextureSize(result: MethodChannel.Result) {
        // Get EGL Display
        val egl = EGLContext.getEGL() as EGL10
        val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)

        // Initialise
        val version = IntArray(2)
        egl.eglInitialize(display, version)

        // Query total number of configurations
        val totalConfigurations = IntArray(1)
        // The first pass, with a null array, only fills in the count. The second pass can then
        // size the array exactly.
        egl.eglGetConfigs(display, null, 0, totalConfigurations)

        // Query actual list configurations
        val configurationsList = arrayOfNulls<EGLConfig>(totalConfigurations[0])
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations)

        val textureSize = IntArray(1)
        var maximumTextureSize = 0

        // Iterate through all the configurations to located the maximum texture size
        for (i in 0 until totalConfigurations[0]) {
            // Only need to check for width since opengl textures are always squared
            egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize)

            // Keep track of the maximum texture size
            if (maximumTextureSize < textureSize[0])
                // textureSize is reused for each config, so only the running maximum survives the
                // loop.
                maximumTextureSize = textureSize[0]
        }

        // Release
        egl.eglTerminate(display)

        // Return largest texture size found
        KLog.i("GLHelper", "Maximum GL texture size: $maximumTextureSize")
        // The display is terminated before replying, so no EGL state outlives this call.
        result.success(maximumTextureSize)
    }

    private fun getUdbAppId(result: MethodChannel.Result) {
        result.success(AppIdProvider.appId)
    }

    private fun sendIsAboveQ(result: MethodChannel.Result) {
        result.success(AndroidVersion.isAndroid10OrLater())
    }

    private fun sendIsOversea(result: MethodChannel.Result) {
        result.success(RuntimeInfo.isOverseaArea)
    }

    /**
     * Single.create is lazy, so Flutter is not asked until the Single is subscribed. With no
     * channel, it emits false and the safe call below is skipped. Otherwise
     * SupportProtocolCallback turns every kind of reply into a Boolean.
     */
    fun isSupportProtocol(url: String): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            if (channel == null) {
                LogHelper.error("CommonChannel", "commonChannel is null")
                emitter.onSuccess(false)
            }
            channel?.invokeMethod("isSupportProtocol", url, SupportProtocolCallback(emitter))
        }
    }

    private fun sendIsTest(result: MethodChannel.Result) {
        result.success(RuntimeInfo.isBizEnvEnabled())
    }

    /**
     * No reply is sent when there is no current activity. A cached fix with a valid coordinate is
     * answered immediately. Otherwise locate(3000L) is called and replies with the region address,
     * or with null on failure.
     */
    private fun sendLocation(result: MethodChannel.Result) {
        FlutterChannelManager.getActivity()?.run {
            val locationService = Axis.getService(LocationService::class.java)
            val location = locationService?.recent()
            if (location == null || !location.isVailCoordinate()) {
                val locationService = Axis.getService(LocationService::class.java)
                locationService?.locate(3000L) {
                    if (it.isSuccess()) {
                        result.success(it.location?.getRegionAddress(RegionLevel.CityDistrictTown))
                    } else {
                        result.success(null)
                    }
                }
            } else {
                result.success(location.getRegionAddress(RegionLevel.CityDistrictTown))
            }
        }
    }

    /**
     * 处理上报给 Logdog 的日志信息
     */
    private fun logMessage(content: String, result: MethodChannel.Result) {
        // Flutter log text is written at info level under the "flutter" tag with a "Logdog"
        // prefix, and the reply is always true.
        LogHelper.info("flutter", "Logdog $content")
        result.success(true)
    }

    private fun sendNow(result: MethodChannel.Result) {
        // The time comes from NtpClient, not the device clock, so Flutter gets the same time base
        // as the native side.
        result.success(NtpClient.currentTime())
    }

    private fun sendVersionCode(result: MethodChannel.Result) {
        result.success(RuntimeInfo.sVersionCode)
    }

    private fun sendVersionName(result: MethodChannel.Result) {
        result.success(RuntimeInfo.sVersionName)
    }

    /**
     * Replaces any previous channel, so later calls to isSupportProtocol use the most recent
     * messenger.
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/common").apply {
            setMethodCallHandler(::handleMethodCall)
        }
    }
}
