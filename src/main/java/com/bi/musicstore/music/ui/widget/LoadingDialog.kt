package com.bi.musicstore.music.ui.widget

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity

/**
 * A turning progress spinner shown over the screen while the store waits for music, made by
 * [Builder]: whether a touch outside closes it and whether it covers the whole screen.
 */
class LoadingDialog : BaseDialogFragment() {

    private var cancelOnTouchOutside = true
    private var fullScreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        root.addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            if (fullScreen) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /** Shows the dialog over the activity (nothing when the activity is null). */
    fun show(activity: FragmentActivity?) {
        activity ?: return
        show(activity.supportFragmentManager, "LoadingDialog")
    }

    class Builder {
        private var cancelOnTouchOutside = true
        private var fullScreen = false

        fun canceledOnTouchOutside(cancel: Boolean) = apply { cancelOnTouchOutside = cancel }

        fun showFullScreen(full: Boolean) = apply { fullScreen = full }

        fun build(): LoadingDialog = LoadingDialog().also {
            it.cancelOnTouchOutside = cancelOnTouchOutside
            it.fullScreen = fullScreen
        }
    }
}
