/*
 * Bottom sheet that shows the filters in a horizontal list through FilterAdapter. The filters list
 * is shared with the adapter, and its isCheck flags are the selection state. show scrolls to the
 * checked entry, and onSelect, called back by the adapter, clears the other checked entries,
 * redraws the affected rows and reports the position to FilterListener. release cuts both listener
 * links.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.view.adapter.FilterAdapter
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.BaseDialog
import tv.athena.util.common.ScreenUtils

class FilterDialog(activity: FragmentActivity,
                   private val filters: List<Filter>,
                   private var filterListener: FilterListener?) :
    BaseDialog(activity, 1.0f),
    FilterAdapter.FilterSelectListener  {

    /**
     * Property initialisers run before the init block below, so the recycler view and the adapter
     * exist when it attaches them.
     */
    private val recyclerView: RecyclerView = dialogInstance.requireViewById<RecyclerView>(R.id.recycler_view)
    private val adapter: FilterAdapter = FilterAdapter(filters, this)

    override val layoutId: Int get() = R.layout.camera_dialog_filter

    override fun bindViews(context: Activity, dialog: Dialog) {
    }

    init {
        activity.setNavigationBarVisible(false)

        val window = dialogInstance.window
        window?.run {
            setGravity(Gravity.BOTTOM)
            //设置动画
            setWindowAnimations(R.style.camera_anim_down_to_top)
            //设置窗口高度为下部45%
            val lp: WindowManager.LayoutParams? = attributes
            if(lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                // The height is 45% of the screen width. For example, 2000 gives 900.
                lp.height = (ScreenUtils.getScreenWidth() * 0.45f).toInt()
                dialogInstance.window?.attributes = lp
            }
        }

        //背景不变暗
        dialogInstance.window?.setDimAmount(0f)
        // Unlike a modal sheet, tapping outside or pressing back closes it.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun release() {
        // Clears both ends of the callback chain, so neither the adapter nor this dialog reaches
        // the listener afterwards.
        filterListener = null
        adapter.clearSelectListener()
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    override fun show() {
        super.show()
        // Takes the last checked filter, or the first item if none is checked.
        var selectPos = 0
        filters.forEachIndexed { index, filter ->
            if (filter.isCheck) {
                selectPos = index
            }
        }

        recyclerView.smoothScrollToPosition(selectPos)
    }

    override fun onSelect(position: Int) {
        // -1 marks that no other entry was checked, so no extra row needs redrawing.
        var removeIndex = -1
        filters.forEachIndexed { index, filter ->
            if (index != position && filter.isCheck) {
                filter.isCheck = false
                removeIndex = index
            }
        }

        if (removeIndex != -1){
            adapter.notifyItemChanged(removeIndex)

        }

        // 点击相同的也要刷新
        adapter.notifyItemChanged(position)
        // Reported even when the tapped filter was already the selected one.
        filterListener?.onUpdateFilterStatus(position)
    }

    interface FilterListener {
        fun onUpdateFilterStatus(position: Int)
    }
}
