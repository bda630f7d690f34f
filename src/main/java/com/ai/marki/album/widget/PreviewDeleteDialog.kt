/*
 * A translucent confirmation dialog for deleting a previewed item, with an optional banner ad
 * under its buttons. When the view is created, both buttons send their clicks to onClick, and a
 * banner is loaded only if the ad config allows the "previewDelDialogBanner" placement. Delete
 * runs the caller's callback before hiding the dialog, and Cancel only hides it; after either
 * click, the banner container is emptied.
 */
package com.ai.marki.album.widget

import android.os.Bundle
import android.view.View
import com.ai.marki.album.R
import com.ai.marki.album.databinding.PreviewDeleteDialogBinding
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.viewBinding
import com.ai.marki.common.widget.TranslucentDialog
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import tv.athena.util.RuntimeInfo

class PreviewDeleteDialog : TranslucentDialog(TranslucentDialog.Config()), View.OnClickListener {
    private val binding: PreviewDeleteDialogBinding by viewBinding(PreviewDeleteDialogBinding::bind)
    /**
     * Set through setOnDeleteCallback; while it is null, Delete only hides the dialog.
     */
    private var onDeleteCallback: (() -> Unit)? = null

    override fun getDialogTag(): String = TAG

    override fun getLayoutId(): Int = R.layout.preview_delete_dialog

    fun setOnDeleteCallback(callback: (() -> Unit)?) {
        onDeleteCallback = callback
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDelete -> {
                onDeleteCallback?.invoke()
                hide()
            }
            R.id.tvCancel -> {
                hide()
            }
        }
        // Runs after every click, including an id that matches neither branch, so the AdView is
        // detached from the container once a button closes the dialog.
        binding.flBannerContainer?.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDelete?.setOnClickListener(this)
        binding.tvCancel?.setOnClickListener(this)
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // If the placement is not enabled, the container keeps its layout height and no AdView is
        // created.
        if (!(AdConfigManager.shouldAdShow("previewDelDialogBanner"))) {
            return
        }
        val adSize = getAdSize()
        val bannerHeight = DensityUtil.dp2px(adSize.height.toFloat())
        // The container gets the banner's height in pixels before loading starts; it becomes
        // visible only in onAdLoaded, and a failed load is just logged.
        binding.flBannerContainer.layoutParams.height = bannerHeight

        val bannerView = AdView(requireContext())
        binding.flBannerContainer.addView(bannerView)
        bannerView.adSize = adSize
        // The ad unit id depends on whether the biz environment flag is on.
        bannerView.adUnitId = if (RuntimeInfo.isBizEnvEnabled()) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        }

        bannerView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                LogHelper.debug(
                    TAG,
                    "preview banner onAdFailedToLoad code: ${p0.code}, msg ${p0.message}"
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.flBannerContainer.visibility = View.VISIBLE
            }
        }

        val adRequest = AdRequest.Builder().build()
        bannerView.loadAd(adRequest)
    }


    /**
     * For example, on a 1080 px wide screen at density 3, the 60 dp margin is 180 px, so adWidth
     * is px2dp(900) = 300 dp, and the adaptive banner's height is derived from that width.
     */
    private fun getAdSize(): AdSize {
        val allWidth = DensityUtil.getScreenWidth()
        val horMargin = DensityUtil.dp2px(60f)
        // Ad width in dp: screen width minus the horizontal margins
        val adWidth = DensityUtil.px2dp(allWidth.toFloat() - horMargin)

        // Get an anchored adaptive banner size for portrait orientation.
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    companion object {
        private const val TAG = "PreviewDeleteDialog"
    }
}
