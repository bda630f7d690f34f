/*
 * Provides a full-screen loading dialog that cannot be cancelled and spins an image. showLoading
 * adds it through the activity's fragment manager and calls loadingListener.onShow. hide stops the
 * spin, notifies both listeners and then dismisses. Lifecycle callbacks drive the rest:
 * onViewCreated finds the image, loads the rotation and configures the window. onResume and
 * onPause then start and stop the rotation, and onStart turns off dimming behind the window.
 */
package com.ai.marki.videoeditor.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.videoeditor.R
import tv.athena.klog.api.KLog

class VideoEditorLoadingDialog : BaseDialogFragment() {
    private var rootView: View? = null
    private var loadingView: View? = null

    /**
     * Assigned in onViewCreated, which runs before onResume, so startAnimation there sees it
     * initialised.
     */
    private lateinit var anim: Animation
    /**
     * Both flags are applied in configureDialog. While both are false, neither an outside touch
     * nor a cancel closes the dialog.
     */
    private var cancelableOnTouchOutside = false
    private var cancelable = false
    /**
     * Copied into messageView only once, in onViewCreated, and only if messageView has been
     * assigned by then.
     */
    var message: String = ""
    var messageView: TextView? = null
    var loadingListener: IVeLoadingListener? = null
    private var cancelListener: IVeLoadingCancelListener? = null

    override fun getDialogTag(): String = "VideoEditorLoadingDialog"

    interface IVeLoadingListener {
        fun onShow()
        fun onDismiss()
    }

    interface IVeLoadingCancelListener {
        fun onDismiss(dialog: VideoEditorLoadingDialog)
    }

    /**
     * Returning true for KEYCODE_BACK consumes the back key so it cannot dismiss the dialog. Every
     * other key returns false and is handled normally.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }

    fun setCancelListener(listener: IVeLoadingCancelListener?) {
        this.cancelListener = listener
    }

    /**
     * Does nothing if the activity is finishing. An empty tag falls back to a fixed default. Any
     * exception from show() is logged, not thrown, and then onShow is skipped.
     */
    fun showLoading(activity: FragmentActivity, tag: String) {
        if (activity.isFinishing) {
            return
        }

        try {
            val dialogTag = if (TextUtils.isEmpty(tag)) {
                "common_progress_loading"
            } else {
                tag
            }
            show(activity.supportFragmentManager, dialogTag)
            loadingListener?.onShow()
        } catch (e: Exception) {
            KLog.e("VideoEditorLoadingDialog", "loading dialog show failed:$e")
        }
    }

    /**
     * The steps share one try block, so an exception from a listener skips dismiss() and is only
     * logged.
     */
    override fun hide() {
        try {
            loadingView?.clearAnimation()
            loadingListener?.onDismiss()
            cancelListener?.onDismiss(this)
            dismiss()
            KLog.i(
                "VideoEditorLoadingDialog",
                "Loading Fragment dismiss! Hash: %d Tag:%s",
                hashCode(),
                tag
            )
        } catch (e: Exception) {
            KLog.e("VideoEditorLoadingDialog", "loading dialog hide failed:$e")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A transparent window background leaves only the layout's own drawing on screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        rootView = inflater.inflate(R.layout.video_editor_loading_dialog, container, false)
        return rootView
    }

    /**
     * Hides the status bar through FLAG_FULLSCREEN and the navigation bar through the
     * immersive-sticky flags, so the dialog covers the whole screen.
     */
    private fun configureDialog() {
        dialog?.window?.let {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        dialog?.setOnKeyListener(BackKeyListener())
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        dialog?.setCancelable(cancelable)
    }

    /**
     * The rotation runs only while the fragment is resumed. It is cleared here and restarted in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        loadingView?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        loadingView?.startAnimation(anim)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attr = it.attributes
            if (attr != null) {
                // A dim amount of 0 keeps the content behind from being darkened. The attributes
                // are assigned back so the window applies the change.
                attr.dimAmount = 0f
                it.attributes = attr
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView comes from onCreateView, which runs before this method.
        loadingView = rootView?.findViewById(R.id.ve_loading_img)
        anim = AnimationUtils.loadAnimation(context, R.anim.common_rotation_self)
        anim.interpolator = LinearInterpolator()

        configureDialog()
        messageView?.text = message
    }
}
