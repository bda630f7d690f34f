/*
 * Extension functions set up the settings, contact and lab screens through their view bindings,
 * along with the click handlers they attach. initViewFlavor hides several entries, shows the user
 * guide only when a stored JSON config enables it, and wires up the recommendation share. The
 * contact screen relabels two items as WhatsApp and email, and onContactClick routes clicks to
 * openWhatsApp and sendEmail.
 */
package com.ai.marki.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import account.UserSession as UserAccount
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.Router
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.TextShareContent
import com.dralavo.commonutil.util.PrefsUtil
import tv.athena.core.axis.Axis

/**
 * SettingActivity - 设置页面初始化视图
 */
fun SettingActivity.initViewFlavor() {
    binding.blockOtherLine5.setVisibility(View.GONE)
    binding.goHonouser.setVisibility(View.GONE)
    binding.blockOtherLine6.setVisibility(View.GONE)

    binding.manual.setVisibility(View.GONE)
    binding.goManual.setVisibility(View.GONE)

    binding.honouser.setVisibility(View.GONE)

    // The user guide entry is only shown when the stored config turns it on
    val config = GsonUtil.fromJsonDefault(PrefsUtil.getStore().getString("key_user_guide", ""), UserGuideConfig::class.java)
    // Only a non-null config whose on flag is true makes the group visible and attaches the click;
    // otherwise the group keeps its layout visibility.
    if (config?.on == true) {
        binding.userGuideGroup.visibility = View.VISIBLE
        binding.userGuide.setOnClickListener { openUserGuide(this, config, it) }
    }

    binding.recommend.setOnClickListener { shareRecommendation(this, it) }
}

/**
 * SettingActivity - 禁用设置项点击
 */
fun SettingActivity.disableSettingItem() {
    binding.root.isClickable = false
}

/**
 * ContactUsActivity - 设置联系方式图标
 */
fun ContactUsActivity.setupContactIcons() {
    binding.item1.setText(R.string.whats_app)
    binding.item1.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(R.drawable.common_whatsapp_icon),
        null, null, null
    )
    binding.item2.setText(R.string.email)
    binding.item2.setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(R.drawable.common_email_icon),
        null, null, null
    )
}

/**
 * ContactUsActivity - 联系方式点击
 */
fun ContactUsActivity.onContactClick(v: View?) {
    // A null view or any other id falls through the when and does nothing.
    when (v?.id) {
        R.id.addServiceWeChat -> openWhatsApp(this)
        R.id.joinQQGroup -> sendEmail(this)
    }
}

/**
 * LabActivity - 应用实验室可见性
 */
fun LabActivity.applyLabVisibility() {
    binding.clLocationPanel.visibility = View.VISIBLE
    binding.watermarkStyle.visibility = View.VISIBLE
    binding.editStyle.visibility = View.GONE
    binding.writeExif.visibility = View.GONE
}

/**
 * 跳转到 app 内用户引导
 */
fun openUserGuide(settingActivity: SettingActivity, config: UserGuideConfig, it: View) {
    // Navigation goes to the link held in the config, and the click is reported afterwards.
    Router.navigate(settingActivity, config.link)
    StatisticManager.reportClick("40008", "key1", "3")
}

/**
 * 好友推荐分享
 */
fun shareRecommendation(settingActivity: SettingActivity, it: View) {
    val shareService = Axis.getService(ShareService::class.java)
    // The share text is a string resource filled with the current user's nickname; nothing is
    // shown if no share service is registered.
    shareService?.showShareDialog(
        settingActivity,
        TextShareContent(settingActivity.getString(R.string.setting_share_recommond,
            UserAccount.current().nickname)
        )
    )
}

/**
 * 打开 WhatsApp 对话
 */
fun openWhatsApp(contactUsActivity: ContactUsActivity) {
    val whatsIntent = Intent(Intent.ACTION_VIEW).apply {
        val url = "https://api.whatsapp.com/send?phone=+15550100123"
        data = Uri.parse(url)
    }
    // The intent starts only if some app can handle the link, so on a device without one the tap
    // is ignored instead of throwing.
    if (whatsIntent.resolveActivity(contactUsActivity.packageManager) != null) {
        contactUsActivity.startActivity(whatsIntent)
    }
}

/**
 * 发送邮件
 */
fun sendEmail(contactUsActivity: ContactUsActivity) {
    val uri = Uri.parse("mailto:support@company.example")
    val receives = arrayOf("support@company.example")
    val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
    emailIntent.putExtra(Intent.EXTRA_CC, receives)
    // A chooser lets the user pick the mail app; the recipient comes from the mailto URI, and the
    // same address is also added as CC.
    contactUsActivity.startActivity(
        Intent.createChooser(emailIntent,
            contactUsActivity.getString(R.string.setting_select_email_app))
    )
}
