/*
 * Bottom sheet dialog that shares the finished puzzle image through the ShareService obtained from
 * Axis. It offers three platform buttons and a generic fourth one. onCreate attaches the binding,
 * anchors the window to the bottom at full width, fills in the buttons and wires up clicks. A
 * click builds an ImageShareContent from the callback's result path, as a Uri on Android 10 and
 * later and as a File before that. If no result exists yet, the clicked view is remembered and the
 * activity is asked to save. The next emission of the shared view model's messageLiveData then
 * replays that click.
 */
package com.ai.marki.puzzle.widget

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.puzzle.PuzzleEditActivity
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.databinding.PuzzleShareDialogBinding
import com.ai.marki.puzzle.getShareTarget
import com.ai.marki.puzzle.initShareView
import com.ai.marki.puzzle.viewmodel.PuzzleEditViewModel
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetId.DingDing
import com.ai.marki.share.api.ShareTargetId.Facebook
import com.ai.marki.share.api.ShareTargetId.Line
import com.ai.marki.share.api.ShareTargetId.Other
import com.ai.marki.share.api.ShareTargetId.WeChat
import com.ai.marki.share.api.ShareTargetId.WeWork
import com.ai.marki.share.api.ShareTargetId.WhatsApp
import java.io.File
import tv.athena.core.axis.Axis

/**
 * 拼图分享弹窗
 */
class PuzzleShareDialog(activity: PuzzleEditActivity, private val callback: PuzzleShareCallback) : Dialog(activity, R.style.CommonDialogStyle_Floating),
    View.OnClickListener {
    /**
     * Inflated lazily on first access; onCreate attaches it as the dialog's content view.
     */
    val binding by lazy { PuzzleShareDialogBinding.inflate(layoutInflater) }
    private val mActivity: PuzzleEditActivity = activity
    /**
     * Obtained from the activity's ViewModelProvider, so the dialog works with the same
     * PuzzleEditViewModel instance as PuzzleEditActivity and can observe its messageLiveData.
     */
    private val mViewModel = ViewModelProvider(mActivity).get(PuzzleEditViewModel::class.java)
    /**
     * Button whose click is waiting for the puzzle to be saved; null when no click is pending.
     */
    private var mOnClickView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setupWindow()
        setupListeners()
    }

    fun setupWindow() {
        val window = window
        // 从对话框底部插入
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Imported helper from the puzzle package; only the generic fourth button, bound to the
        // Other target, is configured directly below.
        initShareView()
        val other = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(Other)
        // An icon id of 0 places no drawable, and a missing service or target falls back to the
        // common_share label, so the button still shows text.
        binding.shareBtn4.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, other?.iconResId ?: 0, 0, 0)
        binding.shareBtn4.text = context.resources.getText(other?.nameResId?: R.string.common_share)
    }

    fun setupListeners() {
        binding.shareBtn1.setOnClickListener(this)
        binding.shareBtn2.setOnClickListener(this)
        binding.shareBtn3.setOnClickListener(this)
        binding.shareBtn4.setOnClickListener(this)
        // Observed with the activity as lifecycle owner. LiveData delivers its current value on
        // subscription, but mOnClickView is null at that point. Because the field is nulled after
        // onClick returns, a replay that still finds no image calls savePuzzle again but leaves
        // nothing pending.
        mViewModel.messageLiveData.observe(mActivity) {
            mOnClickView?.let {
                onClick(it)
                mOnClickView = null
            }
        }
    }

    /**
     * Labels buttons 1 to 3 as WeChat, WeWork and DingDing, in the same order getShareTargetInland
     * maps them back; each button falls back to icon 0 and common_share when target info is
     * missing.
     */
    fun initViewInland() {
        val wechat = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(WeChat)
        val wework = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(WeWork)
        val dingding = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(DingDing)
        binding.shareBtn1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, wechat?.iconResId ?: 0, 0, 0)
        binding.shareBtn1.text = context.resources.getText(wechat?.nameResId?: R.string.common_share)
        binding.shareBtn2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, wework?.iconResId ?: 0, 0, 0)
        binding.shareBtn2.text = context.resources.getText(wework?.nameResId?: R.string.common_share)
        binding.shareBtn3.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, dingding?.iconResId ?: 0, 0, 0)
        binding.shareBtn3.text = context.resources.getText(dingding?.nameResId?: R.string.common_share)
    }

    /**
     * Same layout as initViewInland, but for WhatsApp, Facebook and Line, in the order
     * getShareTargetOversea maps them back.
     */
    fun initViewOversea() {
        val whatsapp = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(WhatsApp)
        val facebook = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(Facebook)
        val line = Axis.getService(ShareService::class.java)
            ?.getTargetInfo(Line)
        binding.shareBtn1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, whatsapp?.iconResId ?: 0, 0, 0)
        binding.shareBtn1.text = context.resources.getText(whatsapp?.nameResId?: R.string.common_share)
        binding.shareBtn2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, facebook?.iconResId ?: 0, 0, 0)
        binding.shareBtn2.text = context.resources.getText(facebook?.nameResId?: R.string.common_share)
        binding.shareBtn3.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, line?.iconResId ?: 0, 0, 0)
        binding.shareBtn3.text = context.resources.getText(line?.nameResId?: R.string.common_share)
    }

    /**
     * Maps a clicked button id to its target, e.g. shareBtn2 gives WeWork; shareBtn4, a null view
     * or any other id all yield Other.
     */
    fun getShareTargetInland(v: View?): ShareTargetId {
        return when(v?.id) {
            R.id.shareBtn1 -> WeChat
            R.id.shareBtn2 -> WeWork
            R.id.shareBtn3 -> DingDing
            R.id.shareBtn4 -> Other
            else -> Other
        }
    }

    /**
     * Oversea counterpart: shareBtn1 gives WhatsApp and shareBtn3 gives Line, while anything else
     * yields Other.
     */
    fun getShareTargetOversea(v: View?): ShareTargetId {
        return when(v?.id) {
            R.id.shareBtn1 -> WhatsApp
            R.id.shareBtn2 -> Facebook
            R.id.shareBtn3 -> Line
            R.id.shareBtn4 -> Other
            else -> Other
        }
    }

    override fun onStart() {
        super.onStart()
        // Drops a click left pending from an earlier showing, so a later messageLiveData emission
        // cannot replay it after the dialog is reopened.
        mOnClickView = null
    }

    override fun onClick(v: View?) {
        val shareContent: ImageShareContent

        // On Android 10 and later the result path is parsed as a Uri string; before that it must
        // name an existing file.
        if (AndroidVersion.instance.isAndroid10OrLater()) {
            val uri: Uri? = Uri.parse(callback.puzzleResultPath)
            // A missing or empty path defers the share: the view is stored, savePuzzle is called,
            // and the observer set up in setupListeners calls onClick again later.
            if (uri == null || callback.puzzleResultPath.isNullOrEmpty()) {
                mOnClickView = v
                mActivity.savePuzzle()
                return
            }
            // Content is passed by Uri here, and the File argument is built from an empty path.
            shareContent = ImageShareContent(File(""), uri)
        } else {
            val file = File(callback.puzzleResultPath)
            // Below Android 10 the same deferral happens when the file is not on disk.
            if (!file.exists()) {
                mOnClickView = v
                mActivity.savePuzzle()
                return
            }
            shareContent = ImageShareContent(file, null)
        }

        var target: ShareTargetId = WhatsApp
        // The target for the clicked view comes from getShareTarget, which is imported from the
        // puzzle package.
        target = getShareTarget(v)

        // If ShareService is not registered, nothing is shared, but the statistic below is still
        // reported.
        Axis.getService(ShareService::class.java)?.run {
            share(mActivity, target, shareContent)
        }
        // Event 30205 records the chosen target's value under key1.
        StatisticManager.reportResult("30205", "key1", target.value)
    }
}
