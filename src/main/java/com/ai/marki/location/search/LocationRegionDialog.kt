/*
 * Shows a list of location regions in a bottom sheet and reports taps to one registered listener.
 * Construction builds the adapter before attaching click handlers. Callers then set the listener
 * and pass rows to setOptionList, which replaces the adapter's previous rows.
 */
package com.ai.marki.location.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.LocationRegion
import com.ai.marki.location.databinding.LocationRegionDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

class LocationRegionDialog(context: Context) : BottomSheetDialog(context) {
    private var binding: LocationRegionDialogBinding? = null
    private lateinit var adapter: LocationRegionAdapter
    private var onItemClickListener: OnItemClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.location_region_dialog, null)
        binding = LocationRegionDialogBinding.bind(view)
        // After this call the view sits inside the sheet's container, whose background is cleared
        // next so only the inflated layout draws behind the rows.
        setContentView(view)

        (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)

        // This must run before bindListeners, which reads the lateinit adapter and would throw if
        // it were not yet assigned.
        initRecyclerView()
        bindListeners()
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.data[i]
            // A row tap passes the dialog, the position and the row to the listener but leaves the
            // dialog open.
            onItemClickListener?.clickItem(this, i, item)
        }
        binding?.cancelTv?.setOnClickListener {
            // Cancel notifies first and then dismisses, even when no listener is set.
            onItemClickListener?.clickCancelButton(this)
            dismiss()
        }
    }

    private fun initRecyclerView() {
        adapter = LocationRegionAdapter()
        binding?.regionRv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.regionRv?.adapter = adapter
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun setOptionList(list: List<LocationRegion>) {
        adapter.setNewData(list)
    }

    class LocationRegionAdapter : BaseQuickAdapter<LocationRegion, BaseViewHolder>(R.layout.location_region_list_item) {

        override fun convert(helper: BaseViewHolder, item: LocationRegion?) {
            // A null row shows empty text, so a recycled holder never keeps an older row's text.
            helper.setText(R.id.contentTv, item?.region ?: "")
        }

    }

}
