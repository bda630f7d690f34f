/*
 * Shows a progress dialog with a percentage ring and an optional message line on a transparent
 * window. Progress and message are kept in fields and also pushed to the lazily inflated views, so
 * values set before onCreate are applied again once the content view is attached.
 */
package com.bi.musicstore.music.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.bi.musicstore.databinding.MusicStoreCommonProgressDialogBinding
import java.util.Locale

class CommonProgressDialog : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    private val binding: MusicStoreCommonProgressDialogBinding by lazy {
        MusicStoreCommonProgressDialogBinding.inflate(layoutInflater)
    }

    private var progress: Int = 0
    private var message: CharSequence? = null

    fun getProgress() = progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setProgress(progress)
        setMessage(message)
    }

    fun setMessage(@StringRes message: Int) {
        setMessage(context.resources.getText(message))
    }

    /**
     * @param progress 0-100
     */
    fun setProgress(progress: Int) {
        this.progress = progress

        // Maps a 0 to 100 value to the view's 0 to 1 range and labels it, so 37 gives 0.37 and the
        // text 37%; Locale.US keeps the digits ASCII.
        binding?.circleProgressView?.setProgress(progress.toFloat() / 100)
        binding?.circleProgressView?.text = String.format(Locale.US, "%d%%", progress)
    }

    fun setMessage(message: CharSequence?) {
        this.message = message

        binding?.messageTv?.text = message
        // A null message hides the line, while an empty one leaves it visible.
        binding?.messageTv?.visibility = if (message == null) View.GONE else View.VISIBLE
    }
}
