/*
 * A bottom-anchored dialog lets the user pick a watermark size on a TickSeekBar and passes each
 * seek update to waterSizeListener. onCreate inflates the layout and then calls initViews, so the
 * binding exists before any seek bar access. initViews widens the bar's touch tolerance through
 * reflection, places the thumb at the wmSize index, labels the ticks and attaches the listener.
 * wmSize is a tick index, and setSizeProgress converts it to the bar's 0–100 progress scale.
 */
package com.cyvirel.wmeditor.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.databinding.WmEditorSizeLayoutBinding
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import com.warkiz.widget.SizeUtils

class WaterConfigSizeDialog constructor(var activity: Activity, private val wmSize: Int) : Dialog(activity, R.style.CommonDialogStyle_Floating) {

    private lateinit var binding: WmEditorSizeLayoutBinding
    var waterSizeListener: IWaterSizeListener? = null

    companion object {
        const val TAG = "WaterConfigSizeDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmEditorSizeLayoutBinding.bind(layoutInflater.inflate(R.layout.wm_editor_size_layout, null))
        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        // The window is anchored to the bottom at full width, with only a light dim behind it.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setDimAmount(0.05f)
        }

        binding.sizeSeekBar?.let { seekBar ->

            applyFaultTolerance(seekBar)

            // The thumb is placed before the tick labels and the listener are set.
            setSizeProgress(wmSize)
            seekBar.customTickTexts(activity!!.resources.getStringArray(R.array.wm_editor_size_array))
            seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    LogHelper.info(TAG, "size_seek seekParams ${seekParams?.thumbPosition}")
                    // The listener gets the thumb position, or 0 when the library passes null
                    // params.
                    waterSizeListener?.onSize(seekParams?.thumbPosition ?: 0)
                }

                override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                }
            })
        }
        // A tap outside the dialog dismisses it.
        setCanceledOnTouchOutside(true)
    }

    fun setSizeProgress(progress: Int) {
        // Each tick step is worth 100/(tickCount-1) progress. With 5 ticks a step is 25, so index
        // 2 becomes progress 50.
        val per = 100f / (binding.sizeSeekBar.tickCount - 1)
        binding.sizeSeekBar?.setProgress(progress * per)
    }

    /**
     * Sets the seek bar's private mFaultTolerance field through reflection.
     */
    fun applyFaultTolerance(seekBar: Any) {
        // getDeclaredField searches only the runtime class, not its superclasses. If the field is
        // missing or is not a float, the exception is logged and the bar keeps its default
        // tolerance.
        try {
            val mTouchable = seekBar::class.java.getDeclaredField("mFaultTolerance")
            mTouchable.let {
                it.isAccessible = true
                // 26dp is converted to pixels for the activity's screen density.
                it.setFloat(seekBar, SizeUtils.dp2px(activity, 26f).toFloat())
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "mFaultTolerance", e)
        }
    }
}
