/*
 * Full-screen, undimmed loading dialog fragment that shows a rotating image and a message line.
 * Callers set message, cancelOnTouchOutside and cancelable before the view is created, because
 * onViewCreated reads them once to fill in the text and configure the dialog. The rotation starts
 * in onResume and stops in onPause and in hide. hide tells both listeners about the dismissal
 * before it dismisses.
 */
package com.ai.marki.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.ai.marki.common.R
import tv.athena.klog.api.KLog

class CommonGrayLoadingDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "VideoEditorLoadingDialog"
    }

    interface IGrayCancelListener {
        /**
         * 灰色LoadingDialog 消失回调
         *
         * @param: dialogCommon 回调的dialog对象
         */
        fun onDismiss(dialogCommon: CommonGrayLoadingDialog)
    }

    interface IGrayLoadingListener {
        /**
         * 灰色LoadingDialog 展示的回调
         */
        fun onShow()

        /**
         * 灰色LoadingDialog 消失的回调
         */
        fun onDismiss()
    }

    override fun getDialogTag(): String {
        return TAG
    }

    /**
     * Loaded in onViewCreated, which runs before onResume starts it; reading it before the view
     * exists throws.
     */
    private lateinit var animation: Animation
    private var loadingImage: View? = null
    private var messageView: TextView? = null

    var message = ""

    // 点击外部区域是否关闭对话框
    var cancelOnTouchOutside = false

    /**
     * The JVM name keeps this setter from clashing with DialogFragment.setCancelable(boolean),
     * which has the same signature.
     */
    @set:JvmName("setCancelableFlag")
    var cancelable = false


    private var loadingListener: IGrayLoadingListener? = null
    private var cancelListener: IGrayCancelListener? = null
    private var rootView: View? = null


    fun setCancelListener(listener: IGrayCancelListener?) {
        cancelListener = listener
    }

    private fun applyDialogSettings() {
        // The fullscreen flag and the immersive sticky flags keep the status and navigation bars
        // hidden while the dialog is up, and they act on the dialog's own window.
        dialog?.window?.let {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        // The listener consumes the back key before the dialog's own handling sees it, so back
        // presses do not close the dialog.
        dialog?.setOnKeyListener(BackKeyListener())
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.setCancelable(cancelable)
    }

    /**
     * Listeners are notified before dismiss runs. Any exception, such as dismissing after the
     * fragment state was saved, is logged instead of thrown.
     */
    override fun hide() {
        try {
            loadingImage?.clearAnimation()
            loadingListener?.onDismiss()
            cancelListener?.onDismiss(this)

           dismiss()
            KLog.i(
                TAG,
                "Loading Fragment dismiss! Hash: %d Tag:%s",
                this.hashCode(),
                this.tag
            )
        } catch (e: Exception) {
            KLog.e(TAG, "loading dialog hide failed:$e")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.common_gray_loading_dialog, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        loadingImage?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        loadingImage?.startAnimation(animation)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp = it.attributes

            lp?.let {
                // A dim amount of zero leaves the screen behind unchanged. The attributes are
                // assigned back so the window applies the change.
                it.dimAmount = 0f
                dialog?.window?.attributes = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingImage = rootView?.findViewById(R.id.ve_loading_img)
        messageView = rootView?.findViewById(R.id.ve_loading_message)
        animation = AnimationUtils.loadAnimation(context, R.anim.common_rotation_self)
        // Linear interpolation gives a constant rotation speed, so the loop shows no easing at
        // each repeat.
        animation.interpolator = LinearInterpolator()
        applyDialogSettings()
        // The message is read only here, so changing it after the view is created does not update
        // the text.
        messageView?.text = message

    }

}
