/*
 * Registers the share service that decides which share targets to offer. The choice is driven by a
 * country-keyed JSON list of app names, read from preferences with a built-in default. getTargets
 * turns the names parsed by parseAppsJson into target objects and always includes
 * OtherShareTarget. The remaining methods forward to helpers or return fixed data.
 */
package com.ai.marki.share

import android.app.Activity
import android.content.Context
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.google.gson.JsonParser
import tv.athena.annotation.ServiceRegister
import java.util.Locale

@ServiceRegister(serviceInterface = ShareService::class)
class ShareServiceImpl : BaseShare() {

    /**
     * Maps an upper-case country code to app names; the DEFAULT key serves any country without its
     * own entry.
     */
    private val defaultAppsJson =
        """{"DEFAULT":["WhatsApp","Messenger","Line"],"VN":["WhatsApp","Messenger","Viber"],"PH":["WhatsApp","Messenger","Viber"]}"""
    private val defaultCountry = "DEFAULT"

    override fun getTargets(): List<ShareTarget> {
        val appsJson =
            PrefsUtil.getStringByKey("key_share_app_for_country", defaultAppsJson)!!
        val shareApps = parseAppsJson(appsJson)
        LogHelper.info("ShareServiceImpl", " shareApps $shareApps")
        if (shareApps.isNotEmpty()) {
            // Unknown names map to OtherShareTarget. For a VN locale this gives the WhatsApp,
            // Messenger and Viber targets, and OtherShareTarget is then appended because it is
            // absent.
            val result = shareApps.map {
                when (it) {
                    "WhatsApp" -> WhatsAppShareTarget
                    "Facebook" -> FacebookTarget
                    "Messenger" -> MessengerTarget
                    "Line" -> LineTarget
                    "Viber" -> ViberShareTarget
                    else -> OtherShareTarget
                }
            }.toMutableList()
            if (result.contains(OtherShareTarget).not()) {
                result.add(OtherShareTarget)
            }
            return result
        }

        // Reached when parsing failed or produced an empty array.
        return listOf(
            FacebookTarget,
            LineTarget,
            WhatsAppShareTarget,
            OtherShareTarget
        )
    }

    override fun contactUsByWhatsApp(context: Context, whatsAppAccount: String) {
        WhatsAppShareHelper.share(context, whatsAppAccount)
    }

    fun parseAppsJson(appsJson: String): List<String> {
        val country = Locale.getDefault().country.uppercase(Locale.US)
        LogHelper.info("ShareServiceImpl", "Locale area $country appsJson $appsJson")
        try {
            val jObj = JsonParser().parse(appsJson).asJsonObject
            // If neither the country nor DEFAULT is present, the array is null and map throws. The
            // exception is caught and yields an empty list, which leads getTargets to its fixed
            // fallback.
            val realCountry = if (jObj[country] == null) defaultCountry else country
            val array = jObj.getAsJsonArray(realCountry)
            return array.map { it.asString }
        } catch (error: Exception) {
            LogHelper.info("ShareServiceImpl", "parseAppsJson error ${error.message}")
        } catch (ignored: Throwable) {
        }
        return emptyList()
    }

    /**
     * Fixed order, independent of the preference-driven list returned by getTargets.
     */
    override fun getShareTargetList(): List<ShareTargetId> {
        return listOf(
            ShareTargetId.WhatsApp,
            ShareTargetId.Messenger,
            ShareTargetId.Facebook,
            ShareTargetId.Line,
            ShareTargetId.Viber,
            ShareTargetId.Other
        )
    }

    override fun showShareDialog(activity: Activity, shareContent: ShareContent) {
        ShareDialog(activity, shareContent).show()
    }
}
