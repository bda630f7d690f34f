/*
 * Extension helpers for the camera screen's capture and watermark controls. Three jobs run through
 * them: the watermark tip overlay with its bounce animation, the take-picture statistic, and a
 * capture counter kept in prefs. The statistic is built on the IO dispatcher from the watermark
 * scene, NTP time, location, weather and device id, then sent as event 40012. The counter decides
 * whether this capture shows the tip (first capture) or a login guide (third capture while logged
 * out). tipsAnimator is the shared state: showWatermarkTips creates and starts it, and
 * hideWatermarkTips cancels it.
 */
package com.ai.marki.camera2.biz

import account.UserSession
import android.animation.ObjectAnimator
import android.view.View
import com.ai.marki.camera.view.dialog.TeamCreateDialog
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.weather.api.WeatherService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.wellato.api.IWellatoService

object CaptureViewControlFlavor {

    /**
     * Only showWatermarkTips assigns this; hideWatermarkTips cancels it while it is still running.
     */
    var tipsAnimator: ObjectAnimator? = null

    /**
     * Acts only while the tip overlay is visible: it hides the overlay first, then stops the
     * bounce.
     */
    fun WatermarkViewControl.hideWatermarkTips(owner: CameraFragment) {
        if (owner.binding.cameraChangeWmTipDialog.root.visibility == View.VISIBLE) {
            owner.binding.cameraChangeWmTipDialog.root.visibility = View.GONE
            if (tipsAnimator?.isRunning == true) {
                tipsAnimator?.cancel()
            }
        }
    }

    /**
     * Reads scene 1's watermark cell off the main thread; a null service or cell gives a null cell
     * here.
     */
    suspend fun CaptureViewControl.reportTakePicClick(success: Boolean) {
        withContext(Dispatchers.IO) {
            val scene = Axis.getService(WatermarkService::class.java)?.getScene(1)
            val sceneDto = scene?.watermarkCell
            if (sceneDto == null) {
                // With no cell, showWeather is false, so the weather state becomes "100" unless a
                // recent weather result exists.
                reportTakePic(sceneDto, success, false)
            } else {
                val showWeather =
                    Axis.getService(WatermarkService::class.java)?.isWeatherItemVisible(sceneDto)
                        ?: false
                reportTakePic(sceneDto, success, showWeather)
            }
        }
    }

    /**
     * Collects the property map for event 40012; key1 is left out entirely when there is no
     * watermark cell.
     */
    private fun reportTakePic(sceneDto: WatermarkCell?, takeSuccess: Boolean, showWeather: Boolean) {
        val properties = HashMap<String, String>()
        //水印样式
        if (sceneDto != null) {
            properties.put("key1", sceneDto.key.watermarkId.toString())
        }
        //是否使用网络时间
        val curSystemTime = NtpClient.currentTime()
        // Sends "0" when NtpClient returns a positive time and "1" for zero or below.
        properties.put("key2", if (curSystemTime > 0) "0" else "1")

        //定位方式
        // 99：初始
        // 1：GPS
        // 2：网络
        // 3：国内IP
        // 4：离线 IP
        val locationResult = Axis.getService(LocationService::class.java)?.observable()?.value
        // Stays "99" when there is no location result, its code is non-zero, or the type is
        // unmatched; SDK maps to "0".
        var locationType = "99"
        if (locationResult != null && locationResult.code == 0) {
            locationType = when (locationResult.locationType) {
                LocationType.SDK -> "0"
                LocationType.GPS -> "1"
                LocationType.NETWORK -> "2"
                LocationType.IP -> "3"
                LocationType.OFFLINE -> "4"
                else -> "99"
            }
        }
        properties.put("key4", locationType)

        //天气状态
        //0：成功
        //100：失败
        val weatherResult = Axis.getService(WeatherService::class.java)?.recentWeatherResult()
        // A recent result always wins with "0". Without one, a hidden weather item gives "100" and
        // a visible one keeps "1". Example: showWeather true and result null gives "1".
        var weatherState = "1"
        if (weatherResult != null) {
            weatherState = "0"
        } else if (!showWeather) {
            weatherState = "100"
        }
        properties.put("key3", weatherState)
        //时间点
        properties.put("key5", Axis.getService(IWellatoService::class.java)?.hdid + "_" + System.currentTimeMillis())

        LogHelper.d("CaptureViewControlFlavor", "properties ${properties}")

        StatisticManager.reportResult("40012", properties)
    }

    /**
     * The count is the stored value plus one and is written back after the branches, so each
     * branch sees this capture included. Example: stored 0 gives 1 and shows the tip. Stored 2
     * gives 3, which shows the login guide only when the user is logged out. A logged-in user
     * without a bound phone gets key_capture_after_count set to 1.
     */
    fun CaptureViewControl.handleCaptureCount(owner: CameraFragment) {
        val captureCount = PrefsUtil.getIntByKey("key_capture_count", 0) + 1
        when (captureCount) {
            1 -> {
                showWatermarkTips(owner)
            }
            else -> {
                val userService = Axis.getService(UserService::class.java)
                if (userService != null && userService.isLogin()) {
                    if (!UserSession.currentUser().isBindPhone &&
                            PrefsUtil.getIntByKey("key_capture_after_count", 0) == 0) {
                        PrefsUtil.putIntByKey("key_capture_after_count", 1)
                    }
                } else {
                    if (captureCount == 3) {
                        showLoginGuideDialog(owner)
                    }
                }
            }
        }
        PrefsUtil.putIntByKey("key_capture_count", captureCount)
    }

    private fun showWatermarkTips(owner: CameraFragment) {
        if (owner.binding.cameraChangeWmTipDialog.root.visibility == View.VISIBLE) {
            // Returning here keeps a second animator from replacing a running one.
            return
        }
        owner.binding.cameraChangeWmTipDialog.root.visibility = View.VISIBLE
        owner.binding.cameraChangeWmTipDialog.root.setOnClickListener {
            owner.binding.watermarkBtn.performClick()
        }
        // The overlay bounces 0 to 60 to 0 pixels, taking 2 seconds per cycle, repeated 500 times.
        tipsAnimator = ObjectAnimator.ofFloat(owner.binding.cameraChangeWmTipDialog.root, "translationY", 0f, 60f, 0f)
        tipsAnimator?.repeatCount = 500
        tipsAnimator?.duration = 2000
        tipsAnimator?.start()
    }

    /**
     * Showing the dialog reports event 90218; confirming it reports 90219 and goes to login or
     * profile completion.
     */
    private fun showLoginGuideDialog(owner: CameraFragment) {
        val teamCreateDialog = TeamCreateDialog(owner.requireActivity()).apply {
            setOnConfirm(LoginOrFillInfoAction(owner))
        }
        teamCreateDialog.show()
        StatisticManager.reportShow("90218")
    }

    private class LoginOrFillInfoAction(private val fragment: CameraFragment) : () -> Unit {
        override fun invoke() {
            StatisticManager.reportClick("90219")
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(fragment.requireActivity())
        }
    }
}
