/*
 * Shows an advertisement dialog pinned to the top of the screen. newInstance stores the image URL
 * and jump link in the fragment arguments. onActivityCreated loads the image with Glide and wires
 * the clicks, and tapping the image dismisses the dialog before routing to the link. On dismissal,
 * the hosting activity is notified if it implements OnDialogDismissCallback, and its navigation
 * bar is hidden.
 */
package com.ai.marki.camera.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ai.marki.camera.R
import com.ai.marki.camera.databinding.CameraDialogAdvertiseBinding
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.viewBindingFragment
import com.bumptech.glide.Glide
import com.dralavo.log.LogHelper

class AdvertiseDialog : DialogFragment() {
    companion object {
        private const val KEY_IMAGE_URL = "imageURL"
        private const val KEY_JUMP_LINK = "jumpLink"

        /**
         * The values go into the arguments Bundle rather than fields so that the framework
         * restores them when it recreates the fragment; either may be null.
         */
        fun newInstance(imageURL: String?, jumpLink: String?) = AdvertiseDialog().apply {
            val args = Bundle().apply {
                putString(KEY_IMAGE_URL, imageURL)
                putString(KEY_JUMP_LINK, jumpLink)
            }
            arguments = args
        }
    }

    private val binding by viewBindingFragment<CameraDialogAdvertiseBinding>()

    /**
     * Read lazily from the arguments, so they reflect whatever newInstance stored, or null if
     * nothing was stored.
     */
    private val mImageURL by lazy<String?> { arguments?.getString(KEY_IMAGE_URL) }
    private val mJumpLink by lazy<String?> { arguments?.getString(KEY_JUMP_LINK) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Touching outside and the back key do not close it; only the cancel button or a tap
            // on the image dismisses it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera_dialog_advertise, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        bindClickListeners()
        LogHelper.info("AdvertiseDialog", "show ad dialog, imageURL=$mImageURL")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OnDialogDismissCallback)?.onDismiss(dialog)

        activity?.apply {
            this.setNavigationBarVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, to make the background transparent and
        // lay the dialog out full width at the top.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            //设置宽度为屏宽、位置靠近屏幕顶部
            val lp: WindowManager.LayoutParams = attributes
            lp.gravity = Gravity.TOP
            attributes = lp
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initView() {
        activity?.let {
            Glide.with(it).load(mImageURL).into(binding.adImage)
        }
    }

    private fun bindClickListeners() {
        binding.cancel.setOnClickListener { dismiss() }
        binding.adImage.setOnClickListener {
            // Dismisses first, then navigates, so the dialog closes whether or not the link can be
            // followed.
            dismiss()
            jump()
        }
    }

    private fun jump() {
        // A null or empty link or a detached fragment only logs a warning; passing this check is
        // what lets requireActivity and the !! below hold.
        if (mJumpLink.isNullOrEmpty() || activity == null) {
            LogHelper.warn("AdvertiseDialog", "handle jump link failed")
            return
        }

        Router.navigate(requireActivity(), mJumpLink!!)
    }
}
