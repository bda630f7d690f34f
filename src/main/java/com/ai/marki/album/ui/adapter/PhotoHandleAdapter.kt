/*
 * Binds a date-grouped list of header rows and photo or video rows to a RecyclerView, and keeps
 * the selection state for edit mode. isEdit shows or hides each item's select icon.
 * isSelectedTypePhoto is a type filter: items of the other type are marked inactive and drawn at
 * 0.4 alpha. setActiveByType, selectAll and clearTypeFilter change isActive and isSelected on the
 * data items and set or clear the filter. Each of these methods then calls notifyDataSetChanged so
 * convert redraws every row from the flags.
 */
package com.ai.marki.album.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.bean.PhotoSelectedBean
import com.ai.marki.album.bean.PhotoSelectedHeader
import com.ai.marki.album.bean.PhotoSelectedInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil

class PhotoHandleAdapter(private val list: MutableList<PhotoSelectedBean>) : BaseMultiItemQuickAdapter<PhotoSelectedBean, BaseViewHolder>(list) {

    init {
        addItemType(PhotoSelectedBean.TYPE_HEADER, R.layout.album_layout_photo_header_item)
        addItemType(PhotoSelectedBean.TYPE_DATA, R.layout.album_layout_photo_item)
    }

    /**
     * Set only through setEditMode, and read by convert to show the select icons.
     */
    private var isEdit = false
    var isSelectedAll = false   // 判断全选状态标记
    /**
     * Set by setActiveByType or selectAll(true) and cleared by clearTypeFilter or
     * selectAll(false); null means no filter.
     */
    var isSelectedTypePhoto: Boolean? = null   // 记录当前全选的item为视频还是图片
        private set

    override fun convert(helper: BaseViewHolder, item: PhotoSelectedBean?) {
        // A row is bound only when its item class matches its view type, a header for TYPE_HEADER
        // and a PhotoSelectedInfo for TYPE_DATA.
        when (helper.itemViewType) {
            PhotoSelectedBean.TYPE_HEADER -> {
                if (item is PhotoSelectedHeader) {
                    helper.setText(
                        R.id.tv_timestamp,
                        mContext.resources.getString(
                            R.string.album_photo_date_count,
                            item.modifyData,
                            item.mediaFileCount
                        )
                    )
                }
            }

            PhotoSelectedBean.TYPE_DATA -> {
                if (item is PhotoSelectedInfo) {
                    if (item.photoInfo != null) {
                        Glide.with(mContext).load(item.photoInfo?.uri).into(helper.getView<ImageView>(R.id.iv_item_img))
                        val mediaInfoIsPhoto = item.photoInfo?.isPhoto
                        helper.setVisible(R.id.iv_item_select, isEdit)
                        // The cover overlay is shown only for selected items, and the icon
                        // switches between selected and unselected drawables.
                        helper.setVisible(R.id.bg_item_cover, item.isSelected)
                        val id = if (item.isSelected) R.drawable.svg_share_selected else R.drawable.svg_share_select
                        helper.setImageResource(R.id.iv_item_select, id)
                        helper.setAlpha(R.id.iv_item_select, getItemAlpha(item))

                        // The video badge is updated only when the media type is known; when
                        // isPhoto is null the view keeps its earlier visibility.
                        mediaInfoIsPhoto?.let { isPhoto ->
                            helper.setVisible(R.id.iv_video_icon, !isPhoto)
                        }

                        // Taps on the select icon go to the adapter's child-click listener instead
                        // of the row click.
                        helper.addOnClickListener(R.id.iv_item_select)
                    }
                }
            }
        }
    }

    /**
     * Active items draw the select icon at full opacity and inactive ones at 0.4, so items outside
     * the type filter look disabled.
     */
    fun getItemAlpha(photoInfo: PhotoSelectedInfo): Float {
        if (photoInfo.isActive) {
            return 1F
        }
        return 0.4F
    }

    /** 取消类型筛选，所有条目恢复可用 */
    fun clearTypeFilter() {
        // Does nothing when no filter is set; otherwise it reactivates every data item before
        // dropping the filter.
        if (isSelectedTypePhoto != null) {
            for (each in data) {
                (each as? PhotoSelectedInfo)?.isActive = true
            }
            notifyDataSetChanged()
            isSelectedTypePhoto = null
        }
    }

    fun setEditMode(isActive: Boolean) {
        isEdit = isActive
        // 改变选中状态
        if (!isActive && data.isNotEmpty()) {
            data.forEach {
                (it as? PhotoSelectedInfo)?.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * @isPhoto true: selected is photo, false: selected video
     */
    fun setActiveByType(isPhoto: Boolean) {
        // The first type chosen sticks until clearTypeFilter or selectAll(false) resets it.
        if (isSelectedTypePhoto != null) {
            // 已经选择了分类，只需要选中全选，不需要再选择类型
            return
        }
        // 根据类型筛选当前的选中状态，注：不改变照片或者视频的选中状态
        data.forEach {
            (it as? PhotoSelectedInfo)?.let { selectInfo ->
                selectInfo.isActive = selectInfo.photoInfo?.isPhoto == isPhoto
            }
        }
        notifyDataSetChanged()
        isSelectedTypePhoto = isPhoto
    }

    /** 全选 isSelectedAll用于控制全选状态进入到全选状态的时候再点击不会改变之前的类型筛选状态 */
    fun selectAll(isSelectedAll: Boolean) {
        this.isSelectedAll = isSelectedAll
        if (isSelectedAll) { // 可以全选高亮状态
            // With no filter, photos are the default. For example, with 3 photos, 2 videos and a
            // null filter, the 3 photos are selected and active, the 2 videos are dimmed, and the
            // filter becomes true.
            for (each in data) {
                (each as? PhotoSelectedInfo)?.let { selectInfo ->
                    selectInfo.isActive = (isSelectedTypePhoto ?: true) == selectInfo.photoInfo?.isPhoto
                    selectInfo.isSelected = (isSelectedTypePhoto ?: true) == selectInfo.photoInfo?.isPhoto
                    // The filter is set inside the loop, so it stays null when the data holds no
                    // PhotoSelectedInfo.
                    isSelectedTypePhoto = (isSelectedTypePhoto ?: true)
                }
            }
        } else {
            // Deselecting reactivates and unselects everything; the filter is cleared only if at
            // least one PhotoSelectedInfo is present.
            for (each in data) {
                (each as? PhotoSelectedInfo)?.let { selectInfo ->
                    selectInfo.isActive = true
                    selectInfo.isSelected = false
                    isSelectedTypePhoto = null
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // super runs first, then FullSpanUtil is given the header view type, both when the adapter
        // attaches and when each holder attaches.
        super.onAttachedToRecyclerView(recyclerView)
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, PhotoSelectedBean.TYPE_HEADER)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        FullSpanUtil.onViewAttachedToWindow(holder, this, PhotoSelectedBean.TYPE_HEADER)
    }
}
