package com.bi.musicstore.music.upload

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bi.musicstore.R
import com.bi.musicstore.databinding.LayoutCopyrightDialogBinding
import com.dralavo.commonutil.util.DensityUtil

/**
 * Copyright dialog of music upload
 */
class CopyrightDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.CopyrightDialogStyle
) : Dialog(context, themeResId), View.OnClickListener,
    DialogInterface.OnDismissListener {

    /**
     * The binding is inflated lazily when init first reads it for setContentView.
     */
    private val binding: LayoutCopyrightDialogBinding by lazy {
        LayoutCopyrightDialogBinding.inflate(layoutInflater)
    }


    private var btnClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)

        // For example, a screen 1080 px wide gives a content width of 864 px, and the height wraps
        // the content.
        binding.contentLayout.layoutParams =
            FrameLayout.LayoutParams((DensityUtil.screenWidth() * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.negativeTv.setOnClickListener(this)
        binding.positiveTv.setOnClickListener(this)
        setOnDismissListener(this)
    }

    /**
     * Views are compared by identity, and a click made before a listener is set is ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.negativeTv ->
                btnClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)

            binding.positiveTv ->
                btnClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * Setting a listener replaces any earlier one.
     */
    fun setBtnClickListener(listener: DialogInterface.OnClickListener) {
        this.btnClickListener = listener
    }

    /**
     * The dialog registers itself as its own dismiss listener, so dismissing it does nothing
     * further.
     */
    override fun onDismiss(dialog: DialogInterface?) {
    }

}
