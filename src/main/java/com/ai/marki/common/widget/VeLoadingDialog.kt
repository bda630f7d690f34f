/*
 * Shows a non-cancelable loading dialog with a rotating image and optional message over a
 * transparent, undimmed window. Callers set yOffset, cancelOnTouchOutside and message before the
 * view is created, since they are read only in onCreateView and onViewCreated. The rotation is
 * loaded in onViewCreated, started in onResume and cleared in onPause, so it runs only while the
 * fragment is resumed; the back key is swallowed.
 */
package com.ai.marki.common.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.ai.marki.common.R

class VeLoadingDialog : BaseDialogFragment() {
    interface IVeLoadingCancelListener {
        fun onDismiss(dialog: VeLoadingDialog)
    }

    interface IVeLoadingListener {
        fun onShow()
        fun onDismiss()
    }

    lateinit var anim: Animation

    var loadingImage: View? = null

    var messageView: TextView? = null

    var loadingView: View? = null

    var rootView: View? = null

    var yOffset = 0

    var cancelOnTouchOutside = false

    var message = ""

    override fun getDialogTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            if (dialog != null && dialog!!.context != null) {
                context?.apply {
                    resources?.apply {
                        // Looks up the platform title divider by resource name and makes it
                        // transparent; exceptions are printed and ignored so the view is still
                        // created.
                        val dividerId = getIdentifier("android:id/titleDivider", null, null)
                        if (dialog?.findViewById<View?>(dividerId) != null) {
                            val divider: View? = dialog?.findViewById(dividerId)
                            divider?.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Colour 0 is fully transparent, so only the inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val attr = dialog?.window?.attributes
        attr?.y = yOffset
        rootView = inflater.inflate(R.layout.common_layout_ve_loading, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        loadingImage?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        loadingImage?.startAnimation(anim)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            // Zero dim keeps the content behind undarkened; assigning the attributes back applies
            // it to the window.
            it.dimAmount = 0f
            dialog?.window?.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = rootView?.findViewById(R.id.loading)
        loadingImage = rootView?.findViewById(R.id.ve_loading_img)
        messageView = rootView?.findViewById(R.id.ve_loading_message)
        // With an empty message the text view keeps the layout's visibility.
        if (message != "") {
            messageView?.text = message
            messageView?.visibility = View.VISIBLE
        }

        // Created here, before onResume reads the lateinit field.
        anim = AnimationUtils.loadAnimation(context, R.anim.common_rotation_self)
        anim.interpolator = LinearInterpolator()
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Returning true consumes the back key, so back never closes the dialog; other keys
            // pass on.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    companion object {

        private const val TAG = "VeLoadingDialog"

    }
}
