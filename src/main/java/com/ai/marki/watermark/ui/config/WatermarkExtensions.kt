/*
 * Small extension helpers that build default weather and invite text, wrap a team id in an
 * Observable, share an invite and choose the start tab of the main watermark pager. resetPageIndex
 * is the one that moves UI state. It reads a saved deep-link preference and view-model state, then
 * writes the view model's selected index and the pager position.
 */
package com.ai.marki.watermark.ui.config

import android.text.TextUtils
import account.UserSession as UserAccount
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.core.bean.Weather
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.core.datasource.WeatherSource
import com.ai.marki.watermark.core.provider.DateTimeProvider
import com.ai.marki.watermark.ui.TeamWatermarkFragment
import com.ai.marki.watermark.ui.WatermarkMainFragment
import com.ai.marki.watermark.ui.WatermarkMainViewModel
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import java.util.Locale
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Ignores the receiver and returns a new Weather built from literal values on each call.
 */
fun WeatherSource.createDefaultWeather(): Weather {
    return Weather(
        "晴天",
        28,
        20,
        1009,
        71,
        "西北风 2级",
        "100米",
        3f,
        "30",
        23, 99, "优"
    )
}

/**
 * Emits the id once as a decimal string and then completes. The receiver is not used.
 */
fun WatermarkMainViewModel.toTeamIdObservable(mSelectedTeamId: Long): Observable<String> {
    return Observable.just(mSelectedTeamId.toString())
}

/**
 * Reads Locale.getDefault() on every call, so it follows runtime locale changes.
 */
internal fun DateTimeProvider.getLocale(): Locale = Locale.getDefault()

/**
 * Fills the resource's placeholders in order with the signed-in user's nickname, the team id and
 * the invite code.
 */
fun WatermarkMainViewModel.buildInviteText(selectedTeamId: String, code: String): String {
    return RuntimeInfo.getAppContext().getString(
        R.string.wm_xxx_invite_you_to_use_marki_invite_code_yyy,
        UserAccount.instance.userInfo.nickname,
        selectedTeamId,
        code
    )
}

/**
 * 分享跳转界面
 */
fun TeamWatermarkFragment.shareInviteGroup(data: InviteJoinGroupData) {
    // Shares only data.title as plain text. Nothing happens when the share service is unavailable
    // or the fragment has no activity.
    Axis.getService(ShareService::class.java)?.apply {
        activity?.let {
            share(it, ShareTargetId.Other, TextShareContent(data.title))
        }
    }
}

fun WatermarkMainFragment.resetPageIndex(viewModel: WatermarkMainViewModel) {
    // A non-zero teamId means team mode. The pager jumps to page 0, selectedIndex is left
    // unchanged, and the current watermark is cleared unless the screen was opened to apply a
    // config.
    if (viewModel.getWatermarkCommon().teamId != 0L) {
        if (!viewModel.getWatermarkCommon().isJumpForApplyConfig) {
            viewModel.setCurrentWatermark(WatermarkCell.NONE)
        }
        binding.viewPager.currentItem = 0
    } else {
        // The saved deep-link hint "life" maps to LIFE and "working" maps to DUTY. Anything else,
        // including no saved value, falls back to the current watermark's type.
        val deepLinkPara = PrefsUtil.getStringByKey("key_deep_link_para", null)
        var selectGroupType: String? = null
        if (TextUtils.equals(deepLinkPara, "life")) {
            selectGroupType = WatermarkType.LIFE.value
        } else if (TextUtils.equals(deepLinkPara, "working")) {
            selectGroupType = WatermarkType.DUTY.value
        } else {
            selectGroupType = viewModel.getCurrentWatermark().type
        }
        val isDefaultOrNoneWaterMark =
            viewModel.getCurrentWatermark().isDefault || viewModel.getCurrentWatermark().isNone
        LogHelper.debug(
            "WatermarkMainFragment.resetPageIndex",
            "deepLinkPara " + deepLinkPara + ", isDefaultOrNoneWaterMark " + isDefaultOrNoneWaterMark
        )
        // A real watermark's type overrides the deep link. For example, with hint "life" and a
        // non-default DUTY watermark selected, the DUTY tab is chosen.
        if (!isDefaultOrNoneWaterMark){
            selectGroupType = viewModel.getCurrentWatermark().type
        }
        // Maps group to tab: LIFE is index 2, DUTY is 1 and anything else is 0. Each applies only
        // when the tab layout has at least index+1 tabs; otherwise the position stays as it was.
        if (selectGroupType == WatermarkType.LIFE.value) {
            if (binding.tabLayout.tabCount >= 3) {
                viewModel.selectedIndex = 2
                binding.viewPager.currentItem = 2
            }
        } else if (selectGroupType == WatermarkType.DUTY.value) {
            if (binding.tabLayout.tabCount >= 2) {
                viewModel.selectedIndex = 1
                binding.viewPager.currentItem = 1
            }
        } else {
            if (binding.tabLayout.tabCount >= 1) {
                viewModel.selectedIndex = 0
                binding.viewPager.currentItem = 0
            }
        }
    }
}
