/*
 * A base class for launch activities that send startup either to push handling or to the camera
 * screen, then close themselves. isFromAppInstaller treats a launch as coming from an
 * installer-style relaunch when the activity is not the task root, was not started by push, and
 * has a MAIN/LAUNCHER intent; hasToolbar turns the toolbar off in that case. routeStartup looks up
 * PushService or CameraService through Axis; if a service is not registered, nothing opens but the
 * activity still finishes.
 */
package com.ai.marki.app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.push.api.PushService
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis

open class BaseStartActivity : BaseActivity() {

    fun isFromAppInstaller(): Boolean {
        LogHelper.info(
            "BaseStartActivity", "isFromAppInstaller isTaskRoot ${isTaskRoot}" +
                    " \n intent.hasCategory(Intent.CATEGORY_LAUNCHER) ${
                        intent.hasCategory(
                            Intent.CATEGORY_LAUNCHER
                        )
                    }" +
                    " \n Intent.ACTION_MAIN == intent.action ${Intent.ACTION_MAIN == intent.action}"
        )
        // The task root started a fresh task, so it is never counted as an installer relaunch,
        // whatever its intent.
        if (isTaskRoot) {
            return false
        }
        return when {
            intent != null -> {
                // A push launch is excluded even when its intent carries MAIN and LAUNCHER.
                if (isStartFromPush()) {
                    return false
                }
                intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action
            }
            else -> false
        }
    }

    fun isStartFromPush(): Boolean {
        val pushService = Axis.getService(PushService::class.java)
        if (pushService != null) {
            // With no PushService registered, every launch is treated as not coming from push.
            return pushService.isStartFromPush(intent)
        }
        return false
    }


    fun routeStartup() {
        val isStartFromPush = isStartFromPush()
        val payload = intent.extras?.getString("payload")
        LogHelper.info(
            "BaseStartActivity",
            "isStartFromPush ${isStartFromPush} payload ${payload}"
        )
        if (isStartFromPush) {
            val pushService = Axis.getService(PushService::class.java)
            pushService?.startFromPush(intent)
        } else {
            val cameraService = Axis.getService(CameraService::class.java)
            cameraService?.toCameraActivity(this, "", intent.data)
        }
        // finish is called whether or not a service was found, and StatisticManager.init runs only
        // after the finish request.
        finish()

        StatisticManager.init()
    }


    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null

    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun hasToolbar(): Boolean {
        return isFromAppInstaller().not()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val payload = intent.extras?.getString("payload")
        LogHelper.info(
            "BaseStartActivity",
            "onCreate payload ${payload}"
        )
        // The navigation bar is hidden before super.onCreate.
        setNavigationBarVisible(false)
        super.onCreate(savedInstanceState)
    }
}
