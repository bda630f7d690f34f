/*
 * Manages an editor input where the user picks several images, one per slot of the input bean's
 * multi-path list, and can reorder, crop or replace them. The flow starts at createViews, which
 * inflates the layout and wires a horizontal RecyclerView. Picker, crop and replace results come
 * back through handleActivityResult, which updates resultList and rebuilds pathList. resultList is
 * what the adapter shows, possibly ending in an "add" placeholder. pathList is that list without
 * the placeholder, padded to the slot count by repeating earlier images. Drag reordering goes
 * through an ItemTouchHelper that works on the same resultList.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.common.widget.ShadowLayout;
import com.ai.marki.common.widget.XuanCornerImageView;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.InputMultiBean;
import com.ai.marki.videoeditor.entity.MediaCropOption;
import com.ai.marki.videoeditor.entity.PresetInputData;
import com.ai.marki.videoeditor.entity.UriResource;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.widget.ImagePopWindow;
import com.ai.marki.videoeditor.widget.ItemTouchHelperAdapter;
import com.ai.marki.videoeditor.widget.OnMultiImgItemTouchListener;
import com.ai.marki.videoeditor.widget.SimpleItemTouchHelperCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralavo.commonutil.util.DensityUtil;
import com.dralavo.commonutil.util.PrefsUtil;
import com.dralavo.imageselector.CropOption;
import com.dralavo.imageselector.ResourceImageCropActivity;
import tv.athena.util.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InputMultiImageComponent extends BaseInputComponent {
    public View rootView;
    public TextView titleView;
    public ImageView chooseIconView;
    public RecyclerView recyclerView;
    public ImagePopWindow popWindow;
    public View longPressTipsView;
    /**
     * Position of the item chosen for crop or replace, set on item click; while it is negative,
     * crop and replace results are ignored.
     */
    public int editIndex = -1;
    /**
     * Selected images without the add placeholder, padded by padList to the slot count; this is
     * what getPathList and validateInput read.
     */
    public List<UriResource> pathList;
    public ImageAdapter2 imageAdapter;
    /**
     * Backing list of the adapter; refreshView may append one MULTI_IMG_TYPE_ADD item at the end
     * when there are fewer images than slots.
     */
    public List<UriResource> resultList;
    public PresetInputData presetData;
    /**
     * File path that cropImage writes its output to, and that the getRequestCodeHigh result branch
     * reads back.
     */
    public String tempCropPath;
    /**
     * Width of one thumbnail, used by scrollToEnd to estimate how far to scroll.
     */
    public final int itemSizePx = DensityUtil.dp2px(64f);
    /**
     * Stays null for single-slot inputs, because only bindInputBean's multi-slot branch creates
     * it; long-press dragging depends on it.
     */
    public ItemTouchHelper touchHelper;

    public InputMultiImageComponent(Context appContext, ViewGroup parent, int position) {
        super(appContext, parent, position);
    }

    @Override
    public View createView() {
        // Returns the view built by createViews, so createViews must already have run or this is
        // null.
        return rootView;
    }

    @Override
    public void bindInputBean(InputBean inputBean) {

        //title如果有格式化文字，替换
        if (inputBean.title.contains("%d")) {
            // For example, a title "Choose %d photos" with three slots becomes "Choose 3 photos".
            titleView.setText(String.format(inputBean.title, inputBean.getMultiPath().size()));
        } else {
            titleView.setText(inputBean.title);
        }

        //只有一项时靠右显示，不支持拖动排序
        if (inputBean.getMultiPath().size() == 1) {
            // A single slot is shown as one right-aligned, wrap-content thumbnail, and no drag
            // helper is attached.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            params.topMargin = 0;
            params.leftMargin = 0;
            params.rightMargin = -DensityUtil.dp2px(12f);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            // With two or more slots, the callback forwards drag and swipe events to
            // imageAdapter's ItemTouchHelperAdapter methods.
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(imageAdapter);
            touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onPresetInput(PresetInputData input) {
        // Only stored here; onResumed turns it into resultList and clears it.
        presetData = input;
    }

    @Override
    public void initWithContext(Context context) {
        rootView.setOnClickListener(this::onTipsClick);
    }

    @Override
    public void createViews(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.video_editor_input_multi_img, parent, false);

        titleView = rootView.findViewById(R.id.title_tv);
        chooseIconView = rootView.findViewById(R.id.choose_tv);
        recyclerView = rootView.findViewById(R.id.choose_gridview);
        longPressTipsView = rootView.findViewById(R.id.long_press_tips);
        initRecyclerView();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        // Request code 1230 is the one onResumed uses for preset images; resultList is already
        // filled by then, so the view only needs refreshing.
        if (requestCode == 1230) {
            if (resultList == null || resultList.isEmpty()) {
                return false;
            }
            refreshView();
            cancelHandle();
            return true;
        }
        if (requestCode == getRequestCodeLow()) {
            // Result of the main picker started by startImagePicker with getRequestCodeLow.
            List<UriResource> temp = getMediaPicker().parseImageResults(requestCode, resultCode, intent);
            if (temp == null) {
                return false;
            }
            // A result list whose hash equals the current list's is treated as unchanged and
            // dropped.
            if (resultList.hashCode() == temp.hashCode()) {
                return false;
            }
            resultList = temp;
            // With at least one image, the plus icon becomes an arrow and the thumbnail row is
            // shown; with none, the plus icon returns and the row is hidden.
            if (resultList.size() > 0) {
                //填满了，去掉+号图片
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) chooseIconView.getLayoutParams();
                params.setMarginEnd(DensityUtil.dp2px(-9f));
                chooseIconView.setImageDrawable(getAppContext().getResources()
                        .getDrawable(R.drawable.video_editor_ic_input_right_arrow));
                recyclerView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
                rootParams.bottomMargin = -DensityUtil.dp2px(10f);
                rootView.setLayoutParams(rootParams);
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) chooseIconView.getLayoutParams();
                params.setMarginEnd(DensityUtil.dp2px(0f));
                chooseIconView.setImageDrawable(getAppContext().getResources()
                        .getDrawable(R.drawable.video_editor_add_image_bg));
                recyclerView.setVisibility(View.GONE);
            }
            // Multi-slot inputs swap the formatted title for a fixed string once images exist.
            if (getInputBean().getMultiPath().size() > 1) {
                titleView.setText(R.string.video_editor_multi_image_title);
            }
            refreshView();
            cancelHandle();
            return true;
        }
        // Crop result: the cropped file at tempCropPath replaces the image at editIndex.
        if (requestCode == getRequestCodeHigh()) {
            if (TextUtils.isEmpty(tempCropPath)) {
                return false;
            }
            Uri resultUri = Uri.fromFile(new File(tempCropPath));
            if (resultUri == null) {
                return false;
            }
            if (editIndex < 0 || resultList.size() <= 0) {
                return false;
            }
            resultList.set(editIndex, new UriResource(resultUri, 10 * 1000L));
            ArrayList<UriResource> mediaList = new ArrayList<>(resultList);
            // The copy drops the trailing add placeholder so that padList repeats only real
            // images.
            if (hasAddItem()) {
                mediaList.remove(resultList.size() - 1);
            }
            pathList = padList(mediaList, getInputBean().getMultiPath().size());
            imageAdapter.notifyDataSetChanged();
            cancelHandle();
            return true;
        }
        // Request code 1001 comes from startReplacePicker; only the first returned image replaces
        // the one at editIndex.
        if (requestCode == 1001) {
            List<UriResource> mediaList = getMediaPicker().parseImageResults(requestCode, resultCode, intent);
            if (mediaList != null && editIndex >= 0 && resultList.size() > 0) {
                resultList.set(editIndex, mediaList.get(0));
                ArrayList<UriResource> padList = new ArrayList<>(resultList);
                if (hasAddItem()) {
                    padList.remove(resultList.size() - 1);
                }
                pathList = padList(padList, getInputBean().getMultiPath().size());
                imageAdapter.notifyDataSetChanged();
                cancelHandle();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // Preset file paths become file Uris in resultList, and are then shown through the same
        // path as a picker result.
        if (presetData != null && presetData.dataList != null && presetData.dataList.size() > 0) {
            resultList = new ArrayList<>();
            for (int i = 0; i < presetData.dataList.size(); i++) {
                UriResource resource = new UriResource(Uri.fromFile(new File(presetData.dataList.get(i))), 10 * 1000L, 1);
                resultList.add(resource);
            }
            handleActivityResult(1230, Activity.RESULT_OK, null);
            // Cleared so that later resumes do not reload the preset over the user's changes.
            presetData = null;
        }
    }

    private void onTipsClick(View view) {
        if (longPressTipsView.getVisibility() == View.VISIBLE) {
            longPressTipsView.setVisibility(View.GONE);
        }
        startImagePicker();
    }

    public final void startImagePicker() {
        // With more than one slot, the picker runs in multi mode: the current images are
        // preselected and each slot has its own crop option.
        if (getInputBean().getMultiPath() != null && getInputBean().getMultiPath().size() > 1) {
            ArrayList<String> defaultData = new ArrayList<>();
            // The add placeholder has a null Uri, so it is skipped here.
            for (UriResource item : resultList) {
                if (item.getMultiImgItemType() != UriResource.MULTI_IMG_TYPE_ADD) {
                    defaultData.add(item.getUri().getPath());
                }
            }
            ArrayList<MediaCropOption> cropList = new ArrayList<>();
            for (InputMultiBean bean : getInputBean().getMultiPath()) {
                MediaCropOption option = new MediaCropOption();
                // Aspect ratio and output size both equal the slot's width and height; for
                // example, a 720 by 1280 slot crops to exactly 720 by 1280.
                option.aspectX = bean.width;
                option.aspectY = bean.height;
                option.outputX = bean.width;
                option.outputY = bean.height;
                if (bean.mask != null && !bean.mask.isEmpty()) {
                    option.maskFilePath = VideoEditOptions.getResAbsolutePath(getInputText(), bean.mask);
                }
                cropList.add(option);
            }
            getMediaPicker().startImagePickerForResult(getFragment(),
                    getRequestCodeLow(),
                    true, getInputBean().getMultiPath().size(), defaultData, cropList
            );
        } else {
            // A single slot opens a plain one-image picker with no preselection and no crop
            // options.
            getMediaPicker().startImagePickerForResult(getFragment(),
                    getRequestCodeLow(),
                    false, 1, null, null
            );
        }
    }

    private void initRecyclerView() {
        pathList = new ArrayList<>();
        resultList = new ArrayList<>();
        imageAdapter = new ImageAdapter2();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageAdapter);

        // Clicks on the add item open the picker. Clicks on an image open a popup offering crop or
        // replace. Long presses start a drag.
        recyclerView.addOnItemTouchListener(new OnMultiImgItemTouchListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                //点击图片
                int position = holder.getAdapterPosition();
                // The add item is always the last entry, so its position is resultList.size() - 1.
                if (hasAddItem() && position == resultList.size() - 1) {
                    startImagePicker();
                } else {
                    if (longPressTipsView.getVisibility() == View.VISIBLE) {
                        longPressTipsView.setVisibility(View.GONE);
                    }
                    if (position == resultList.size() &&
                            resultList.size() < getInputBean().getMultiPath().size()) {
                        startImagePicker();
                    } else {
                        // Remembered so that the crop and replace result branches of
                        // handleActivityResult know which entry to overwrite.
                        editIndex = position;
                        if (popWindow == null) {
                            popWindow = new ImagePopWindow(getFragment().getContext());
                        }
                        // The popup is reused across clicks, so any open instance is closed before
                        // a new listener is set and it is shown at the new anchor.
                        popWindow.dismiss();
                        popWindow.setClickListener(new ImagePopWindow.OnImgPopWindowClickListener() {
                            @Override
                            public void onCropClick() {
                                InputMultiBean multiBean = getInputBean().getMultiPath().get(position);
                                Uri item = resultList.get(position).getUri();
                                // The Uri hash and the position make the temporary file name
                                // differ per image and slot.
                                tempCropPath = VideoEditOptions.getResAbsolutePath(getInputText(),
                                        "/tmp_img_abc_ttt_" + item.hashCode() + "_" + position + ".png");
                                //没有可用的mask，直接裁剪
                                if (!hasValidMask(multiBean)) {
                                    // When the slot has no readable mask file, a plain crop to the
                                    // slot size is done.
                                    cropImage(multiBean.width, multiBean.height, item, tempCropPath);
                                } else {
                                    handleCropResult(multiBean.mask, multiBean.width, multiBean.height, item, tempCropPath);
                                }
                            }

                            @Override
                            public void onReplaceClick() {
                                startReplacePicker();
                            }
                        });
                        popWindow.show(holder.itemView);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                // A long press on the trailing add item does nothing, and other items are dragged
                // only when touchHelper exists.
                if (resultList.get(resultList.size() - 1).getMultiImgItemType() == UriResource.MULTI_IMG_TYPE_ADD &&
                        holder.getAdapterPosition() == resultList.size() - 1) {
                    //add按钮长按
                } else {
                    //长按图片
                    if (touchHelper != null) {
                        touchHelper.startDrag(holder);
                    }
                }
            }
        });
    }

    public final void handleCropResult(String maskPath, int width, int height, Uri item, String filePath) {

    }

    /**
     * True only when the slot names a mask and the resolved file both exists and can be read.
     */
    public final boolean hasValidMask(InputMultiBean multiBean) {
        if (multiBean.mask != null && multiBean.mask.length() > 0) {
            File maskFile = new File(VideoEditOptions.getResAbsolutePath(getInputText(), multiBean.mask));
            if (maskFile.exists() && maskFile.canRead()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the crop screen with the slot's ratio and size, writing to filePath; the result
     * arrives under getRequestCodeHigh.
     */
    public final void cropImage(int width, int height, Uri item, String filePath) {
        CropOption cropOption = new CropOption();
        cropOption.aspectX = width;
        cropOption.aspectY = height;
        cropOption.outputX = width;
        cropOption.outputY = height;
        cropOption.outputFormat = 1;
        ResourceImageCropActivity.start(getFragment(), item, Uri.fromFile(new File(filePath)),
                cropOption,
                getRequestCodeHigh());
    }

    public final void refreshView() {
        // Computed before the add item is appended, and pathList is also built from resultList
        // before that, so it never includes the placeholder.
        boolean addedEnd = resultList.size() < getInputBean().getMultiPath().size();
        pathList = padList(resultList, getInputBean().getMultiPath().size());
        if (resultList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) chooseIconView.getLayoutParams();
            params.setMarginEnd(DensityUtil.dp2px(-9f));
            chooseIconView.setImageDrawable(getAppContext().getResources().getDrawable(R.drawable.video_editor_ic_input_right_arrow));
        } else {
            recyclerView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) chooseIconView.getLayoutParams();
            params.setMarginEnd(DensityUtil.dp2px(0f));
            chooseIconView.setImageDrawable(getAppContext().getResources().getDrawable(R.drawable.video_editor_add_image_bg));
        }
        if (getInputBean().getMultiPath().size() > 1) {
            titleView.setText(R.string.video_editor_multi_image_title);
        }
        // The reorder tip shows at most once per install, only for multi-slot inputs with two or
        // more images; the flag is saved as soon as it is shown.
        if (!PrefsUtil.getBooleanByKey("SHAREDPREF_SHOWED_REORDER_TIPS", false)
                && getInputBean().getMultiPath().size() != 1 && resultList.size() > 1) {
            longPressTipsView.setVisibility(View.VISIBLE);
            PrefsUtil.putBooleanByName("SHAREDPREF_SHOWED_REORDER_TIPS", true);
        }
        if (addedEnd) {
            //末尾追加add项
            UriResource addItem = new UriResource(null, 10 * 1000L, UriResource.RESOURCE_TYPE_IMG, UriResource.MULTI_IMG_TYPE_ADD);
            // For example, two images for four slots give a resultList of [A, B, add], while
            // pathList is [A, B, A, B].
            resultList.add(addItem);
        }
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
            if (hasAddItem()) {
                // The delay lets the adapter lay out the new items first, so the scroll reaches
                // the add item.
                recyclerView.postDelayed(this::scrollToEnd, 200);
            }
        }
    }

    /**
     * False for a null or empty list; otherwise it checks only the last entry, where refreshView
     * puts the placeholder.
     */
    public final boolean hasAddItem() {
        return resultList != null && !resultList.isEmpty() &&
                resultList.get(resultList.size() - 1).getMultiImgItemType() == UriResource.MULTI_IMG_TYPE_ADD;
    }

    public final void scrollToEnd() {
        // Scrolls by item count times the item width, for example 3 × 64dp; RecyclerView stops at
        // the end if this overshoots.
        recyclerView.scrollBy(resultList.size() * itemSizePx, 0);
    }

    /**
     * Its result returns as request code 1001 in handleActivityResult.
     */
    public final void startReplacePicker() {
        getMediaPicker().startImagePickerForResult(getFragment(),
                1001, false, 1, null, null);
    }

    @Override
    public boolean validateInput(boolean value) {
        // Passes when any padded path exists or the bean opts out of validation; otherwise it
        // fails and, when value is true, shows the bean's tips as a toast.
        if (pathList != null && pathList.size() != 0 || getInputBean().ignoreValid) {
            return true;
        }
        if (getInputBean() != null && value) {
            ToastUtils.showText(getInputBean().tips);
        }
        return false;
    }

    /**
     * @return multiPath.size补齐后的列表
     */
    public List<UriResource> getPathList() {
        // Returns the live pathList reference that handleActivityResult and the adapter replace,
        // not a copy.
        return pathList;
    }

    /**
     * @return multiPath.size补齐后的列表
     */
    public List<UriResource> getSelectedPaths() {
        return pathList;
    }

    /**
     * 不足multiSize时循环重复已有项补齐
     */
    public final List<UriResource> padList(List<UriResource> resultList, int multiSize) {
        // A list that is already long enough is returned as the same instance, not copied.
        if (resultList.size() >= multiSize) {
            return resultList;
        }
        ArrayList<UriResource> padList = new ArrayList<>();
        padList.addAll(resultList);
        int index = 0;
        int size = resultList.size();
        // Without this check, the modulo below would divide by zero on an empty list.
        if (size == 0) {
            return padList;
        }
        int needNum = multiSize - size;
        // The index wraps around the originals; for example, [A, B] padded to 5 gives [A, B, A, B,
        // A].
        for (int i = 0; i < needNum; i++) {
            padList.add(resultList.get(index));
            index += 1;
            index %= size;
        }
        return padList;
    }

    public class MultiImageViewHolder extends BaseViewHolder {
        XuanCornerImageView mImageView;
        ShadowLayout mShadowView;
        ImageView mImgEditTip;

        public MultiImageViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.img);
            mShadowView = view.findViewById(R.id.shadow_view);
            mImgEditTip = view.findViewById(R.id.image_edit_tip_iv);
        }
    }

    public class ImageAdapter2 extends RecyclerView.Adapter<MultiImageViewHolder> implements ItemTouchHelperAdapter {
        //add项所在位置，不可拖动；没有add项时为-1
        private int fixedPos = -1;
        /**
         * The first fromPosition of the current drag gesture, or -1 between drags; it is compared
         * with dragEndPos when the drag ends.
         */
        private int dragStartPos = -1;
        private int dragEndPos = -1;

        @Override
        public MultiImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getAppContext()).inflate(R.layout.video_editor_simple_img_item, parent, false);
            return new MultiImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MultiImageViewHolder holder, int position) {
            // fixedPos is refreshed on each bind so the touch callback knows which position must
            // not be dragged. The add item hides its edit badge.
            if (hasAddItem()) {
                fixedPos = resultList.size() - 1;
                if (position == resultList.size() - 1) {
                    holder.mImgEditTip.setVisibility(View.GONE);
                } else {
                    holder.mImgEditTip.setVisibility(View.VISIBLE);
                }
            } else {
                fixedPos = -1;
                holder.mImgEditTip.setVisibility(View.VISIBLE);
            }
            XuanCornerImageView imageView = holder.mImageView;
            // The add item's null Uri makes Glide show the placeholder, so it appears as a plus
            // tile.
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView)
                    .load(resultList.get(position).getUri())
                    .placeholder(R.drawable.video_editor_choose_img_add)
                    .centerCrop();
            requestBuilder.into(imageView);
        }

        @Override
        public int getItemCount() {
            return resultList.size();
        }

        @Override
        public int fixedPosition() {
            return fixedPos;
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            //有add后，index是最大size-1
            if (resultList.size() < getInputBean().getMultiPath().size()
                    && toPosition >= resultList.size()) {
                toPosition--;
            }
            // Only the first move of a gesture sets the start; each later move only updates the
            // end.
            if (dragStartPos == -1) {
                dragStartPos = fromPosition;
            }
            dragEndPos = toPosition;
            // Adjacent swaps move one item from fromPosition to toPosition and keep the order of
            // the items in between.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(resultList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(resultList, i, i - 1);
                }
            }
            // pathList is rebuilt after each move, so callers see the new order before the drag
            // ends.
            ArrayList<UriResource> mediaList = new ArrayList<>(resultList);
            if (hasAddItem()) {
                mediaList.remove(mediaList.size() - 1);
            }
            pathList = padList(mediaList, getInputBean().getMultiPath().size());
            // Only the moved row is animated here; full rebinding waits until onItemMoveEnded.
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemSelected(int actionState, View itemView) {
            ShadowLayout shadowLayout = itemView.findViewById(R.id.shadow_view);
            // The dragged item is lifted with a semi-transparent black shadow, which
            // onItemMoveEnded clears by zeroing the same values.
            shadowLayout.setDy(DensityUtil.dp2px(4f));
            shadowLayout.setCornerRadius(DensityUtil.dp2px(6f));
            shadowLayout.setShadowRadius(DensityUtil.dp2px(6f));
            shadowLayout.setShadowColor(0x80000000);
            shadowLayout.setInvalidateShadowOnSizeChanged(true);
            shadowLayout.invalidateShadow();
        }

        @Override
        public void onItemMoveEnded(int position, View itemView) {
            if (longPressTipsView.getVisibility() == View.VISIBLE) {
                longPressTipsView.setVisibility(View.GONE);
            }
            ShadowLayout shadowLayout = itemView.findViewById(R.id.shadow_view);
            shadowLayout.setDy(0);
            shadowLayout.setCornerRadius(0);
            shadowLayout.setShadowRadius(0);
            shadowLayout.setShadowColor(0);
            shadowLayout.setInvalidateShadowOnSizeChanged(true);
            shadowLayout.invalidateShadow();
            //移动过，要刷新列表数据
            if (dragStartPos != dragEndPos) {
                notifyDataSetChanged();
                cancelHandle();
            }
            dragStartPos = -1;
            dragEndPos = -1;
        }

        @Override
        public void onItemDismiss(int position) {
            // Removes the entry from resultList first, then rebuilds pathList from the remaining
            // images before the removal is animated.
            resultList.remove(position);
            ArrayList<UriResource> mediaList = new ArrayList<>(resultList);
            if (hasAddItem()) {
                mediaList.remove(mediaList.size() - 1);
            }
            pathList = padList(mediaList, getInputBean().getMultiPath().size());
            notifyItemRemoved(position);
        }
    }

}
