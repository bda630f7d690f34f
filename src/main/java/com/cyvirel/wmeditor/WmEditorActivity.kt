/*
 * Hosts the watermark editor screen. It copies a WmCell and flags from the launching intent into
 * the shared WmEditorViewModel, shows WmEditorFragment, and turns the toolbar's save button into
 * either a local save or a team-template add or modify. Results from child screens bring edited
 * text configs and picked images back into the view model; local image files are uploaded first,
 * and their URL is written into the selected input. Back, close, save and the view model's extra
 * signal all leave through finishWithAd, which shows a preloaded interstitial if one is ready. The
 * view model's team flag slides a team panel in and out.
 */
package com.cyvirel.wmeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import app.upload.UploadResult
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.util.UiUtils
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import com.galvolia.ink.bean.TextConfig
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wmeditor.databinding.ActivityWmEditorBinding
import com.cyvirel.wmeditor.ui.EditorConfigTeamFragment
import com.cyvirel.wmeditor.ui.WmEditorFragment
import com.cyvirel.wmeditor.util.ThrottledClickListener
import com.cyvirel.wmeditor.viewmodel.WmEditorViewModel
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils
import java.io.File

class WmEditorActivity : BaseActivity() {

    /**
     * Activity-scoped view model that holds the cell, the mode flags and the edited configs read
     * by every save path.
     */
    private val viewModel by viewModels<WmEditorViewModel>()

    private val binding: ActivityWmEditorBinding by ViewBindingDelegate { activity ->
        ActivityWmEditorBinding.bind(ActivityBindingUtils.findRootView(activity))
    }

    private val mGson by lazy { Gson() }

    /**
     * Set only between onAdLoaded and the ad being shown; while it is null, finishWithAd finishes
     * straight away.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Dismissal and failure to show both end the activity. A successful show records the
     * impression and clears the reference, so the same ad cannot be shown twice.
     */
    private val adCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            LogHelper.warn("WmEditorActivity", "onAdDismissedFullScreenContent")
            finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            LogHelper.warn("WmEditorActivity", "onAdFailedToShowFullScreenContent")
            finish()
        }

        override fun onAdShowedFullScreenContent() {
            LogHelper.warn("WmEditorActivity", "onAdShowedFullScreenContent")
            // Records the show under the same key that maybeLoadInterstitialAd checks with
            // shouldAdShow.
            AdConfigManager.recordAdShow("watermarkEditBackInsert")
            interstitialAd = null
        }
    }

    /**
     * Both launchers put the same extras; startForResult differs only in request code 10089, which
     * onActivityResult here also treats as a signal to finish.
     */
    companion object Navigator {

        fun start(
            context: Context,
            cell: WmCell?,
            newConfig: Boolean = false,
            externalData: WatermarkExternalData? = null,
            isAdminRemote: Boolean = false
        ) {
            // A second launch within 1000 ms is dropped, so a double tap opens only one editor.
            if (UiUtils.isFastClickWithin(1000L)) {
                return
            }

            val intent = Intent(context, WmEditorActivity::class.java)
            // A null cell is replaced by WmCell.createDefault(), which lets onPreToolbarSetup cast
            // the extra to WmCell without a null check.
            intent.putExtra("watermark_cell", cell ?: WmCell.createDefault())
            intent.putExtra("new_config", newConfig)
            intent.putExtra("watermark_admin_remote", isAdminRemote)
            // The extra is left out when null; the reader uses a safe cast, so its absence becomes
            // null.
            if (externalData != null) {
                intent.putExtra("watermark_external_data", externalData)
            }
            context.startActivity(intent)
        }

        fun startForResult(
            activity: Activity,
            cell: WmCell?,
            newConfig: Boolean = false,
            externalData: WatermarkExternalData? = null,
            isAdminRemote: Boolean = false
        ) {
            if (UiUtils.isFastClickWithin(1000L)) {
                return
            }

            val intent = Intent(activity, WmEditorActivity::class.java)
            intent.putExtra("watermark_cell", cell ?: WmCell.createDefault())
            intent.putExtra("new_config", newConfig)
            intent.putExtra("watermark_admin_remote", isAdminRemote)
            if (externalData != null) {
                intent.putExtra("watermark_external_data", externalData)
            }
            activity.startActivityForResult(intent, 10089)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wm_editor

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results go only to the superclass, and nothing in the editor changes.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            10088 -> {
                dealEditItemResult(data)
            }

            10087 -> {
                dealImageResult(data)
            }

            // A nested editor returning OK under 10089 closes this one as well, without going
            // through the ad path.
            10089 -> {
                finish()
            }
        }
    }

    private fun dealEditItemResult(data: Intent?) {
        // A missing intent gives 0 and a missing extra gives -1; both fail the itemId <= 0 check
        // below, as does a missing new_config string.
        val itemId = data?.getIntExtra("item_id", -1) ?: 0
        val newConfigObj = data?.getStringExtra("new_config")?.let {
            mGson.fromJson(it, TextConfig::class.java)
        }
        if (itemId <= 0 || newConfigObj == null) {
            LogHelper.error(
                "WmEditorActivity",
                "dealEditItemResult fail. itemId=$itemId config=$newConfigObj"
            )
            return
        }

        //修改配置
        val config = mutableMapOf<String, Any>()
        // The parsed TextConfig is flattened into a map and applied to the input with that id; for
        // example, item_id 5 updates input 5.
        newConfigObj.toMap(config)
        viewModel.updateInputConfig(itemId, config)
    }

    private fun dealImageResult(data: Intent?) {
        LogHelper.info("WmEditorActivity", "uploadImage select result ${lifecycle}")
        var url = ""
        var filePath: String? = null
        // One path can set both values: a string starting with http becomes url, and any string
        // naming an existing file becomes filePath, so a local file always takes the upload
        // branch.
        data?.getStringExtra("ext_result_path")?.apply {
            if (startsWith("http")) {
                url = this
            }

            val file = File(this)
            if (file.exists()) {
                filePath = this
            }
        }

        // With no local file, the url is applied directly, and an empty url hides the image input.
        // With a file, the loading indicator stays up until onImageUploaded hides it.
        if (filePath.isNullOrEmpty()) {
            updateImageConfig(url)
        } else {
            showLoading()
            viewModel.uploadImage(filePath ?: "")
        }
    }

    override fun onBackPressed() {
        dealOnBackPressed()
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // Upload results, team panel toggles and the extra signal all route back into this
        // activity's UI from these observers.
        viewModel.uploadResultLiveData.observe(this) { data ->
            onImageUploaded(data!!)
        }
        viewModel.teamResultLiveData.observe(this) {
            if (it) {
                showTeamFragment()
            } else {
                hideTeamFragment()
            }
        }
        actionBar?.setNavigationOnClickListener {
            // 左上角点击事件监听
            dealOnBackPressed()
        }
        // Any emission ends the editor through the ad path; the emitted value is ignored.
        viewModel.extraLiveData.observe(this) {
            finishWithAd()
        }
    }

    private fun dealOnBackPressed() {
        // Unsaved changes ask for confirmation first. Only dialog choice 1 leaves; any other
        // choice keeps the editor open.
        if (viewModel.isConfigsModified()) {
            val dialog = CommonAlertDialog(this)
            dialog.setTitleRes(R.string.common_tips)
            dialog.setContentTextRes(R.string.wm_editor_changed_without_saving)
            dialog.setResultListener { _, which ->
                if (which == 1) {
                    finishWithAd()
                }
            }
            dialog.show()
        } else {
            finishWithAd()
        }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(actionBar, savedInstanceState)

        // Loading starts at setup so the ad has time to be ready by the time the user leaves.
        maybeLoadInterstitialAd()
        actionBar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)

        actionBar?.addRightTextView(R.string.wm_editor_water_edit_save)
        (actionBar?.getRightTextView())?.let {
            it.textSize = 16f
            it.setPadding(
                DensityUtil.dp2px(16f),
                DensityUtil.dp2px(5f),
                DensityUtil.dp2px(16f),
                DensityUtil.dp2px(5f)
            )
            it.setTextColor(it.resources.getColor(R.color.common_white))
            it.setBackgroundResource(R.drawable.common_btn_bg)
            // A click within 1500 ms of the previous one is ignored, which prevents a double save.
            it.setOnClickListener(object : ThrottledClickListener(1500) {
                override fun onThrottledClick() {
                    // The template path needs both a positive teamId and remote mode; for example,
                    // teamId 12 outside remote mode still saves locally.
                    if (viewModel.teamId > 0 && viewModel.isRemoteMode) {
                        saveTemplate()
                    } else {
                        saveWatermarkEdit()
                    }
                }
            })
        }
        // The extras are copied into the view model before the fragment is committed below, so the
        // fragment sees them on its first read.
        viewModel.externalData = intent.getSerializableExtra("watermark_external_data") as? WatermarkExternalData
        // This non-null cast relies on both launchers always putting a cell.
        viewModel.cell = intent.getSerializableExtra("watermark_cell") as WmCell
        viewModel.isNewWatermark = intent.getBooleanExtra("new_config", false)
        viewModel.isRemoteMode = intent.getBooleanExtra("watermark_admin_remote", false)
        actionBar?.title =  if(viewModel.isRemoteMode) resources.getString(R.string.wm_editor_management) else resources.getString(R.string.wm_editor_mark_edit)

        // 默认选中模板Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, WmEditorFragment.newInstance())
            .commitNow()
    }

    private fun saveWatermarkEdit() {
        // The check that at least one input is visible is skipped when teamId is positive.
        if (viewModel.teamId <= 0L && viewModel.areAllInputsHidden()) {
            ToastUtils.show(R.string.wm_editor_open_at_last_one_option)
            return
        }


        // If the cell or its key is null, nothing is saved and the editor stays open. In remote
        // mode, RESULT_OK tells a startForResult caller that the config was saved.
        viewModel.cell?.key?.run {
            viewModel.saveLocalConfig(key = this, isNewConfig = viewModel.isNewWatermark)
            if(viewModel.isRemoteMode){
                setResult(RESULT_OK)
            }
            finishWithAd()
        }
    }

    private fun saveTemplate() {
        if (viewModel.areAllInputsHidden()) {
            ToastUtils.show(R.string.wm_editor_open_at_last_one_option)
            return
        }
        // A team template must also have a non-empty name.
        if (viewModel.watermarkName.isEmpty()) {
            ToastUtils.show(R.string.wm_editor_template_name_hint)
            return
        }
        // isNewWatermark chooses between adding and modifying; modify passes key.watermarkId to
        // identify the existing template.
        viewModel.cell?.apply {
            showLoading()
            val configStr = viewModel.buildExtendConfig()
            if (viewModel.isNewWatermark) {
                viewModel.addTeamWatermark(teamId, this, viewModel.watermarkName, configStr)
            } else {
                viewModel.modifyTeamWatermark(
                    teamId,
                    key.watermarkId,
                    viewModel.watermarkName,
                    configStr
                )
            }
        }
    }

    private fun onImageUploaded(imageResult: UploadResult) {
        hideLoading()
        // An empty URL is treated as a failed upload, and the selected input is left unchanged.
        if (imageResult.url.isNullOrEmpty()) {
            ToastUtils.show(R.string.common_network_error)
        } else {
            LogHelper.error("WmEditorActivity", "上传照片成功 ${imageResult.url}")
            // The local file is decoded only to learn its pixel size, which is appended as query
            // parameters; for example, 1080x1920 gives url?width=1080&height=1920.
            Glide.with(this).asBitmap().load(imageResult.filePath)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap?>?
                    ) {
                        val widthHeight = "?width=${resource.width}&height=${resource.height}"
                        val imageUrl = "${imageResult.url}$widthHeight"
                        // The final URL is also requested through Glide, with a target whose
                        // callback does nothing.
                        Glide.with(this@WmEditorActivity).asBitmap().load(imageUrl)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap, transition: Transition<in Bitmap?>?
                                ) {
                                }
                            })
                        updateImageConfig(imageUrl)
                    }
                })
        }
    }

    /**
     * 通知图片修改
     */
    private fun updateImageConfig(imageUrl: String) {
        // Does nothing when no input is selected. Otherwise it copies the input's current config
        // and overrides uri and visibility, so a non-empty URL shows the image and an empty one
        // hides it.
        viewModel.selectedInput?.apply {
            val newConfig = mutableMapOf<String, Any>()
            viewModel.selectedInput!!.toMap(newConfig)
            newConfig["uri"] = imageUrl
            newConfig["visibility"] = imageUrl.isNotEmpty()
            viewModel.updateInputConfig(viewModel.selectedInput!!.id, newConfig)
        }
    }

    private fun maybeLoadInterstitialAd() {
        // Loads only when AdConfigManager allows the watermarkEditBackInsert key.
        if (AdConfigManager.shouldAdShow("watermarkEditBackInsert")) {
            loadInterstitialAd()
        }
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id is chosen by RuntimeInfo.isBizEnvEnabled().
        val adUnitId = if (RuntimeInfo.isBizEnvEnabled()) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        }
        InterstitialAd.load(this, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                LogHelper.warn("WmEditorActivity", "loadInterstitialAd onAdLoaded $ad")

                interstitialAd = ad
                // Attaching adCallback here means that closing a shown ad finishes the activity.
                interstitialAd?.fullScreenContentCallback = adCallback
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                LogHelper.warn(
                    "WmEditorActivity",
                    "loadInterstitialAd onAdFailedToLoad code ${adError.code}, msg ${adError.message}"
                )

                interstitialAd = null
            }
        })
    }

    private fun finishWithAd() {
        // Without an ad the activity finishes at once; with one, finishing waits for adCallback.
        if (interstitialAd != null) {
            interstitialAd?.show(this)
        } else {
            finish()
        }
    }

    /**
     * 展示团队信息
     */
    private fun showTeamFragment() {
        // An existing tagged fragment is put back with replace; otherwise a new one is added under
        // the tag, so later lookups here and in hideTeamFragment find it.
        val fragment = supportFragmentManager.findFragmentByTag("EditorConfigTeamFragment")
        if (fragment != null) {
            //单页，多次入栈
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.wm_slide_bottom_in, R.anim.wm_slide_bottom_out)
                .replace(R.id.fragment_teams_container, fragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.wm_slide_bottom_in, R.anim.wm_slide_bottom_out)
                .add(
                    R.id.fragment_teams_container,
                    EditorConfigTeamFragment.newInstance(),
                    "EditorConfigTeamFragment"
                ).commitAllowingStateLoss()
        }
        // The container is shown at once, and the toolbar is hidden 300 ms later.
        binding.fragmentTeamsContainer.visibility = View.VISIBLE
        Handler().postDelayed({
            getToolbar()?.visibility = View.GONE
        }, 300)
    }

    /**
     * 取消团队信息编辑
     */
    private fun hideTeamFragment() {
        // Reverses showTeamFragment: the tagged fragment is removed if present, the container is
        // hidden, and the toolbar returns 300 ms later.
        val fragment = supportFragmentManager.findFragmentByTag("EditorConfigTeamFragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.wm_slide_bottom_in, R.anim.wm_slide_bottom_out)
                .remove(fragment).commitAllowingStateLoss()
        }
        binding.fragmentTeamsContainer.visibility = View.GONE
        TaskExecutor.getMainHandler().postDelayed({
            getToolbar()?.visibility = View.VISIBLE
        }, 300)
    }
}
