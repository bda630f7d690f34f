/*
 * A bottom-anchored dialog lets the user pick a camera filter from a horizontal list and set its
 * intensity with a seek bar. The constructor wires the list, adapter and seek bar together.
 * FilterAdapter2 remembers the selected filter and highlights rows whose md5 matches it. Tapping a
 * thumbnail selects that filter, passes it to filterListener and hides the seek bar for the "none"
 * filter. User drags send progress to progressListener as a 0–1 fraction. showWithListener shows
 * the dialog, sets filterListener and scrolls to the current filter.
 */
package com.cyvirel.ui.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imageloader.ImageLoaderFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvirel.ui.util.CamFilter
import com.cyvirel.ui.util.FilterSettings
import tv.athena.util.common.ScreenUtils

class FilterPanelDialog(
        activity: FragmentActivity,
        val currFilter: CamFilter?,
        val filterList: List<CamFilter>) : BaseDialog(activity, 1f, 0f) {

    /**
     * These lookups run after BaseDialog's constructor has set up dialogInstance, and `!!` throws
     * if the layout lacks any of these ids.
     */
    private val recyclerView: RecyclerView = dialogInstance.findViewById<RecyclerView>(R.id.recycler_view)!!
    private val seekBar: AppCompatSeekBar = dialogInstance.findViewById<AppCompatSeekBar>(R.id.filterPercentSeekbar)!!
    private val progressText: TextView = dialogInstance.findViewById<TextView>(R.id.filterPercentText)!!
    private val adapter: FilterAdapter2

    /**
     * filterListener gets the tapped filter, and progressListener gets the intensity as a
     * fraction, such as 0.75 for 75.
     */
    var filterListener: ((CamFilter) -> Unit)? = null
    var progressListener: ((Float) -> Unit)? = null

    init {
        activity.setNavigationBarVisible(false)
        dialogInstance.window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.camera_anim_down_to_top)
            attributes?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // The window takes two thirds of the screen height, so a 1920 px screen gives 1280
                // px.
                height = (ScreenUtils.getScreenHeight() * (2f / 3)).toInt()
                // The edited attributes are assigned back so that the window applies the new size.
                dialogInstance.window?.attributes = this
            }
        }
        dialogInstance.window?.setDimAmount(0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        adapter = FilterAdapter2()
        // The adapter has no data yet, so indexOfFilter returns -1 and nothing is notified; the
        // call only records the selection before setNewData binds the rows.
        adapter.selectFilter(currFilter)
        adapter.setNewData(filterList)

        // A null current filter falls back to CamFilter.DEFAULT, both for reading the stored
        // intensity and for deciding whether the seek bar shows.
        val realFilter = currFilter ?: CamFilter.DEFAULT
        val intensity = FilterSettings.getFilterIntensity(realFilter.md5)
        // The stored intensity is a fraction scaled to percent, and toInt truncates, so 0.755
        // becomes 75.
        seekBar.progress = (intensity * 100).toInt()
        seekBar.visibility = if (realFilter.isNone()) View.INVISIBLE else View.VISIBLE

        // This fires for the thumbnail view that convert registers with addOnClickListener; index
        // is looked up in filterList, the same list given to setNewData.
        adapter.setOnItemChildClickListener { _, _, index ->
            val filter = filterList.getOrNull(index)
            if (filter != null) {
                adapter.selectFilter(filter)
                // selectFilter has already notified the old and new rows; this call then redraws
                // every row.
                adapter.notifyDataSetChanged()
                filterListener?.invoke(filter)

                this@FilterPanelDialog.seekBar.visibility = if (filter.isNone()) View.INVISIBLE else View.VISIBLE
            }
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // 进度发生变化时触发
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user reach progressListener, so applyProgress does not echo
                // back to the caller, while the label is updated in both cases.
                if (fromUser) {
                    val newProgress = this@FilterPanelDialog.seekBar.progress / 100f
                    progressListener?.invoke(newProgress)
                }
                updateProgressLabel()
            }

            // 开始滑动时触发
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                this@FilterPanelDialog.progressText.visibility = View.VISIBLE
                updateProgressLabel()
            }

            // 当滑动结束之后触发
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                this@FilterPanelDialog.progressText.visibility = View.INVISIBLE
            }
        })

        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
        }
    }

    /**
     * The label is moved along its constraint span by horizontalBias, so progress 30 places it 30%
     * across and shows "30"; the cast throws unless progressText sits in a ConstraintLayout.
     */
    private fun updateProgressLabel() {
        val layoutParams = progressText.layoutParams
        val params = layoutParams as ConstraintLayout.LayoutParams
        // 在此处处理progressText的位置
        params.horizontalBias = seekBar.progress / 100.0f
        progressText.text = seekBar.progress.toString()
        progressText.layoutParams = params
    }

    override val layoutId: Int get() = R.layout.camera_dialog_filter

    override fun bindViews(context: Activity, dialog: Dialog) {
    }

    /**
     * Any listener set earlier is replaced here.
     */
    fun showWithListener(listener: (CamFilter) -> Unit) {
        super.show()
        this.filterListener = listener

        // The list is matched by md5 and the last match wins; when nothing matches, the list
        // scrolls to position 0.
        val index = filterList.withIndex().lastOrNull { it.value.md5 == currFilter?.md5 }?.index ?: 0
        recyclerView.smoothScrollToPosition(index)
    }

    fun applyProgress(progress: Float) {
        // A value of 0.5 sets progress 50; onProgressChanged then runs with fromUser false.
        seekBar.progress = (progress * 100).toInt()
    }

    class FilterAdapter2 : BaseQuickAdapter<CamFilter, BaseViewHolder>(R.layout.camera_item_filter) {

        /**
         * The selection is compared by md5, not by reference, in convert and indexOfFilter.
         */
        private var selectedFilter: CamFilter? = null

        override fun convert(helper: BaseViewHolder, item: CamFilter?) {
            // A null item hides the whole row.
            helper.setVisible(R.id.filter_root, item != null)
            if (item == null) return

            helper.setText(R.id.filter_name, item.name)
            val iv = helper.getView<ImageView>(R.id.filter_effect)
            iv?.run {
                ImageLoaderFactory.forContext(mContext)
                        .loadCircle(this, item.thumb, R.drawable.camera_shape_filter_placeholder)
            }
            helper.addOnClickListener(R.id.filter_effect)


            // The selected row gets a different name color and shows the check mark.
            val selected = selectedFilter?.md5 == item.md5
            helper.setTextColor(R.id.filter_name, if (selected) 0xFF2E5BFF.toInt() else 0xFF232325.toInt())
            helper.setVisible(R.id.filter_check, selected)
        }

        /**
         * Returns the last index whose md5 matches, or -1 for a null filter or no match.
         */
        fun indexOfFilter(cameraFilter: CamFilter?): Int {
            cameraFilter ?: return -1
            return this.data.withIndex().lastOrNull { it.value.md5 == cameraFilter.md5 }?.index ?: -1
        }

        /**
         * @param filter null 表示无滤镜
         */
        fun selectFilter(filter: CamFilter?) {
            // The old index is read before selectedFilter is overwritten, so only the rows that
            // changed are redrawn, and missing rows (-1) are skipped.
            val oldIndex = indexOfFilter(selectedFilter)
            selectedFilter = filter
            val newIndex = indexOfFilter(filter)
            if (oldIndex != newIndex) {
                oldIndex.takeIf { it != -1 }?.run { notifyItemChanged(this) }
                newIndex.takeIf { it != -1 }?.run { notifyItemChanged(this) }
            }
        }
    }
}
