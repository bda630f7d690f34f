/*
 * Settings screen that lists contact channels and reports a statistic event for each click before
 * handing it to onContactClick. Icons are set up in onPreToolbarSetup, and click listeners are
 * attached in onToolbarReady.
 */
package com.ai.marki.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.databinding.SettingContactUsActivityBinding

class ContactUsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Binds to the activity's root view through ActivityBindingUtils rather than inflating a
     * second layout.
     */
    val binding: SettingContactUsActivityBinding by ViewBindingDelegate {
        SettingContactUsActivityBinding.bind(ActivityBindingUtils.getRootView(it))
    }

    override fun getLayoutId(): Int = R.layout.setting_contact_us_activity

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.setting_contact_us)

        setupContactIcons()
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.addServiceWeChat.setOnClickListener(this)
        binding.joinQQGroup.setOnClickListener(this)
    }

    /**
     * Reports 30501 for the WeChat row and 30502 for the QQ group row; any other id reports
     * nothing, yet onContactClick still receives every click.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addServiceWeChat -> StatisticManager.reportClick("30501")
            R.id.joinQQGroup -> StatisticManager.reportClick("30502")
        }
        onContactClick(v)
    }

    companion object {

        /**
         * Entry point that other screens use to open this activity.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ContactUsActivity::class.java))
        }
    }
}
