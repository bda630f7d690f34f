/*
 * Bottom-anchored dialog for choosing watermark transparency on a 0..100 seek bar. onCreate
 * inflates the binding and then calls setupViews. That call widens the touch tolerance by
 * reflection, sets a percent label and places the thumb at wmAlpha scaled to a percentage. While
 * the user drags, progress is divided by 100 and sent to waterAlphaSeekListener, so values enter
 * and leave as 0-to-1 fractions. setAlphaProgress reads binding and works only after onCreate.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ai.marki.watermark.R
import com.ai.marki.watermark.databinding.WmConfigTransparencyLayoutBinding
import com.dralavo.log.LogHelper
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.warkiz.widget.SizeUtils

class WaterConfigTransparencyDialog(var activity: Activity, private val wmAlpha: Float) :
    Dialog(activity, R.style.CommonDialogStyle_Floating) {

    private lateinit var binding: WmConfigTransparencyLayoutBinding

    var waterAlphaSeekListener: IWaterAlphaSeekListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmConfigTransparencyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    fun setupViews() {
        window?.run {
            setGravity(Gravity.BOTTOM) //显示位置
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ) //Dialog宽高
            setDimAmount(0.05f) //背景透明度
        }
        binding.seekBar?.run {

            setFaultTolerance(this)
            // The escaped dollar sign passes the literal text ${PROGRESS}% to the seek bar instead
            // of inserting a Kotlin variable.
            setIndicatorTextFormat("\${PROGRESS}%")
            setAlphaProgress(wmAlpha)
            setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    LogHelper.debug(TAG, "onSeeking progress ${seekParams?.progress}")
                    // Progress 35 is reported as 0.35; null params report 0.
                    waterAlphaSeekListener?.onSeeking((seekParams?.progress ?: 0) / 100.0f)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }
            })
        }
        setCanceledOnTouchOutside(true)
    }

    fun setAlphaProgress(progress: Float) {
        // Alpha 0.35 becomes progress 35, the inverse of the conversion in onSeeking.
        binding.seekBar?.setProgress(progress * 100)
    }

    fun setFaultTolerance(any: Any) {

        try {
            // Same reflective write as in the size dialog; a failure is only logged.
            val field = any.javaClass.getDeclaredField("mFaultTolerance")
            field.isAccessible = true
            field.setFloat(any, SizeUtils.dp2px(activity, 26f).toFloat())
        } catch (e: Exception) {
            LogHelper.error(TAG, "mFaultTolerance", e)
        }
    }

    companion object {
        const val TAG = "WaterConfigTransparencyDialog"
    }
}
