/*
 * Runs the watermark edit screen: intent extras go into WatermarkEditViewModel, the main edit
 * fragment is added, and the save button either saves the cell or submits a team template. Screens
 * opened from here report back through onActivityResult. A picked image is either applied directly
 * or uploaded first, and an edited item config is written into the view model and re-rendered.
 * View model LiveData drives the upload result, the team picker fragment and leaving the screen.
 * Back, close and local save all leave through showInterstitialOrFinish, which shows an
 * interstitial loaded in onPreToolbarSetup and finishes once it closes, or finishes at once if
 * none has loaded.
 */
package com.ai.marki.watermark.ui.config

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.util.UiUtils
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.databinding.WmEditActivityBinding
import com.ai.marki.watermark.ui.AppConfigTeamFragment
import romcompat.RomCompatHelper
import app.upload.UploadResult
import app.watermark.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dralavo.commonutil.rom.RomDetector
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils
import java.io.File

class WatermarkEditActivity : BaseActivity() {

    private val viewModel by viewModels<WatermarkEditViewModel>()

    /**
     * Read lazily from the "new_config" extra and false when absent; it chooses add versus modify
     * in submitTemplate and is passed to loading and saving.
     */
    private val newConfig: Boolean by lazy { intent.getBooleanExtra("new_config", false) }

    private val binding by viewBindingActivity(WmEditActivityBinding::bind)
    /**
     * Stays false until onPreToolbarSetup reads "watermark_admin_remote"; it then chooses the
     * toolbar title, whether save submits a template, and whether saveCell sets RESULT_OK.
     */
    var adminRemote: Boolean = false

    // Back蒙层广告
    private var interstitialAd: InterstitialAd? = null

    override fun getLayoutId() = R.layout.wm_edit_activity

    /**
     * Non-OK results go to super and nothing else happens; OK results are handled by the matching
     * branch below without calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            10087 -> {
                LogHelper.info(
                    "WatermarkEditActivity",
                    "uploadImage select result $lifecycle",
                )
                var imageUrl = ""
                var newFilePath: String? = null
                // A path starting with "http" is kept as a URL, and a path to an existing file is
                // queued for upload. For example, an existing local file is uploaded, an http path
                // that is not a file is applied as is, and a missing extra applies "" and hides
                // the item.
                data?.getStringExtra("ext_result_path")?.let { filePath ->
                    if (filePath.startsWith("http")) {
                        imageUrl = filePath
                    }
                    val file = File(filePath)
                    if (file.exists()) {
                        newFilePath = filePath
                    }
                }
                if (newFilePath.isNullOrEmpty()) {
                    applyImageUrl(imageUrl)
                } else {
                    // 重新上传
                    showLoading()
                    viewModel.uploadFile(newFilePath!!)
                }
            }
            10088 -> {
                // A missing extra gives -1 and missing data gives 0, so the <= 0 check rejects
                // both.
                val itemId = data?.getIntExtra("item_id", -1) ?: 0
                val resultConfig = data?.getSerializableExtra("new_config")
                // This local shadows the newConfig property inside this branch only.
                val newConfig = if (resultConfig is ItemConfig) resultConfig else null
                if (itemId <= 0 || newConfig == null) {
                    LogHelper.error("WatermarkEditActivity", "dealEditItemResult fail. itemId=$itemId config=$newConfig")
                } else {
                    viewModel.updateItemConfig(itemId, newConfig)
                    // The config is updated before this line, so if the main fragment is missing,
                    // only the render is skipped.
                    viewModel.renderWatermark(
                        this@WatermarkEditActivity,
                        supportFragmentManager.findFragmentByTag("WatermarkEditMainFragment") ?: return
                    )
                }
            }
            10089 -> {
                finish()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        dealOnBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 仅在华为/荣耀设备上执行的兼容处理
        if (RomDetector.isHuawei() || RomDetector.isHonor()) {
            RomCompatHelper.release(this)
        }
    }


    override fun onContentReady(savedInstanceState: Bundle?) {
        viewModel.loadWatermarkConfigInfo(this, viewModel.mTeamId, newConfig, adminRemote)
    }

    override fun onToolbarReady(toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener {
            dealOnBackPressed()
        }
        // Upload results, team picker visibility and requests to leave all arrive as LiveData tied
        // to this activity's lifecycle; any pendingLiveData emission leaves the screen.
        viewModel.uploadResult.observe(this) { fileResult -> handleUploadResult(fileResult) }
        viewModel.eventLiveData.observe(this) { isShow ->
            if (isShow) {
                showTeamFragment()
            } else {
                hideTeamFragment()
            }
        }
        viewModel.pendingLiveData.observe(this) {
            showInterstitialOrFinish()
        }
    }


    override fun onPreToolbarSetup(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        // The ad starts loading here, before the toolbar is built, so it has the whole editing
        // session to finish loading before back is pressed.
        loadBackAdIfEnabled()
        viewModel.externalData = intent.getSerializableExtra("watermark_external_data") as? WatermarkExternalData
        // A non-null cast: it throws if the extra is missing, which Launcher.start rules out.
        viewModel.watermarkCell = intent.getSerializableExtra("watermark_cell") as WatermarkCell
        viewModel.isEditing = newConfig
        toolbar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        toolbar?.addRightTextView(R.string.wm_water_edit_save)
        var saveView = toolbar?.getRightTextView()
        saveView?.apply {
            setTextSize(16f)
            setPadding(
                DensityUtil.dp2px(16f),
                DensityUtil.dp2px(5f),
                DensityUtil.dp2px(16f),
                DensityUtil.dp2px(5f),
            )
            setTextColor(resources.getColor(R.color.common_white))
            setBackgroundResource(R.drawable.common_btn_bg)
            // Taps are debounced by DebouncedClickListener with an interval argument of 1500.
            setOnClickListener(object : DebouncedClickListener(1500) {
                override fun onDebouncedClick() {
                    // Only a positive team id together with the admin flag submits a template;
                    // every other case saves the cell.
                    if (viewModel.mTeamId > 0 && adminRemote) {
                        submitTemplate()
                    } else {
                        saveCell()
                    }
                }
            })
        }
        adminRemote = intent.getBooleanExtra("watermark_admin_remote", false)
        val titleRes = if (adminRemote) R.string.wm_management else R.string.wm_water_mark_edit
        toolbar?.setTitle(resources.getString(titleRes))

        showMainFragment()
    }

    /**
     * 处理上传结果
     */
    private fun handleUploadResult(fileResult: UploadResult) {
        hideLoading()
        // An empty or null URL counts as a failed upload and only shows the network error toast.
        if (fileResult.url.isNullOrEmpty()) {
            ToastUtils.show(R.string.common_network_error)
        } else {
            LogHelper.error("WatermarkEditActivity", "上传照片成功 ${fileResult.url}")
            // The uploaded local file is decoded only to read its size. That size is appended to
            // the remote URL, so a URL U with an 800x600 image becomes "U?width=800&height=600".
            Glide.with(this).asBitmap()
                .load(fileResult.filePath)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        val remoteUrl = "${fileResult.url}?width=${resource.width}&height=${resource.height}"
                        // The result of this load goes into an empty target and is discarded; the
                        // item is updated from remoteUrl right after the load is started.
                        Glide.with(this@WatermarkEditActivity).asBitmap()
                            .load(remoteUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?,
                                ) {
                                }
                            })
                        applyImageUrl(remoteUrl)
                    }
                })
        }
    }


    /**
     * Writes a new ItemConfig for the item at selectedIndex: content is the URL, and the item is
     * GONE when the URL is empty and VISIBLE otherwise. It then re-renders if the main fragment
     * exists.
     */
    fun applyImageUrl(url: String) {
        viewModel.updateItemConfig(
            viewModel.selectedIndex,
            ItemConfig().apply {
                this.content = url
                this.visibility = if (url.isEmpty()) Visibility.GONE else Visibility.VISIBLE
            }
        )

        viewModel.renderWatermark(
            this@WatermarkEditActivity,
            supportFragmentManager.findFragmentByTag("WatermarkEditMainFragment") ?: return
        )
    }

    fun saveCell() {
        // The at-least-one-visible-item rule applies only when the team id is not positive; team
        // cells skip it.
        if (viewModel.mTeamId <= 0 && !viewModel.existVisibleItems()) {
            ToastUtils.show(R.string.wm_open_at_last_one_option)
        } else {
            val cell = viewModel.watermarkCell
            // With no cell or no key, the click does nothing and the screen stays open.
            cell?.key?.let {
                viewModel.saveWatermark(it, newConfig)
                if (adminRemote) {
                    setResult(RESULT_OK)
                }

                showInterstitialOrFinish()
            }
        }
    }
    /**
     * Checks run in order: at least one visible item, then a non-empty name; only then is the
     * loading indicator shown. This method does not finish the activity itself.
     */
    fun submitTemplate() {
        if (!viewModel.existVisibleItems()) {
            ToastUtils.show(R.string.wm_open_at_last_one_option)
        } else if (viewModel.name.isEmpty()) {
            ToastUtils.show(R.string.wm_template_name_hint)
        } else {
            val cell = viewModel.watermarkCell ?: return
            showLoading()

            // Scale, alpha, theme and color are copied from the view model into the config sent
            // with the template.
            val config = WatermarkExtendConfig(
                viewModel.scaleLevel,
                viewModel.alpha,
                viewModel.theme,
                viewModel.color
            )
            if (newConfig) {
                viewModel.addTeamWatermark(cell.teamId, cell, viewModel.name, config)
            } else {
                viewModel.modifyTeamWatermark(cell.teamId, cell.key.watermarkId, viewModel.name, config)
            }

        }
    }

    private fun showTeamFragment() {
        // An existing picker fragment is re-placed into the container with commit(), while a new
        // one is added under the same tag with commitAllowingStateLoss().
        supportFragmentManager.findFragmentByTag("AppConfigTeamFragment")?.also {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.wm_slide_bottom_in, R.anim.wm_slide_bottom_out)
                .replace(R.id.fragment_teams_container, it)
                .commit()
        } ?: run {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.wm_slide_bottom_in, R.anim.wm_slide_bottom_out)
                .add(R.id.fragment_teams_container, AppConfigTeamFragment.newInstance(), "AppConfigTeamFragment")
                .commitAllowingStateLoss()
        }
        // The container shows right away, and the toolbar is hidden 300 later through a Handler on
        // the current thread's looper.
        binding.fragmentTeamsContainer.visibility = View.VISIBLE
        Handler().postDelayed({
            getToolbar()?.visibility = View.GONE
        }, 300)
    }

    /**
     * Mirrors showTeamFragment: it removes the fragment, hides the container and restores the
     * toolbar 300 later through TaskExecutor's main handler.
     */
    private fun hideTeamFragment() {
        supportFragmentManager.findFragmentByTag("AppConfigTeamFragment")?.also {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.wm_slide_bottom_in, R.anim.wm_slide_bottom_out)
                .remove(it)
                .commitAllowingStateLoss()
        }
        binding.fragmentTeamsContainer.visibility = View.GONE
        TaskExecutor.getMainHandler().postDelayed({
            getToolbar()?.visibility = View.VISIBLE
        }, 300)
    }

    private fun showMainFragment() {
        // After recreation the FragmentManager has already restored the tagged fragment, so this
        // check keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag("WatermarkEditMainFragment") != null) return
        supportFragmentManager.beginTransaction()
            .add(
                R.id.main_container,
                WatermarkEditMainFragment.newInstance(adminRemote),
                "WatermarkEditMainFragment"
            )
            .commitAllowingStateLoss()
    }

    /**
     * 处理返回事件
     * 1. 若存在未保存的修改，弹窗确认后再退出
     * 2. 若无未保存的修改，直接退出
     */
    fun dealOnBackPressed() {
        // In the confirm dialog, only a result of 1 leaves the screen; any other result keeps the
        // user editing.
        if (viewModel.hasUnSave()) {
            val dialog = CommonAlertDialog(this)
            dialog.setTitleRes(R.string.common_tips)
            dialog.setContentTextRes(R.string.wm_changed_without_saving)
            dialog.setResultListener { _, result ->
                if (result == 1) {
                    showInterstitialOrFinish()
                }
            }
            dialog.show()
        } else {
            showInterstitialOrFinish()
        }
    }

    /**
     * Back按钮 蒙层广告
     *
     */
    private fun loadBackAdIfEnabled() {

        // 如果插屏广告不应该显示，直接返回
        if (!AdConfigManager.shouldAdShow("watermarkEditBackInsert")) {
            return
        }

        // 尝试加载新的插屏广告
        loadInterstitialAd()
    }

    /**
     * Loading is asynchronous, and the ad unit id is chosen by RuntimeInfo.isBizEnvEnabled(). On
     * success the ad is stored and fullScreenCallback is attached, so closing it finishes the
     * activity. On failure the field is cleared, so leaving finishes at once.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, if (RuntimeInfo.isBizEnvEnabled()) {
            "ca-app-pub-3940256099942544/1033173712" // 示例广告单元 ID
        } else {
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        }, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                LogHelper.warn("WatermarkEditActivity", "loadInterstitialAd onAdLoaded $ad")
                // 广告加载成功
                interstitialAd = ad
                interstitialAd?.fullScreenContentCallback = fullScreenCallback
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // 广告加载失败
                LogHelper.warn(
                    "WatermarkEditActivity",
                    "loadInterstitialAd onAdFailedToLoad code ${loadAdError.code}, msg ${loadAdError.message}"
                )
                interstitialAd = null
            }
        })
    }

    fun showInterstitialOrFinish() {
        // When an ad is present, finish is deferred to fullScreenCallback (dismissed or failed to
        // show). If the ad has not loaded yet, the activity finishes immediately.
        interstitialAd?.let { ad ->
            ad.show(this)
        } ?: run {
            finish()
        }
    }

    /**
     * This is an initialized property, so it already exists when onAdLoaded attaches it.
     */
    val fullScreenCallback = object : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            LogHelper.warn("WatermarkEditActivity", "onAdDismissedFullScreenContent")
            finish()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            LogHelper.warn("WatermarkEditActivity", "onAdFailedToShowFullScreenContent")
            finish()
        }

        override fun onAdShowedFullScreenContent() {
            LogHelper.warn("WatermarkEditActivity", "onAdShowedFullScreenContent")
            // The show is recorded under the same key that loadBackAdIfEnabled checks. Clearing
            // the field means a later showInterstitialOrFinish call finishes directly instead of
            // showing the used ad again.
            AdConfigManager.recordAdShow("watermarkEditBackInsert")
            interstitialAd = null
        }

    }

    /**
     * 启动编辑水印界面
     *
     * @param context   上下文
     * @param cell      当前格子的水印信息
     * @param newConfig 是否是新建的水印
     */
    companion object Launcher {
        /**
         * Calls within 1000 of the previous fast-click check are dropped. The extra keys here must
         * match the keys onPreToolbarSetup and the newConfig property read.
         */
        fun start(context: Context, cell: WatermarkCell?, newConfig: Boolean = false, externalData: WatermarkExternalData? = null, isAdminRemote: Boolean = false) {
            if (UiUtils.isFastClickWithin(1000)) {
                return
            }
            val intent = Intent(context, WatermarkEditActivity::class.java)
            // A null cell becomes WatermarkCell.NONE so the non-null cast in onPreToolbarSetup
            // never sees a missing extra.
            intent.putExtra("watermark_cell", cell ?: WatermarkCell.NONE)
            intent.putExtra("new_config", newConfig)
            intent.putExtra("watermark_admin_remote", isAdminRemote)
            // Omitting the extra when it is null makes the safe cast in onPreToolbarSetup yield
            // null.
            if (externalData != null) {
                intent.putExtra("watermark_external_data", externalData)
            }
            context.startActivity(intent)
        }
    }
}
