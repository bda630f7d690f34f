/*
 * Implements the setting service that the service locator hands out. Photo flags and the picture
 * quality come from preferences, and the navigation methods open the contact screen, the settings
 * screen or in-app web pages. Each getter reads preferences on every call, so a value saved
 * elsewhere shows up on the next read because nothing is cached here.
 */
package com.ai.marki.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PrefsUtil
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis

@ServiceRegister(serviceInterface = SettingService::class)
class SettingServiceImpl : SettingService {

    override val privacyPolicyUrl = "https://api.company.example/wms/common/privacyAgreement"
    override val userAgreementUrl = "https://api.company.example/wms/common/privacyAgreement"

    override val pictureQuality: PictureQuality
        get() {
            // With no stored value the default ordinal is used, so a 1080-pixel-wide screen yields
            // 3 and thus P2560; a stored ordinal outside the enum maps to P1600.
            val key = PrefsUtil.getIntByKey("key_picture_resolution", PictureQualityMapper.getDefaultQuality().ordinal)
            return PictureQualityMapper.qualityFromOrdinal(key)
        }

    override fun shouldRemoveAppLogo(): Boolean {
        return PrefsUtil.getBooleanByKey("key_remove_app_logo", false)
    }

    override fun shouldSaveOriginPhoto(): Boolean {
        return PrefsUtil.getBooleanByKey("key_save_origin", false)
    }

    /**
     * This setter overload writes the same preference key that the getter above reads.
     */
    override fun shouldSaveOriginPhoto(result: Boolean) {
        PrefsUtil.putBooleanByLabel("key_save_origin", result)
    }

    override fun shouldOpenTakePicSound(): Boolean {
        return PrefsUtil.getBooleanByKey("key_take_pic_sound", false)
    }


    override fun toContactUsActivity(context: Context) {
        ContactUsActivity.launch(context)
        // The click is reported only after the contact screen has been launched.
        StatisticManager.reportClick("30500")
    }

    override fun toUserManual(activity: Activity) {
        // If no web view service is registered, the null-checked call skips opening the page
        // without any error.
        val webViewService = Axis.getService(WebViewService::class.java)
        webViewService?.openInternalPage(activity, "https://mobile.webhost.example/videolist/index.html")
    }

    override fun toPrivacyPolicy(activity: Activity) {
        val webViewService = Axis.getService(WebViewService::class.java)
        webViewService?.openInternalPage(activity, "https://api.company.example/wms/common/privacyAgreement")
    }

    override fun toUserAgreement(activity: Activity) {
        val webViewService = Axis.getService(WebViewService::class.java)
        webViewService?.openInternalPage(activity, "https://api.company.example/wms/common/privacyAgreement")
    }

    override fun toSettingActivity(context: Context) {
        context.startActivity(Intent(context, SettingActivity::class.java))
    }
}
