/*
 * Contract for settings-backed photo options and for navigation to the settings, contact and web
 * pages.
 */
package com.ai.marki.setting.api

import android.app.Activity
import android.content.Context

interface SettingService {

    val privacyPolicyUrl: String
    val userAgreementUrl: String

    val pictureQuality: PictureQuality

    fun shouldRemoveAppLogo(): Boolean

    fun shouldSaveOriginPhoto(): Boolean

    /**
     * This overload stores the save-origin flag that the no-argument version reads.
     */
    fun shouldSaveOriginPhoto(result: Boolean)

    fun shouldOpenTakePicSound(): Boolean

    fun toUserManual(activity: Activity)
    fun toPrivacyPolicy(activity: Activity)
    fun toUserAgreement(activity: Activity)
    fun toContactUsActivity(context: Context)
    fun toSettingActivity(context: Context)
}
