/*
 * Lists teams with a check box on each row and tracks which rows are checked. The checked state
 * lives in checkedStates, keyed by row position and seeded false for every row in init. Each
 * toggle updates it and tells the listener the row position and the new count of selected items.
 */
package com.ai.marki.common.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.valueIterator
import com.ai.marki.common.R
import com.ai.marki.protobuf.TeamInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseTeamAdapter(data:List<TeamInfo>) : BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.album_item_share_team) {

    var listener:OnListener? = null;

    /**
     * The keys are row positions 0..n-1, inserted in order; getSelectedItems relies on this to map
     * each value to mData.
     */
    val checkedStates = SparseArray<Boolean>();

    init {

        mData.addAll(data)
        for (index in mData.indices) {
            checkedStates.put(index, false)
        }
    }

    override fun convert(helper: BaseViewHolder, item: TeamInfo) {
        val checkBox = helper.getView<CheckBox>(R.id.check)
        val itemValue = mData[helper.adapterPosition]
        helper.getView<TextView>(R.id.name).text = itemValue.getSName()
        var isCheck = checkedStates[helper.adapterPosition];
        checkBox.isChecked = isCheck

        // Tapping the row background toggles the box, and that change goes through the
        // checked-change listener below.
        helper.getView<View>(R.id.bg).setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked;
        }
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkedStates.put(helper.adapterPosition,isChecked);

            listener?.onItemClick(helper.adapterPosition,getSelectedItems().size)
        }
        // Shows the first character of the team name as the cover letter.
        helper.getView<TextView>(R.id.abbreviation).text = itemValue.getSName().subSequence(0,1);

        val coverView = helper.getView<ImageView>(R.id.cover)
        val iconColor = itemValue.getSIconColor()
        coverView.applyIconTint(iconColor)

    }

    fun getSelectedItems():ArrayList<TeamInfo>{
        var selectedItems:ArrayList<TeamInfo> = ArrayList()
        // withIndex counts the values in key order. Because every key from 0 upward is present,
        // that count equals the key and the mData position.
        for ((index,value) in checkedStates.valueIterator().withIndex()){
            if (value){
                selectedItems.add(mData[index])
            }
        }

        return selectedItems
    }



    override fun getItemCount(): Int {
        return mData.size
    }

    private fun ImageView.applyIconTint(
        sIconColor: String
    ) {
        // sIconColor must be a string that Color.parseColor accepts, such as "#RRGGBB".
        val colorStateList = ColorStateList.valueOf(Color.parseColor(sIconColor))
        this.imageTintList = colorStateList
    }

    interface OnListener{
        fun onItemClick(selectedPosition:Int,selectedCount:Int);
    }
}
