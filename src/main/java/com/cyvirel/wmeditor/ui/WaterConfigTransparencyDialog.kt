/*
 * A bottom-anchored dialog lets the user set watermark opacity as a percentage on an
 * IndicatorSeekBar. It reports each seek update to waterAlphaSeekListener as a 0–1 fraction.
 * onCreate inflates the binding before initViews runs. initViews widens the touch tolerance
 * through reflection, sets the indicator's percent format, places the thumb from wmAlpha and then
 * attaches the listener. setAlphaProgress and the listener both convert between the fraction the
 * caller uses and the bar's 0–100 scale.
 */
package com.cyvirel.wmeditor.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.databinding.WmEditorTransparencyLayoutBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.warkiz.widget.SizeUtils

class WaterConfigTransparencyDialog constructor(var activity: Activity, private val wmAlpha: Double) : Dialog(activity, R.style.CommonDialogStyle_Floating) {

    private lateinit var binding: WmEditorTransparencyLayoutBinding
    var waterAlphaSeekListener: IWaterAlphaSeekListener? = null

    companion object {
        const val TAG = "WaterConfigTransparencyDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmEditorTransparencyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        // The window is anchored to the bottom at full width with a faint dim.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setDimAmount(0.05f)
        }

        binding.alphaSeekBar?.let { seekBar ->

            applyFaultTolerance(seekBar)

            // The backslash stops Kotlin string templating, so the library gets the literal
            // ${PROGRESS} placeholder and the indicator reads like "35%".
            seekBar.setIndicatorTextFormat("\${PROGRESS}%")
            // wmAlpha is a 0–1 fraction.
            setAlphaProgress(wmAlpha.toFloat())
            seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    LogHelper.debug(TAG, "onSeeking progress ${seekParams?.progress}")
                    // A progress of 35 is sent as 0.35. Null params send 0.
                    waterAlphaSeekListener?.onSeeking(seekParams?.progress?.div(100f) ?: 0f)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }
            })
        }
        // A tap outside the dialog dismisses it.
        setCanceledOnTouchOutside(true)
    }

    fun setAlphaProgress(alpha: Float) {
        // An alpha of 0.35 becomes progress 35.
        binding.alphaSeekBar?.setProgress(alpha * 100.toFloat())
    }

    /**
     * Sets the seek bar's private mFaultTolerance field through reflection.
     */
    fun applyFaultTolerance(seekBar: Any) {
        // The field is looked up on the runtime class only. Any reflection failure is logged and
        // the default touch tolerance stays in place.
        try {
            val mTouchable = seekBar::class.java.getDeclaredField("mFaultTolerance")
            mTouchable.let {
                it.isAccessible = true
                it.setFloat(seekBar, SizeUtils.dp2px(activity, 26f).toFloat())
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "mFaultTolerance", e)
        }
    }

}
