package com.ai.marki.camera2.biz

import android.content.Context
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.Router
import com.ai.marki.setting.UserGuideConfig
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

/**
 * The config control's view updates that do not depend on its own state: the user guide entry
 * and the flash icons.
 */
object ConfigViewHelper {

    private const val TAG = "ConfigViewHelper"

    /**
     * Opens the user guide page of the stored guide config ("key_user_guide", as the settings
     * screen reads it). [from] tells where it was opened: "1" the guide view on the preview, "2"
     * the settings menu; the settings screen reports "3". Nothing opens while no link is stored.
     */
    fun openUserGuide(control: ConfigViewControl, context: Context?, from: String) {
        val json = PrefsUtil.getStore().getString("key_user_guide", "")
        val config = GsonUtil.fromJsonDefault(json, UserGuideConfig::class.java)
        LogHelper.i(TAG, "openUserGuide from=$from link=${config?.link} mode=${control.currentCameraMode()}")
        if (context == null || config == null || config.link.isEmpty()) {
            return
        }
        Router.navigate(context, config.link)
        StatisticManager.reportClick("40008", "key1", from)
    }

    /**
     * Shows [state]'s flash mode on the toolbar's flash button and on the menu's flash item of
     * [views]. The front lens has no flash, so the menu item is dimmed and disabled there.
     */
    fun updateFlashState(state: ConfigViewControl, views: ConfigViewControl) {
        val iconRes = when (state.flashMode()) {
            FlashMode.OFF -> R.drawable.mark_ui_more_settings_flash_off
            FlashMode.ON -> R.drawable.mark_ui_more_settings_camera_flash_on
            FlashMode.TORCH -> R.drawable.mark_ui_more_settings_camera_flash
        }
        val enabled = state.currentLensFacing() != LensFacing.FRONT
        val alpha = if (enabled) 1f else 0.4f

        if (views.owner.view != null) {
            views.owner.binding.flashBtn.setImageResource(iconRes)
        }
        views.flashIconView()?.run {
            setImageResource(iconRes)
            isEnabled = enabled
            this.alpha = alpha
        }
        views.flashTextView()?.run {
            isEnabled = enabled
            this.alpha = alpha
        }
    }
}
