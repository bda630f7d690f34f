/*
 * RecyclerView adapter for a grid of local photos and videos. TYPE_PIC items get a PhotoHolder and
 * all others a VideoHolder, each holding a thumbnail view created by the supplied ImageLoader.
 * Selection lives in selectedList, seeded from config, and each check badge shows the item's
 * 1-based order in that list. toggleSelect updates the list and redraws only the visible badges
 * when it can, falling back to a full refresh. passesFilters decides which items get a disabling
 * mask, and taps reach the ItemClickListener through a view tag holding the position.
 */
package com.dralavo.imageselector.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.imageselector.ImageLoader;
import com.dralavo.imageselector.R;
import com.dralavo.imageselector.ResourceConfig;
import com.dralavo.imageselector.filter.SelectableFilter;
import com.dralavo.imageselector.loader.LocalResource;
import util.MediaFormatUtil;
import util.VisibleRangeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地资源
 *
 */
public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ResourceAdapterHolder> implements View.OnClickListener {
    /**
     * 选择的列表
     */
    public ArrayList<LocalResource> selectedList = new ArrayList<>();
    /**
     * 数据列表
     */
    public List<LocalResource> dataList = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    /**
     * Creates the thumbnail view inside each holder and loads every thumbnail on bind.
     */
    public ImageLoader imageLoader;
    public List<SelectableFilter> filters;
    public ResourceConfig config;
    /**
     * Set once in the constructor; when false, the check badges are hidden.
     */
    public boolean multiSelect;

    @NonNull
    @Override
    public ResourceAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // getItemViewType returns LocalResource.type, so any type other than TYPE_PIC gets the
        // video layout.
        if (viewType == LocalResource.TYPE_PIC) {
            itemView = inflater.inflate(R.layout.rs_item_pic, parent, false);
            return new PhotoHolder(itemView, imageLoader);
        } else {
            itemView = inflater.inflate(R.layout.rs_item_video, parent, false);
            return new VideoHolder(itemView, imageLoader);
        }
    }

    @Override
    public int getItemCount() {
        // Null-checked because dataList is a public field that callers can replace.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceAdapterHolder holder, final int position) {
        LocalResource item = getItem(position);
        // The bound position goes into a keyed tag that onClick reads back, and each rebind
        // overwrites it.
        holder.itemView.setTag(R.id.base_view_holder_position, position);
        holder.itemView.setOnClickListener(this);
        String getStr;
        // From Android Q, thumbnails load from the content Uri string because scoped storage
        // restricts direct path access; earlier versions use the file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getStr = item.uriStr;
        } else {
            getStr = item.path;
        }
        if (holder instanceof PhotoHolder) {
            PhotoHolder photoHolder = (PhotoHolder) holder;
            if (multiSelect) {
                photoHolder.photoCheck.setVisibility(View.VISIBLE);
                updateCheckView(position, photoHolder.photoCheck);
            } else {
                photoHolder.photoCheck.setVisibility(View.GONE);
            }
            // The mask covers items that at least one filter rejects.
            photoHolder.photoMask.setVisibility(passesFilters(item) ? View.GONE : View.VISIBLE);
            if (imageLoader != null) {
                imageLoader.displayImage(context, getStr, photoHolder.photoThumbnail);
            }
        } else if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            if (multiSelect) {
                videoHolder.photoCheck.setVisibility(View.VISIBLE);
                updateCheckView(position, videoHolder.photoCheck);
            } else {
                videoHolder.photoCheck.setVisibility(View.GONE);
            }
            // Size and duration text come from fileLength and durationMs, formatted by
            // MediaFormatUtil.
            videoHolder.lengthTv.setText(MediaFormatUtil.formatFileSize(item.fileLength));
            videoHolder.durationTv.setText(MediaFormatUtil.formatDuration(item.durationMs));
            videoHolder.disableMask.setVisibility(passesFilters(item) ? View.GONE : View.VISIBLE);
            if (imageLoader != null) {
                imageLoader.displayImage(context, getStr, videoHolder.videoThumbnail);
            }
        }
    }

    @NonNull
    public LocalResource getItem(int position) {
        return dataList.get(position);
    }

    /**
     * refreshVisibleChecks reads the visible rows and their holders from this view.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 选中列表
     */
    public ArrayList<LocalResource> getSelectedList() {
        return selectedList;
    }

    public RecyclerView recyclerView;

    public ResourceAdapter(Context context, ImageLoader imageLoader, List<SelectableFilter> filters, ResourceConfig config) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.filters = filters;
        this.config = config;
        // Multi-select needs config.isMultiSelect() and a confirm button type other than 2; e.g.
        // multi-select with type 2 yields false and hides the badges.
        this.multiSelect = this.config.isMultiSelect() && this.config.getConfirmBtnType() != 2;
        List<LocalResource> selectedItems = this.config.getSelectedList();
        // Preselected items are copied into this adapter's own list, so later toggles do not
        // change the config's list object.
        if (selectedItems != null && selectedItems.size() > 0) {
            this.selectedList.addAll(selectedItems);
        }
    }

    /**
     * Index in selection order, found with LocalResource.equals; -1 when the item is not selected.
     */
    public final int indexInSelected(LocalResource item) {
        return selectedList.indexOf(item);
    }

    /**
     * A null or empty filter list lets every item pass; the first filter whose isEnable fails
     * makes the result false.
     */
    public final boolean passesFilters(@NonNull LocalResource item) {
        if (filters != null && filters.size() > 0) {
            for (SelectableFilter filter : filters) {
                if (!filter.isEnable(item)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Unlike indexInSelected, this matches by path string; positions out of range and items with a
     * null path count as unselected.
     */
    public boolean isSelectedPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            if (getItem(position) == null) {
                return false;
            }
            String path = getItem(position).path;
            if (path == null) {
                return false;
            }
            for (LocalResource resource : selectedList) {
                if (path.equals(resource.path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the input into the adapter's own list; null or empty input leaves it empty, and the
     * whole list is redrawn.
     */
    public void setData(List<LocalResource> dataList) {
        this.dataList.clear();
        if (dataList != null && dataList.size() > 0) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 点击监听
     */
    public ItemClickListener clickListener;

    /**
     * Removing an item shifts later order numbers, e.g. with A, B and C selected, removing B makes
     * C show 2. That is why every visible badge is refreshed, or the whole list when that fails.
     */
    public void toggleSelect(LocalResource item) {
        if (selectedList.contains(item)) {
            selectedList.remove(item);
        } else {
            selectedList.add(item);
        }
        if (!refreshVisibleChecks()) {
            notifyDataSetChanged();
        }
    }

    public final void updateCheckView(int position, TextView checkView) {
        int index = indexInSelected(getItem(position));
        // A config resource of 0 means unset and selects the built-in colour or background.
        checkView.setTextColor(context.getResources().getColorStateList(config.getCheckBtnTxtColorRes() == 0 ? R.color.rs_text_262626 : config.getCheckBtnTxtColorRes()));
        if (index >= 0) {
            // Badge text is the 1-based selection order; unselected items show an empty badge.
            checkView.setText(String.valueOf(index + 1));
            checkView.setBackgroundResource(config.getCheckBtnBgRes() == 0 ? R.drawable.rs_ic_sel_tag_checked : config.getCheckBtnBgRes());
        } else {
            checkView.setBackgroundResource(config.getUncheckBtnBgRes() == 0 ? R.drawable.rs_ic_sel_tag_normal : config.getUncheckBtnBgRes());
            checkView.setText("");
        }
    }

    /**
     * Redraws only the badges of rows from the first to the last visible position, and returns
     * true only when that walk completes.
     */
    public final boolean refreshVisibleChecks() {
        try {
            int first = VisibleRangeUtil.findFirstVisiblePosition(recyclerView);
            int last = VisibleRangeUtil.findLastVisiblePosition(recyclerView);
            // A negative or reversed range leaves nothing to walk, so the caller does a full
            // refresh.
            if (first < 0 || last < 0 || first > last) {
                return false;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return false;
            }
            for (int pos = first; pos <= last; pos++) {
                View itemView = layoutManager.findViewByPosition(pos);
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
                if (holder instanceof PhotoHolder) {
                    updateCheckView(pos, ((PhotoHolder) holder).photoCheck);
                } else if (holder instanceof VideoHolder) {
                    updateCheckView(pos, ((VideoHolder) holder).photoCheck);
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception is printed and reported as false, so toggleSelect falls back to
            // notifyDataSetChanged.
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        // The tag is null when the view was not bound by onBindViewHolder, and the click is then
        // ignored.
        Integer position = (Integer) v.getTag(R.id.base_view_holder_position);
        if (position == null) {
            return;
        }
        if (clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }

    /**
     * Photo row holding the check badge, the filter mask and a thumbnail view from the
     * ImageLoader, inserted into the thumbnail container.
     */
    public static class PhotoHolder extends ResourceAdapterHolder {
        /**
         * 遮罩mask
         */
        public final View photoMask;
        /**
         * 勾选标签
         */
        public final TextView photoCheck;
        /**
         * 图片缩略图
         */
        public final View photoThumbnail;

        public PhotoHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            photoMask = itemView.findViewById(R.id.photo_mask);
            photoCheck = itemView.findViewById(R.id.photo_check);
            ViewGroup thumbnailContainer = itemView.findViewById(R.id.thumbnail_img_layout);
            photoThumbnail = imageLoader.createImageView(itemView.getContext(), thumbnailContainer);
            // The created view must have no parent, because addView below fails on a view that
            // already has one.
            if (photoThumbnail.getParent() != null) {
                throw new RuntimeException("ImageLoader.createImageView()返回的ImageView的parent应为空");
            }
            thumbnailContainer.addView(photoThumbnail, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Video row built like PhotoHolder, plus size and duration labels, using its own mask and
     * thumbnail container ids.
     */
    public static class VideoHolder extends ResourceAdapterHolder {

        public final View disableMask;
        public final TextView photoCheck;
        /**
         * 缩略图
         */
        public final View videoThumbnail;

        public final TextView lengthTv;

        public final TextView durationTv;

        public VideoHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            disableMask = itemView.findViewById(R.id.disable_mask);
            photoCheck = itemView.findViewById(R.id.photo_check);
            lengthTv = itemView.findViewById(R.id.resource_length_tv);
            durationTv = itemView.findViewById(R.id.resource_duration_tv);
            ViewGroup thumbnailContainer = itemView.findViewById(R.id.video_thumbnail_layout);
            videoThumbnail = imageLoader.createImageView(itemView.getContext(), thumbnailContainer);
            if (videoThumbnail.getParent() != null) {
                throw new RuntimeException("ImageLoader.createImageView()返回的ImageView的parent应为空");
            }
            thumbnailContainer.addView(videoThumbnail, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Common base so one adapter type parameter covers both photo and video rows.
     */
    public abstract static class ResourceAdapterHolder extends RecyclerView.ViewHolder {

        public ResourceAdapterHolder(View itemView) {
            super(itemView);
        }
    }
}
