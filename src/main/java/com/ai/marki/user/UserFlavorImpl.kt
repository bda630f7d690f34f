/*
 * Flavor-specific extensions for the user module. They supply a fixed flavor tag, a one-time
 * IP-based country lookup, the Facebook and Google third-party list, a profile tab type and the
 * skip button on the bind-phone screen. getCountryCodeFromIp runs only while no last area code is
 * stored. It fetches on the IO scheduler, saves the code on success and reads the SIM country code
 * on completion.
 */
package com.ai.marki.user

import android.text.TextUtils
import android.view.View
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.login.BindPhoneNumActivity
import com.ai.marki.user.profile.MyProfileFragment
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import app.device.DeviceUtil2
import io.reactivex.schedulers.Schedulers
import tv.athena.thirdparty.api.ThirdPartyProduct

fun UserServiceImpl.getAppFlavor(): String = "maki_andr"

fun UserServiceImpl.getCountryCodeFromIp() {
    val lastAreaCode = PrefsUtil.getStringById(R.string.user_sp_last_area_code, "")
    if (!TextUtils.isEmpty(lastAreaCode)) {
        return
    }
    UserFlavorApiHolder.fetchMyIpOwnerCountry()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .onErrorReturn {
            // Errors become an empty response, so the error handler is not reached for them and
            // onCountryCodeComplete still runs.
            IpOwnerCountryRsp()
        }
        .subscribe({
            if (it.isSuccess()) {
                DeviceUtil2.saveIpCountryCode(it.data)
            }
            LogHelper.info(
                "UserServiceImpl",
                "getMyIpOwnerCountry isSuccess=${it.isSuccess()}, country code=${it.data}"
            )
        }, {
            LogHelper.error(
                "UserServiceImpl",
                "getMyIpOwnerCountry failed = ${it.message}"
            )
        }, {
            onCountryCodeComplete()
        })
}

private fun onCountryCodeComplete() {
    DeviceUtil2.getSimCountryCode()
}

fun MyProfileFragment.getProfileTabType(): Int = 8

fun UserServiceImpl.getThirdPartyProducts(): List<ThirdPartyProduct> {
    return listOf(ThirdPartyProduct.FACEBOOK, ThirdPartyProduct.GOOGLE)
}

fun BindPhoneNumActivity.initBindPhoneNumActivity() {
}

fun BindPhoneNumActivity.setSkip(actionBar: Toolbar?, fromProfile: Boolean) {
    // Shows the skip button only when the screen was not opened from the profile. Tapping it goes
    // straight to navigateAfterBind.
    if (!fromProfile) {
        actionBar?.addRightTextView(R.string.user_skip_bind_phone)
            ?.setOnClickListener(this::skipBindPhone)
    }
}

fun BindPhoneNumActivity.skipBindPhone(view: View) = navigateAfterBind()
