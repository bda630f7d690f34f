/*
 * Shows media folders, each with its name, item count, cover thumbnail and a tag on the selected
 * folder. setData and setSelectedFolder turn a folder object into selectedIndex through
 * indexOfFolder. indexOfFolder gives 0 when the folder is null or absent, so the first row is
 * marked by default. Taps hand the bound position to the ItemClickListener through a keyed view
 * tag.
 */
package com.dralavo.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.imageselector.ImageLoader;
import com.dralavo.imageselector.R;
import com.dralavo.imageselector.loader.LocalResourceFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 本地文件夹的适配器
 *
 */
public class ResourceFolderAdapter extends RecyclerView.Adapter<ResourceFolderAdapter.FolderHolder> implements View.OnClickListener {
    /**
     * 文件夹列表
     */
    public List<LocalResourceFolder> folders = new ArrayList<>();
    /**
     * 选中Item的下标
     */
    public int selectedIndex = 0;
    public LayoutInflater inflater;
    public Context context;
    public ImageLoader imageLoader;

    public ResourceFolderAdapter(Context context, ImageLoader imageLoader) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.rs_item_folder, parent, false);
        return new FolderHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        holder.itemView.setTag(R.id.base_view_holder_position, position);
        holder.itemView.setOnClickListener(this);
        LocalResourceFolder folder = getFolder(position);
        holder.folderNameTv.setText(folder.getName());
        // The count is the size of the folder's resourceList, formatted with the default locale.
        holder.imageNumTv.setText(String.format(Locale.getDefault(), "%d", folder.resourceList.size()));
        imageLoader.displayImage(context, folder.getCoverPath(), holder.coverView);
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift.
        if (selectedIndex == position) {
            holder.selectedTag.setVisibility(View.VISIBLE);
        } else {
            holder.selectedTag.setVisibility(View.INVISIBLE);
        }
    }

    public LocalResourceFolder getFolder(int index) {
        return folders.get(index);
    }

    /**
     * Matches with equals and returns 0, not -1, when nothing matches; e.g. folders A and B with C
     * passed give 0, which marks A.
     */
    public final int indexOfFolder(LocalResourceFolder folder) {
        int count = getItemCount();
        if (folder != null && count > 0) {
            for (int i = 0; i < count; i++) {
                if (folder.equals(folders.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    public LocalResourceFolder getSelectedFolder() {
        // With an empty list, index 0 is out of range, so this returns null.
        if (selectedIndex < 0 || selectedIndex >= getItemCount()) {
            return null;
        }
        return getFolder(selectedIndex);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The list is replaced before the index is recomputed, because indexOfFolder searches the new
     * list.
     */
    public void setData(List<LocalResourceFolder> folders, LocalResourceFolder selectedFolder) {
        this.folders.clear();
        if (folders != null && folders.size() > 0) {
            this.folders.addAll(folders);
        }
        selectedIndex = indexOfFolder(selectedFolder);
        notifyDataSetChanged();
    }

    /**
     * 点击监听
     */
    public ItemClickListener clickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A full redraw clears the old tag and shows the new one.
     */
    public void setSelectedFolder(LocalResourceFolder selectedFolder) {
        this.selectedIndex = indexOfFolder(selectedFolder);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag(R.id.base_view_holder_position);
        if (position == null) {
            return;
        }
        if (clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }

    /**
     * Inner rather than static, so it can reach this adapter's imageLoader when creating the cover
     * view.
     */
    public class FolderHolder extends RecyclerView.ViewHolder {

        /**
         * 文件夹名称
         */
        public TextView folderNameTv;
        /**
         * 文件夹内的图片个数
         */
        public TextView imageNumTv;
        /**
         * 选索标签
         */
        public ImageView selectedTag;
        /**
         * 显示封面缩略图
         */
        public View coverView;

        public FolderHolder(View itemView) {
            super(itemView);
            folderNameTv = itemView.findViewById(R.id.folder_name_tv);
            imageNumTv = itemView.findViewById(R.id.image_num_tv);
            selectedTag = itemView.findViewById(R.id.selected_tag);
            ViewGroup coverLayout = itemView.findViewById(R.id.folder_cover_layout);
            coverView = getImageLoader(ResourceFolderAdapter.this).createImageView(itemView.getContext(), coverLayout);
            // createImageView must return a view with no parent, otherwise addView would fail.
            if (coverView.getParent() != null) {
                throw new RuntimeException("ImageLoader.createImageView()返回的ImageView的parent应为空");
            }
            coverLayout.addView(coverView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The holder is stored as the plain tag while the position uses a keyed tag, so
            // neither overwrites the other.
            itemView.setTag(this);
        }
    }

    /**
     * Returns the given adapter's imageLoader; FolderHolder uses it to build cover views.
     */
    public static ImageLoader getImageLoader(ResourceFolderAdapter resourceFolderAdapter) {
        return resourceFolderAdapter.imageLoader;
    }
}
