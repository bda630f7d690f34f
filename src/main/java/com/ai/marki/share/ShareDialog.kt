/*
 * Shows a bottom-anchored share dialog. In onCreate, the window is set up, the four buttons
 * shareBtn1 to shareBtn4 are hidden, and then the available targets are bound to the buttons in
 * order. Each button is tagged with its ShareTargetInfo. A tap sends that info's id and
 * shareContent to ShareService, then dismisses the dialog.
 */
package com.ai.marki.share

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.databinding.ShareDialogBinding
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import java.util.FormatFlagsConversionMismatchException

/**
 * 分享弹窗
 */
class ShareDialog(
    val activity: Activity,
    val shareContent: ShareContent
) : Dialog(activity) {

    private var mOnClickView: View? = null

    private val binding by lazy {
        ShareDialogBinding.inflate(layoutInflater)
    }

    private fun share(view: View) {
        val tag = view.tag
        if (tag is ShareTargetInfo) {
            // While the activity is finishing or destroyed, nothing is shared and the dialog stays
            // open.
            if (!activity.isFinishing && !activity.isDestroyed) {
                try {
                    Axis.getService(ShareService::class.java)
                        ?.share(activity, tag.id, shareContent)
                } catch (e: FormatFlagsConversionMismatchException) {
                    LogHelper.error("ShareDialog", "FormatFlagsConversionMismatchException ${e.message}")
                }
                dismiss()
            }
        }
    }

    private fun hideUnusedButtons() {
        // Finds shareBtn1 to shareBtn4 by resource name in the app package. The !! throws if a
        // name does not resolve to a view, and the loop breaks when resources is null.
        for (i in 1..4) {
            activity.resources?.run {
                val btn: View =
                    findViewById(getIdentifier("shareBtn$i", "id", activity.packageName))!!
                btn.visibility = View.GONE
            } ?: break
        }
    }

    private fun populateShareTargets() {
        val shareTargets = shareTargetId
        // Hiding comes first, so any button without a bound target stays gone. bindShareTargets
        // makes only the buttons it fills visible again.
        hideUnusedButtons()
        bindShareTargets(
            shareTargets,
            listOf(binding.shareBtn1, binding.shareBtn2, binding.shareBtn3, binding.shareBtn4)
        )
    }

    private fun setupWindow() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        populateShareTargets()
    }

    /**
     * 绑定分享目标到指定的 TextView
     */
    private fun bindShareTargets(ids: List<ShareTargetId>?, tvs: List<TextView>) {
        // The target at index i binds to button i. For example, if only WhatsApp and Other are
        // available, they fill buttons 1 and 2, and buttons 3 and 4 stay hidden. When
        // getTargetInfo returns null, that index's button stays hidden.
        ids?.withIndex()?.forEach { (i, id) ->
            Axis.getService(ShareService::class.java)?.getTargetInfo(id)?.let { target ->
                tvs[i].apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        if (id == ShareTargetId.Other) R.drawable.svg_album_share else target.iconResId,
                        0,
                        0
                    )
                    setText(target.nameResId)
                    tag = target
                    // The tag set just above is what share reads back to get the target id.
                    setOnClickListener { share(it!!) }
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 根据分享出现的顺序，返回可用的列表
     */
    val shareTargetId: List<ShareTargetId>?
        get() {
            // Builds a new list on every read, keeping the fixed order and asking isAvailable for
            // each id. If ShareService is absent, the list is empty.
            return listOf(
                ShareTargetId.WhatsApp,
                ShareTargetId.Messenger,
                ShareTargetId.Facebook,
                ShareTargetId.Line,
                ShareTargetId.Viber,
                ShareTargetId.Other
            ).filterTo(mutableListOf()) {
                Axis.getService(ShareService::class.java)?.isAvailable(it) == true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setupWindow()
    }

    override fun onStart() {
        super.onStart()
        mOnClickView = null
    }
}
