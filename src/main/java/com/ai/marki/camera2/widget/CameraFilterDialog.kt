/*
 * Shows a bottom-anchored dialog with a horizontal list of camera filters and a seekbar for the
 * selected filter's intensity. The constructor binds the views, sizes the window and sets up the
 * selection. It also sets the seekbar from the stored intensity of the current filter. The caller
 * then calls showAtCurrentFilter, which shows the dialog, installs the selection callback and
 * scrolls to the current filter. Item taps move the highlight, report the filter and hide the
 * seekbar for the none filter. User drags report progress/100 through progressListener, and
 * setPercent lets the caller push a value back.
 */
package com.ai.marki.camera2.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.camera2.biz.config.CameraSettings
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.BaseDialog
import tv.athena.util.common.ScreenUtils

class CameraFilterDialog(activity: FragmentActivity, currFilter: CameraFilter?, private val filterList: List<CameraFilter>) :
    BaseDialog(activity, 1f) {

    /**
     * Gets the intensity as a fraction, for example progress 42 gives 0.42. It is called only for
     * changes made by the user, not for changes made by setPercent or the constructor.
     */
    var progressListener: ((percent: Float) -> Unit)? = null
    /**
     * Stays null until showAtCurrentFilter sets it, so item taps report a filter only after that
     * call.
     */
    private var filterSelectListener: ((filter: CameraFilter) -> Unit)? = null
    /**
     * Used only to choose the scroll target. Taps do not update it, so a later showAtCurrentFilter
     * still scrolls to the filter given to the constructor.
     */
    private val currentFilter = currFilter

    /**
     * Each lookup uses !!, so building the dialog throws if the inflated layout lacks one of these
     * ids.
     */
    private val recyclerView = dialogInstance.findViewById<RecyclerView>(R.id.recycler_view)!!
    private val percentSeekBar = dialogInstance.findViewById<AppCompatSeekBar>(R.id.filterPercentSeekbar)!!
    private val percentText = dialogInstance.findViewById<TextView>(R.id.filterPercentText)!!
    private val filterAdapter = FilterAdapter2()

    init {
        activity.setNavigationBarVisible(false)
        // 设置窗口属性
        dialogInstance.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.camera_anim_down_to_top)
            attributes?.let { layoutParams ->
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height is two thirds of the screen width, truncated by toInt; for example 1920 gives
                // 1280.
                layoutParams.height =  (0.66666667f * ScreenUtils.getScreenWidth()).toInt()
                dialogInstance.window?.attributes = layoutParams
            }
        }
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        dialogInstance.window?.setDimAmount(0f)


        // 设置其他属性

        setCanceledOnTouchOutside(true)
        setCancelable(true)


        filterAdapter.setSelectedFilter(currFilter)
        filterAdapter.setNewData(filterList)

        val cameraFilter = (currFilter ?: CameraFilter.NONE)
        // The stored intensity is a 0..1 fraction scaled to seekbar progress, so 0.75 becomes 75.
        // A null current filter is read as NONE.
        percentSeekBar.progress = (CameraSettings.getFilterIntensity(cameraFilter.md5) * 100).toInt()
        percentSeekBar.visibility = if (cameraFilter.isNone) View.INVISIBLE else View.VISIBLE
        // The position is resolved against filterList, and getOrNull ignores positions outside it.
        // notifyDataSetChanged redraws every item so the highlight moves. The seekbar's progress
        // is not changed here; only its visibility is.
        filterAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = filterList.getOrNull(position)
            item?.let {
                filterAdapter.setSelectedFilter(it)
                filterAdapter.notifyDataSetChanged()
                filterSelectListener?.invoke(it)

                percentSeekBar.visibility = if (it.isNone) View.INVISIBLE else View.VISIBLE
            }
        }

        percentSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Checking fromUser stops programmatic updates such as setPercent from echoing
                // back to progressListener. The label below is still refreshed for every change.
                if (fromUser) {
                    val value = percentSeekBar.progress / 100f
                    progressListener?.invoke(value)
                }
                updatePercentLabel()
            }

            // The label is shown only while the thumb is being dragged and is hidden again in
            // onStopTrackingTouch.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                percentText.visibility = View.VISIBLE
                updatePercentLabel()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                percentText.visibility = View.INVISIBLE
            }
        })



        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = filterAdapter

    }

    override val layoutId: Int
        get() = R.layout.camera_dialog_filter

    override fun bindViews(context: Activity, dialogView: Dialog) {

    }

    /**
     * Shows the dialog first, then stores the callback. The loop scans the whole list, so if
     * several filters share the md5 the last one wins. The index stays 0 when nothing matches.
     */
    fun showAtCurrentFilter(filterSelectListener: ((CameraFilter) -> Unit)) {
        super.show()
        this.filterSelectListener = filterSelectListener

        var index = 0
        filterList.forEachIndexed { _index, portraitFilter ->
            if (portraitFilter.md5 == currentFilter?.md5) {
                index = _index
            }
        }


        recyclerView.smoothScrollToPosition(index)
    }


    /**
     * Converts a fraction to progress, for example 0.5 gives 50. The resulting onProgressChanged
     * has fromUser false, so the label updates but progressListener is not called.
     */
    fun setPercent(value: Float) {
        percentSeekBar.progress = (value * 100).toInt()
    }

    /**
     * Treats progress as 0..100 and uses it as the label's horizontal bias, so progress 30 places
     * the text 30% of the way along. The params are assigned back to apply the new bias.
     */
    private fun updatePercentLabel() {
        val layoutParams = percentText.layoutParams as ConstraintLayout.LayoutParams
        percentText.text = this.percentSeekBar.progress.toString()
        layoutParams.horizontalBias = percentSeekBar.progress / 100f
        percentText.layoutParams = layoutParams
    }
}
