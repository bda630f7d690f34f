/*
 * Bottom-anchored dialog for choosing watermark size on a tick seek bar. onCreate inflates the
 * layout and then calls setupViews. That call widens the bar's touch tolerance by reflection,
 * moves the thumb to tick wmSize and labels the ticks from a string array. Each drag reports the
 * thumb's tick index to waterSizeListener. setSizeProgress reads binding, so it works only after
 * onCreate.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ai.marki.watermark.R
import com.ai.marki.watermark.databinding.WmConfigSizeLayoutBinding
import com.dralavo.log.LogHelper
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import com.warkiz.widget.SizeUtils

class WaterConfigSizeDialog(var activity: Activity, private val wmSize: Int) :
    Dialog(activity, R.style.CommonDialogStyle_Floating) {

    private lateinit var binding: WmConfigSizeLayoutBinding

    var waterSizeListener: IWaterSizeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        binding = WmConfigSizeLayoutBinding.bind(inflater.inflate(R.layout.wm_config_size_layout, null))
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
            setSizeProgress(wmSize)
            // 自定义刻度文字
            val sizeTexts = resources.getStringArray(R.array.wm_water_size_array)
            customTickTexts(sizeTexts)
            setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    LogHelper.info(TAG, "size_seek seekParams ${seekParams?.thumbPosition}")
                    // thumbPosition is a tick index rather than a percentage; null params report
                    // 0.
                    waterSizeListener?.onSize(seekParams?.thumbPosition ?: 0)
                }

                override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                }

            })
        }
        setCanceledOnTouchOutside(true)
    }

    fun setFaultTolerance(any: Any) {
        try {
            // Writes 26dp into the seek bar's private mFaultTolerance field; if the field is
            // missing or the write fails, the exception is only logged and the bar keeps its own
            // value.
            val field = any.javaClass.getDeclaredField("mFaultTolerance")
            field.isAccessible = true
            field.setFloat(any, SizeUtils.dp2px(activity, 26f).toFloat())
        } catch (e: Exception) {
            LogHelper.error(TAG, "mFaultTolerance", e)
        }
    }

    fun setSizeProgress(progress: Int) {
        // Converts a tick index to the bar's 0..100 progress: with 5 ticks unitTick is 25, so
        // index 2 becomes 50.
        val unitTick = 100f / (binding.seekBar.tickCount - 1)
        binding.seekBar?.setProgress(progress * unitTick)
    }

    companion object {
        const val TAG = "WaterConfigSizeDialog"
    }
}
