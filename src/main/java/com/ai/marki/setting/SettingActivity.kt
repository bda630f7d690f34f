/*
 * A settings screen that shows version details, restores switch states from PrefsUtil, and routes
 * taps to web pages, feedback, the resolution screen and a clear-media flow. The clear-media flow
 * runs through ClearMediaViewModel. A tap on clean calls loadMediaList. The loadStatus observer
 * then shows a loading dialog and, on success, a confirmation dialog with the media count.
 * Confirming calls startDeleteTask, and deleteStatus drives a progress dialog until it finishes or
 * fails. The observers are registered in onToolbarReady. Two switches are persisted as they
 * change, while the save-original and remove-logo switches are written back in onDestroy.
 */
package com.ai.marki.setting

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.statistic.toSettingKey
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.findRootView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.setting.config.StatisticSettingKey
import com.ai.marki.setting.databinding.SettingActivityBinding
import com.ai.marki.setting.viewmodel.ClearMediaViewModel
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PrefsUtil
import java.util.Locale
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

class SettingActivity : BaseActivity() {

    /**
     * The binding exposes the switches and the version text as nullable, so every access below
     * goes through ?. and silently skips views the layout lacks.
     */
    val binding: SettingActivityBinding by ViewBindingDelegate { activity ->
        SettingActivityBinding.bind(activity.findRootView())
    }

    private val viewModel by viewModels<ClearMediaViewModel>()
    /**
     * Created on first use and shared by every load-status callback, so repeated clean taps reuse
     * one dialog.
     */
    private val loadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Created once and reused across all delete-status callbacks, so progress updates land on the
     * dialog already showing.
     */
    private val deleteAllProgressDialog by lazy { CircleProgressDialog(this) }

    override fun getLayoutId() = R.layout.setting_activity

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.setting)
        initViewFlavor()
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        disableSettingItem()
        // The observers are bound to this activity's lifecycle; only after they are registered can
        // the results of loadMediaList and startDeleteTask reach the dialogs.
        viewModel.apply {
            loadStatus.observe(this@SettingActivity) {
                handleLoadMediaStatus(this@SettingActivity, it)
            }
            deleteStatus.observe(this@SettingActivity) {
                handleDeleteMediaStatus(this@SettingActivity, it)
            }
        }
    }

    fun onClick(v: View) {
        // Views whose id is not listed here fall through without any action.
        when (v.id) {
            R.id.agreement -> {
                // If the service lookup returns null, the tap does nothing.
                Axis.getService(WebViewService::class.java)?.openInternalPage(
                    this,
                    "https://api.app.example/wms/common/privacyAgreement"
                )
            }
            R.id.feedback -> {
                StatisticManager.reportClick(StatisticSingleton.toSettingKey().secondKey)
                val feedbackService: FeedbackService? = Axis.getService(FeedbackService::class.java)
                //反馈
                feedbackService?.toFeedback(this)
            }
            R.id.recommend -> {
                // 推荐给朋友
                StatisticManager.reportClick("30504")
            }
            R.id.photo_resolution -> {
                val intent = Intent(this, ResolutionActivity::class.java)
                startActivity(intent)
            }
            R.id.clean -> {
                StatisticManager.reportClick("50101")
                // Only starts loading; the outcome arrives asynchronously through the loadStatus
                // observer, not as a return value.
                viewModel.loadMediaList()
            }
            R.id.honouser -> {
                StatisticManager.reportClick("40001")
                Axis.getService(WebViewService::class.java)?.openInternalPage(
                    this,
                    "https://mobile.app.example/honouser/index.html"
                )
            }
            R.id.manual -> {
                StatisticManager.reportClick("90203", "key1", "2")
                Axis.getService(WebViewService::class.java)?.openInternalPage(
                    this,
                    "https://mobile.app.example/videolist/index.html"
                )
            }
        }
    }

    /**
     * 删除全部媒体的确认弹窗
     */
    private fun showDeleteAllDialog(deleteSize: Int, from: Int) {
        // The from value is sent as key2 with every result; the only caller in this class passes
        // 2.
        val dialog = CommonAlertDialog(this, false, 0.8f)
        // Locale.ENGLISH keeps the formatted count independent of the device locale.
        dialog.setContentText(
            String.format(
                Locale.ENGLISH,
                getString(R.string.setting_album_delete_dialog_content),
                deleteSize
            )
        )
        dialog.setLeftButtonTextRes(R.string.common_cancel)
        dialog.setRightButtonTextRes(R.string.setting_album_delete_right_now)
        // 0: 取消, 1: 立即删除
        dialog.setResultListener { _, result ->
            when (result) {
                0 -> {
                    StatisticManager.reportResult(
                        "50102",
                        mapOf("key1" to "1", "key2" to "$from")
                    )
                }
                1 -> {
                    StatisticManager.reportResult(
                        "50102",
                        mapOf("key1" to "2", "key2" to "$from")
                    )
                    // Only this branch deletes anything; the other results are just reported.
                    viewModel.startDeleteTask()
                }
                // The comment above omits result 2. Here it is reported with key1 99 and nothing
                // is deleted.
                2 -> {
                    StatisticManager.reportResult(
                        "50102",
                        mapOf("key1" to "99", "key2" to "$from")
                    )
                }
            }
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu appears only when the version name contains SNAPSHOT; a null version name
        // counts as no match.
        if (RuntimeInfo.versionName?.contains("SNAPSHOT") == true) {
            menuInflater.inflate(R.menu.setting_menu, menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item opens LabActivity, because the item id is not checked.
        Intent(this, LabActivity::class.java).run {
            this@SettingActivity.startActivity(this)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including returns from sub-screens opened here.
        StatisticManager.reportShow("30503")
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // Joined as name-code-channel, e.g. version 2.1, code 210 and channel main give
        // 2.1-210-main.
        val information =
            "${AboutApp.versionName}-${AboutApp.versionCode}-${AboutApp.appChannel}"
        binding.versionTxt?.text = information

        //存相机原图switch
        binding.switchSavePhoto?.isChecked =
            PrefsUtil.getBooleanByKey("key_save_origin", false)
        // The listener is attached after isChecked is restored, so restoring the saved value does
        // not fire onSaveOriginChanged or report a click.
        binding.switchSavePhoto?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSaveOriginChanged(buttonView, isChecked)
        }

        //同步原图switch
        binding.switchSyncOriginPhoto?.isChecked =
            PrefsUtil.getBooleanByKey("kye_sync_origin_pic", false)
        binding.switchSyncOriginPhoto?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSyncOriginChanged(buttonView, isChecked)
        }

        //水印内容不带Logo
        val removeLogo = PrefsUtil.getBooleanByKey("key_remove_app_logo", false)
        // This switch gets no change listener; its state is saved only in onDestroy.
        binding.switchRemoveAppLogo?.isChecked = removeLogo

        //拍摄提示音
        binding.switchPicSound?.isChecked = PrefsUtil.getBooleanByKey("key_take_pic_sound", false)
        binding.switchPicSound?.setOnCheckedChangeListener { buttonView, isChecked ->
            onTakePicSoundChanged(buttonView, isChecked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The save-original listener only reports statistics, so this write is the one that
        // persists the switch, under the same key read in onContentReady.
        binding.switchSavePhoto?.let {
            PrefsUtil.putBooleanByLabel("key_save_origin", it.isChecked)
        }
        binding.switchRemoveAppLogo?.let {
            PrefsUtil.putBooleanByLabel("key_remove_app_logo", it.isChecked)
        }
    }

    /**
     * The helpers take the activity as a parameter instead of capturing it, so the observer
     * lambdas pass this@SettingActivity explicitly.
     */
    companion object {

        private fun onSaveOriginChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // key1 carries StatisticSettingKey's Open or Close value; nothing is persisted here.
            val map = mapOf(
                "key1" to if (isChecked) StatisticSettingKey.SaveOriginCheck.Open.value else StatisticSettingKey.SaveOriginCheck.Close.value
            )
            StatisticManager.reportResult(
                StatisticSingleton.toSettingKey().firstKey, map
            )
        }

        private fun onSyncOriginChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Persisted immediately under the same key read in onContentReady, so the switch
            // restores its last state on the next visit.
            PrefsUtil.putBooleanByKey("kye_sync_origin_pic", isChecked)
        }

        private fun onTakePicSoundChanged(button: CompoundButton?, isChecked: Boolean) {
            PrefsUtil.putBooleanByLabel("key_take_pic_sound", isChecked)
            // key1 is 1 when the sound is turned on and 2 when it is turned off.
            StatisticManager.reportClick("90201", mapOf("key1" to if (isChecked) "1" else "2"))
        }

        /**
         * 加载媒体列表的状态回调：0 成功，2 失败，3 加载中
         */
        private fun handleLoadMediaStatus(activity: SettingActivity, loadState: LoadStatus) {
            // Status values other than 0, 2 and 3 are ignored.
            when (loadState.status) {
                0 -> {
                    activity.loadingDialog.dismiss()
                    // On success, tag must hold the media count as an Int, because it is cast
                    // directly to Int and passed to the confirmation dialog.
                    activity.showDeleteAllDialog(loadState.tag as Int, 2)
                }
                2 -> {
                    activity.loadingDialog.dismiss()
                    ToastUtils.showText(loadState.message)
                }
                3 -> {
                    activity.loadingDialog.show(activity)
                }
            }
        }

        /**
         * 删除媒体的状态回调：0 成功，1 进度，2 失败，3 加载中
         */
        private fun handleDeleteMediaStatus(activity: SettingActivity, loadState: LoadStatus) {
            // Status 1 may arrive many times, each time updating the same dialog.
            when (loadState.status) {
                0 -> {
                    // Jumps to 100 before dismissing, since in-progress updates stop at 98.
                    activity.deleteAllProgressDialog.setProgress(100)
                    activity.deleteAllProgressDialog.dismiss()
                    ToastUtils.showText(loadState.message)
                }
                2 -> {
                    activity.deleteAllProgressDialog.dismiss()
                    ToastUtils.showText(loadState.message)
                }
                3 -> {
                    // Status 3 opens the dialog before any progress value is known.
                    activity.deleteAllProgressDialog.setMessage(R.string.setting_album_delete_photo)
                    activity.deleteAllProgressDialog.show()
                }
                1 -> {
                    activity.deleteAllProgressDialog.setMessage(R.string.setting_album_delete_photo)
                    activity.deleteAllProgressDialog.show()
                    // Progress is treated as a fraction and capped below completion, e.g. 0.5
                    // gives 50 and 0.99 gives 98; only status 0 shows 100.
                    activity.deleteAllProgressDialog.setProgress(((if (loadState.progress >= 0.98) 0.98f else loadState.progress) * 100).toInt())
                }
            }
        }
    }
}
