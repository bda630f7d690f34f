/*
 * Hosts a local media picker: a grid of images from the chosen folder, a folder list that slides
 * in from the bottom, and a confirm control that depends on the configured mode. A ResourceConfig
 * passed through the arguments drives everything. The presenter loads folders and reports back
 * through showData and the loading-view callbacks. Clicks go through onResourceSelected into
 * either the grid adapter's own selection or a fixed row of slots shown in chooseRecyclerView.
 * Results, cropped or not, are delivered by returnResult to a host activity that must implement
 * RSCallback. views are bound in onViewCreated before onActivityCreated sets up the buttons, and
 * loading starts only after onPermissionGranted.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralavo.imageselector.adapter.ItemClickListener;
import com.dralavo.imageselector.adapter.ResourceAdapter;
import com.dralavo.imageselector.adapter.ResourceFolderAdapter;
import com.dralavo.imageselector.filter.SelectableFilter;
import com.dralavo.imageselector.loader.LocalResource;
import com.dralavo.imageselector.loader.LocalResourceFolder;
import com.dralavo.imageselector.mvp.IResourceSelectorView;
import com.dralavo.imageselector.mvp.ResourceSelectorPresenter;
import com.dralavo.imageselector.widget.GridItemDecoration;
import image.select.ImageUtils;
import reflection.ReflectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The public view and adapter fields are filled by initViews. Every method below except the
 * lifecycle guards assumes they are non-null, which holds only after a valid config reached
 * onViewCreated.
 */
public class ResourceSelectorFragment extends RSBaseFragment implements IResourceSelectorView {
    public TextView selectNumTipsTv;

    public View bottomFolderToggleLayout;
    public View bottomConfirmBtnLayout1;
    public TextView bottomConfirmTv1;
    public View bottomConfirmBtnLayout2;
    public TextView bottomConfirmTv2;


    public View loadingView;
    public View maskView;

    public TextView currFolderTv;
    public ImageView triangleView;

    public FrameLayout folderLayout;
    public View folderBgView;

    public RecyclerView folderRecyclerView;
    public RecyclerView resRecyclerView;

    public ResourceConfig config;
    public ResourceSelectorPresenter presenter;

    public ResourceAdapter resourceAdapter;
    public ResourceFolderAdapter folderAdapter;

    public List<SelectableFilter> selectableFilters;

    public Toolbar toolbar;

    public TextView resEmptyView;
    public TextView confirmTv;

    /**
     * Destination file of the current crop; it is saved and restored through the instance state so
     * a crop result can still be found after recreation.
     */
    public File cropTempFile;

    public RecyclerView chooseRecyclerView;
    public ResourceChooseAdapter chooseAdapter;

    /**
     * In multi-select type 2 mode this holds exactly getMaxNumber() slots; an empty slot has a
     * null resource but may still carry a crop option.
     */
    public List<SelectedItem> chosenItems = new ArrayList<>();
    /**
     * Makes updateConfirmButtons pick and style the confirm control only once; later calls just
     * refresh text and enabled state.
     */
    public boolean initialBindPending = true;
    /**
     * Starts at 0 so the first isClickTooFast call always sees a large gap and returns false.
     */
    public long lastClickTime = 0;

    /**
     * The config travels in the arguments bundle under "CONFIG", so the framework hands it back
     * after the fragment is recreated; onViewCreated reads it with the same key.
     */
    public static ResourceSelectorFragment newInstance(ResourceConfig resourceConfig) {
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", resourceConfig);

        ResourceSelectorFragment resourceFragment = new ResourceSelectorFragment();
        resourceFragment.setArguments(args);

        return resourceFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rs_fragment_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // A missing bundle and a missing key both yield null, which stops setup below after the
        // toast.
        config = (ResourceConfig) (bundle == null ? null : bundle.getSerializable("CONFIG"));

        if (config == null) {
            Toast.makeText(view.getContext(), "ResourceConfig " + getString(R.string.rs_select_param_error), Toast.LENGTH_SHORT).show();
            // Returning here leaves every view field null; onActivityCreated and
            // onPermissionGranted check config for that reason.
            return;
        }

        initViews(view);

        bindListeners(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化确定按钮
        if (config != null) {
            // Runs after onViewCreated, so the button views found in initViews already exist.
            updateConfirmButtons();
        }
    }


    private void initViews(View view) {
        toolbar = view.findViewById(R.id.actoinbar_layout);

        confirmTv = view.findViewById(R.id.confirm_tv);

        //very bottom
        bottomConfirmTv1 = view.findViewById(R.id.bottom_confirm_tv1);
        bottomConfirmTv2 = view.findViewById(R.id.bottom_confirm_tv2);
        selectNumTipsTv = view.findViewById(R.id.select_num_tips_tv);

        currFolderTv = view.findViewById(R.id.curr_folder_tv);
        triangleView = view.findViewById(R.id.triangle);

        folderBgView = view.findViewById(R.id.folder_bg_view);

        folderLayout = view.findViewById(R.id.folder_layout);
        bottomFolderToggleLayout = view.findViewById(R.id.bottom_folder_toggle_layout);
        bottomConfirmBtnLayout1 = view.findViewById(R.id.bottom_confirm_btn_layout1);
        bottomConfirmBtnLayout2 = view.findViewById(R.id.bottom_confirm_btn_layout2);

        loadingView = view.findViewById(R.id.loading_pb);

        //文件夹列表
        folderRecyclerView = view.findViewById(R.id.folder_recycler_view);

        //资源列表
        resRecyclerView = view.findViewById(R.id.res_recycler_view);
        resEmptyView = view.findViewById(R.id.res_empty_view);

        //是否显示标题栏
        applyBarVisibility();

        //动态加载资源显示图片
        ImageLoader imageLoader = (ImageLoader) ReflectUtils.createInstance(config.getImageLoader());
        if (imageLoader == null) {
            throw new RuntimeException("Unable to instantiate ImageLoader " + config.getImageLoader() + ": make sure class name exists, is public, and has an empty constructor that is public");
        }

        //选择过滤器
        selectableFilters = config.getSelectableFilters();

        //资源列表
        float density = getResources().getDisplayMetrics().density;
        resourceAdapter = new ResourceAdapter(view.getContext(), imageLoader, selectableFilters, config);
        resourceAdapter.setRecyclerView(resRecyclerView);
        resRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), config.getSpanCount()));
        // Converts 3 dp to pixels, rounded to nearest. For example, density 2.75 gives 8.25 + 0.5
        // = 8.75, truncated to 8 px.
        int space = (int) (3 * density + 0.5);
        resRecyclerView.addItemDecoration(new GridItemDecoration(space, 0));
        resRecyclerView.setAdapter(resourceAdapter);

        //文件夹列表
        folderAdapter = new ResourceFolderAdapter(view.getContext(), imageLoader);
        folderRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));

        DividerItemDecoration decoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.mp_folder_item_divider);
        if (dividerDrawable != null) {
            // Sets the divider bounds to full screen width and 1 px high.
            dividerDrawable.setBounds(0, 0, getResources().getDisplayMetrics().widthPixels, 1);
            decoration.setDrawable(dividerDrawable);
        }
        folderRecyclerView.addItemDecoration(decoration);
        folderRecyclerView.setAdapter(folderAdapter);

        chooseRecyclerView = view.findViewById(R.id.choose_rv);
        chooseRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        chooseAdapter = new ResourceChooseAdapter(requireActivity());
        chooseAdapter.setEnableLoadMore(false);
        chooseRecyclerView.setAdapter(chooseAdapter);
        // Pre-fills one slot per allowed pick, copying the preset selection and crop option at the
        // same index. For example, maxNumber 3, one preset resource and two crop options give slot
        // 0 with both, slot 1 with only a crop option, and slot 2 empty.
        if (config.isMultiSelect() && config.getConfirmBtnType() == 2) {
            chosenItems.clear();
            for (int i = 0; i < config.getMaxNumber(); i++) {
                SelectedItem e = new SelectedItem();
                e.resource = getSelectedResource(i);
                e.cropOption = getCropOption(i);
                chosenItems.add(e);
            }
            chooseAdapter.setNewData(chosenItems);
        }
        maskView = view.findViewById(R.id.mask_view);
    }

    /**
     * Throttles repeated feedback to one per 1500 ms. Only a false result moves lastClickTime. For
     * example, clicks at 10000, 11000 and 11600 ms return false, true, false, because 11600 is
     * measured from 10000.
     */
    private boolean isClickTooFast() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - this.lastClickTime;
        if (elapsedTime > 1500) {
            this.lastClickTime = currentTime;
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counts filled slots; this count is what the RICH confirm button and the mask depend on, not
     * the grid adapter's selection.
     */
    public final int countSelected() {
        int count = 0;
        for (SelectedItem e : chosenItems) {
            if (e.resource != null) {
                count++;
            }
        }
        return count;
    }

    @Nullable
    public final CropOption getCropOption(int i) {
        // Index-based lookups into the config lists; an index beyond a list or a null list gives
        // null, so a short list just leaves later slots without that value.
        if (config.getCropOptions() != null && i < config.getCropOptions().size()) {
            return config.getCropOptions().get(i);
        } else {
            return null;
        }
    }

    @Nullable
    public final LocalResource getSelectedResource(int i) {
        if (config.getSelectedList() != null && i < config.getSelectedList().size()) {
            return config.getSelectedList().get(i);
        } else {
            return null;
        }
    }

    /**
     * Only hides; views stay as inflated when the flags are true.
     */
    public final void applyBarVisibility() {
        if (!config.isShowTitleBar()) {
            toolbar.setVisibility(View.GONE);
        }

        if (!config.isShowBottomFolderToggleBar()) {
            bottomFolderToggleLayout.setVisibility(View.GONE);
        }
    }

    public final void bindListeners(View view) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedResources();
            }
        });

        bottomConfirmTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelectedResources();
            }
        });

        // The same bar toggles the folder list, with the current state taken from folderLayout's
        // visibility.
        bottomFolderToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFolderShowing()) {
                    animateHideFolder();
                } else {
                    animateShowFolder();
                }
            }
        });

        /* Folder */
        folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateHideFolder();
            }
        });

        /*Resource List*/
        resourceAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                // Guards against stale positions, such as a click delivered after the data
                // changed.
                if (position < 0 || position >= resourceAdapter.getItemCount()) {
                    return;
                }
                LocalResource image = resourceAdapter.getItem(position);
                onResourceSelected(image, position);
            }
        });


        folderAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                if (position < 0 || position >= folderAdapter.getItemCount()) {
                    return;
                }

                // Switches the grid straight to the chosen folder's resources and title, without
                // going through updateResourceList.
                LocalResourceFolder folder = folderAdapter.getFolder(position);
                folderAdapter.setSelectedFolder(folder);
                resourceAdapter.setData(folder.getResourceList());
                currFolderTv.setText(folder.getName());
                animateHideFolder();
            }
        });

        chooseAdapter.setOnItemClickListener((adapter, view1, position) -> onChooseItemClick(adapter, view1, position));
        chooseAdapter.setOnItemChildClickListener((adapter, view1, position) -> onChooseItemChildClick(adapter, view1, position));

        // Shows the mask once every slot is filled, so no further picks get through; removing a
        // slot triggers another change and hides it. The visibility is written only when it
        // differs.
        chooseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int visibility = (countSelected() >= config.getMaxNumber()) ? View.VISIBLE : View.GONE;
                if (visibility != maskView.getVisibility()) {
                    maskView.setVisibility(visibility);
                }
            }
        });
        maskView.setOnClickListener(v -> {
            //do nothing, just block click event
        });

        bottomConfirmTv2.setOnClickListener(v -> onBottomConfirmClick(v));

    }

    public final boolean isFolderShowing() {
        return folderLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Tapping a slot opens the cropper for it; cropChosenItem ignores slots without a resource or
     * a crop option.
     */
    public final void onChooseItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectedItem item = chooseAdapter.getItem(position);
        cropChosenItem(item);
    }

    /**
     * Removing clears only the resource and keeps the slot and its crop option. The next pick then
     * refills the first empty slot, which may be this one.
     */
    public final void onChooseItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.remove_pic_iv) {
            SelectedItem item = chooseAdapter.getItem(position);
            if (item != null && item.resource != null) {
                item.resource = null;
                chooseAdapter.notifyDataSetChanged();
                updateConfirmButtons();
            }
        }
    }

    /**
     * Returns the filled slots in slot order, skipping empty ones.
     */
    public final void onBottomConfirmClick(View v) {
        ArrayList selectedResources = getSelectedResources();
        returnResult(selectedResources);
    }

    /**
     * Only resources of type 1 can be cropped, and then only if the config asks for cropping.
     */
    public final boolean needsCrop(LocalResource localResource) {
        if (localResource.type != 1) {
            return false;
        }
        return config.needCrop();
    }

    /**
     * Delivers the grid adapter's selection, used by the top and plain bottom confirm buttons and
     * by single select.
     */
    public final void returnSelectedResources() {
        returnResult(resourceAdapter.getSelectedList());
    }

    /**
     * Makes the layout visible first so both enter animations are drawn, then flips the handle
     * icon.
     */
    public final void animateShowFolder() {
        folderLayout.setVisibility(View.VISIBLE);

        Animation bgAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_alpha_in);
        folderBgView.startAnimation(bgAnimation);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_slide_in_from_bottom);
        folderRecyclerView.startAnimation(animation);
        triangleView.setImageResource(R.drawable.rs_ic_folder_handle_triangle_close);
    }

    /**
     * One listener serves both exit animations, so folderLayout stays visible, and isFolderShowing
     * stays true, until an animation ends and sets it GONE.
     */
    public final void animateHideFolder() {
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                folderLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        Animation bgAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_alpha_out);
        bgAnimation.setAnimationListener(listener);
        folderBgView.startAnimation(bgAnimation);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rs_slide_out_to_bottom);
        animation.setAnimationListener(listener);
        folderRecyclerView.startAnimation(animation);
        triangleView.setImageResource(R.drawable.rs_ic_folder_handle_triangle_open);
    }

    /**
     * The empty view appears only for a non-null empty list with a configured text resource above
     * 0. A null list, or no resource, leaves the grid visible.
     */
    public final void updateResourceList(String folderName, List<LocalResource> imageList) {
        currFolderTv.setText(folderName == null ? "" : folderName);
        resourceAdapter.setData(imageList);
        if (imageList != null && imageList.isEmpty() && config.getResourceEmptyView() > 0) {
            resEmptyView.setText(config.getResourceEmptyView());
            resEmptyView.setVisibility(View.VISIBLE);
            resRecyclerView.setVisibility(View.GONE);
        } else {
            resEmptyView.setVisibility(View.GONE);
            resRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void onResourceSelected(final LocalResource resource, int position) {
        if (config.isMultiSelect()) {
            // Slot mode: filters judge the candidate against the currently filled slots. It then
            // goes into the first empty slot; if none is empty, nothing changes.
            if (config.getConfirmBtnType() == 2) {
                if (selectableFilters != null && selectableFilters.size() > 0) {
                    for (SelectableFilter filter : selectableFilters) {
                        if (!filter.selectable(requireContext(), getSelectedResources(), resource)) {
                            return;
                        }
                    }
                }

                //find first no selected
                int index = -1;
                for (int i = 0, size = chosenItems.size(); i < size; i++) {
                    SelectedItem e = chosenItems.get(i);
                    if (e.resource == null) {
                        e.resource = resource;
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    // Resetting the data makes the observer above recheck the mask; scrolling
                    // brings the newly filled slot into view.
                    chooseAdapter.setNewData(chosenItems);
                    chooseRecyclerView.smoothScrollToPosition(index);
                }
            } else {
                // Deselecting skips both the filters and the limit, so a selected item can always
                // be removed.
                if (resourceAdapter.isSelectedPosition(position)) {
                    resourceAdapter.toggleSelect(resource);
                } else {
                    if (selectableFilters != null && selectableFilters.size() > 0) {
                        for (SelectableFilter filter : selectableFilters) {
                            if (!filter.selectable(requireContext(), resourceAdapter.getSelectedList(), resource)) {
                                return;
                            }
                        }
                    }

                    // The limit check comes after the filters; the toast is throttled so rapid
                    // taps on a full selection show it at most once per 1500 ms.
                    if (resourceAdapter.getSelectedList().size() >= config.getMaxNumber()) {
                        if (!isClickTooFast()) {
                            showToast(getString(R.string.rs_select_max_select_num, config.getMaxNumber()));
                        }
                        return;
                    }
                    resourceAdapter.toggleSelect(resource);
                }
            }

            updateConfirmButtons();
        } else {
            if (selectableFilters != null && selectableFilters.size() > 0) {
                for (SelectableFilter filter : selectableFilters) {
                    if (!filter.selectable(requireContext(), resourceAdapter.getSelectedList(), resource)) {
                        return;
                    }
                }
            }

            // Single select marks the item and then either crops it first or returns it at once.
            resourceAdapter.toggleSelect(resource);
            if (needsCrop(resource)) {
                //single select only
                startCrop(resource);
            } else {
                returnSelectedResources();
            }
        }
    }

    /**
     * Does nothing once detached. A host that does not implement RSCallback is a setup error and
     * throws. After the callback, the adapter's selection is cleared.
     */
    public final void returnResult(ArrayList<LocalResource> resources) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (activity instanceof RSCallback) {
            ((RSCallback) activity).onReturnResult(resources);
            resourceAdapter.getSelectedList().clear();
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implements " + RSCallback.class.toString());
        }
    }

    /**
     * Builds crop settings from the config and a new output file, then opens the cropper with
     * request code 88, which onActivityResult matches.
     */
    public final void startCrop(LocalResource selectedResource) {
        CropOption cropOption = new CropOption();
        cropOption.aspectX = config.getCropAspectX();
        cropOption.aspectY = config.getCropAspectY();
        cropOption.outputX = config.getCropOutputX();
        cropOption.outputY = config.getCropOutputY();
        cropOption.outputFormat = ImageUtils.mapSelectType(config.getCropOutputFormat());
        cropTempFile = ImageUtils.createImageFile(requireContext(), cropOption.outputFormat);

        // From Android Q the content URI string is used, and the file path before that.
        String local = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? selectedResource.uriStr : selectedResource.path;
        Uri source =
                URLUtil.isNetworkUrl(local)
                        || URLUtil.isAssetUrl(local)
                        || local.startsWith("res://")
                        || local.startsWith("android")
                        || local.startsWith("content:") ?
                        Uri.parse(local) : Uri.fromFile(new File(local));

        ResourceImageCropActivity.start(this, source, Uri.fromFile(cropTempFile), cropOption, 88);

    }

    public final void updateConfirmButtons() {
        final int confirmBtnType = config.getConfirmBtnType();
        // The first call hides all three confirm controls, then shows and styles only the one
        // matching the mode, using defaults when the config background or text-color id is 0.
        if (initialBindPending) {
            initialBindPending = false;

            confirmTv.setVisibility(View.GONE);

            bottomConfirmBtnLayout1.setVisibility(View.GONE);
            bottomConfirmBtnLayout2.setVisibility(View.GONE);
            if (config.isMultiSelect()) {
                TextView targetConfirmTv;
                View targetConfirmBtnLayout;

                if (confirmBtnType == ResourceConfig.CONFIRM_BTN_TYPE_BOTTOM_RICH) {
                    targetConfirmTv = bottomConfirmTv2;
                    targetConfirmBtnLayout = bottomConfirmBtnLayout2;
                    selectNumTipsTv.setText(getString(R.string.rs_select_select_num_tips, config.getMaxNumber()));
                } else if (confirmBtnType == ResourceConfig.CONFIRM_BTN_TYPE_BOTTOM) {
                    targetConfirmTv = bottomConfirmTv1;
                    targetConfirmBtnLayout = bottomConfirmBtnLayout1;
                } else {
                    targetConfirmTv = confirmTv;
                    // The top confirm text has no separate container, so it is both the target
                    // text and the view to show.
                    targetConfirmBtnLayout = confirmTv;
                }

                targetConfirmTv.setBackgroundResource(config.getConfirmBtnBgRes() == 0 ? R.drawable.resource_confirm_btn_bg_selector : config.getConfirmBtnBgRes());
                targetConfirmTv.setTextColor(getResources().getColorStateList(config.getConfirmBtnTxtColorRes() == 0 ? R.color.rs_text_262626 : config.getConfirmBtnTxtColorRes()));

                targetConfirmBtnLayout.setVisibility(View.VISIBLE);
            }
        }

        // Single select has no confirm button because a pick returns right away.
        if (!config.isMultiSelect()) {
            return;
        }
        int selectedCount = resourceAdapter.getSelectedList().size();
        if (confirmBtnType == ResourceConfig.CONFIRM_BTN_TYPE_BOTTOM) {
            bottomConfirmTv1.setText(getString(R.string.rs_select_confirm_num, selectedCount, config.getMaxNumber()));
            bottomConfirmTv1.setEnabled(selectedCount > 0);
        } else if (confirmBtnType == ResourceConfig.CONFIRM_BTN_TYPE_BOTTOM_RICH) {
            // RICH mode counts filled slots; the other modes count the grid adapter's selection
            // and show it against the maximum.
            int count = countSelected();
            bottomConfirmTv2.setText(getString(R.string.rs_select_next));
            bottomConfirmTv2.setEnabled(count > 0);
        } else {
            confirmTv.setText(getString(R.string.rs_select_confirm_num, selectedCount, config.getMaxNumber()));
            confirmTv.setEnabled(selectedCount > 0);
        }
    }

    /**
     * Returns true when it consumed the back press by closing the folder list; false lets the host
     * handle it.
     */
    public boolean onBackPressed() {
        if (isFolderShowing()) {
            animateHideFolder();
            return true;
        }
        return false;
    }

    @Override
    public void onPermissionGranted() {
        if (config != null) {
            loadMedia();
        }
    }

    @Override
    public void loadMedia() {
        // Creates a new presenter on each call, with the media type mapped by ImageUtils.checkType
        // and the config display filters, and registers this fragment as the view that receives
        // the results.
        presenter = new ResourceSelectorPresenter(getContext(), getLoaderManager(), ImageUtils.checkType(config.getType()), config.getDisplayFilters());
        presenter.setView(this);
        presenter.loadMedia();
    }

    @Override
    public void showData(List<LocalResourceFolder> localResourceFolders) {
        // Builds a folder to preselect from the configured path, named by its last segment. For
        // example, "/sdcard/DCIM/Camera" gives index 12 + 1 = 13 and the name "Camera". A path
        // ending in a separator, or one that does not exist, leaves the folder empty.
        LocalResourceFolder selectedFolder = new LocalResourceFolder();
        String selectedFolderPath = config.getSelectedFolderPath();
        if (selectedFolderPath != null && new File(selectedFolderPath).exists()) {
            int name_index = selectedFolderPath.lastIndexOf(File.separator) + 1;
            if (selectedFolderPath.length() > name_index) {
                selectedFolder.setName(selectedFolderPath.substring(name_index));
                selectedFolder.setPath(selectedFolderPath);
            }
        }

        folderAdapter.setData(localResourceFolders, selectedFolder);

        LocalResourceFolder currentFolder = folderAdapter.getSelectedFolder();
        // If the adapter did not settle on a folder, the first loaded folder is used; with no
        // folders the grid is cleared with an empty list.
        if (currentFolder == null) {
            //fetch first default
            if (localResourceFolders != null && localResourceFolders.size() > 0) {
                currentFolder = localResourceFolders.get(0);
            }
        }

        if (currentFolder == null) {
            updateResourceList("", new ArrayList<LocalResource>());
        } else {
            updateResourceList(currentFolder.getName(), currentFolder.getResourceList());
        }
    }

    @Override
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isDestroy() {
        // Reports detached state only, which is what the presenter checks through this callback.
        return this.isDetached();
    }

    public void showToast(String toast) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resource of the slot being cropped; onActivityResult rewrites its path, and the slot holds
     * the same object. startCrop does not set it.
     */
    public LocalResource cropSourceResource;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 88 with RESULT_OK are handled; a cancelled crop leaves the
        // selection unchanged.
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            if (config.isMultiSelect()) {
                if (cropTempFile == null || !cropTempFile.exists() || cropSourceResource == null) {
                    Log.e("ResourceSelect", "cropTempFile no exists");
                } else {
                    // Pointing the shared resource at the cropped file makes the slot show and
                    // return the crop.
                    cropSourceResource.path = cropTempFile.getAbsolutePath();
                    chooseAdapter.notifyDataSetChanged();
                }
            } else {
                // Single select wraps the crop output in a new image resource and returns it right
                // away.
                ArrayList<LocalResource> resources = new ArrayList<>();
                resources.add(LocalResource.createImageTypeLocalResource(cropTempFile));
                returnResult(resources);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String cropPath = savedInstanceState.getString("CROP_FILE");
            // Restores the crop destination so a crop result that arrives after recreation can
            // still be read; a blank path is ignored.
            if (cropPath != null && cropPath.trim().length() > 0) {
                cropTempFile = new File(cropPath);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cropTempFile != null) {
            outState.putString("CROP_FILE", cropTempFile.getAbsolutePath());
        }
    }

    public final void cropChosenItem(SelectedItem selectedItem) {
        if (selectedItem.resource == null || selectedItem.cropOption == null) {
            return;
        }
        // Slot crops use the slot's output size but no aspect ratio, and always read the source as
        // a file path.
        cropTempFile = ImageUtils.createImageFile(requireContext(), 1);
        CropOption ref = selectedItem.cropOption;
        cropSourceResource = selectedItem.resource;

        CropOption cropOption = new CropOption();
        cropOption.outputX = ref.outputX;
        cropOption.outputY = ref.outputY;
        cropOption.outputFormat = ImageUtils.mapSelectType(config.getCropOutputFormat());
        Uri source = Uri.fromFile(new File(selectedItem.resource.path));
        ResourceImageCropActivity.start(this, source, Uri.fromFile(cropTempFile), cropOption, 88);
    }

    /**
     * Capacity is the slot count; empty slots are skipped, so the list can be shorter.
     */
    public final ArrayList<LocalResource> getSelectedResources() {
        ArrayList<LocalResource> resources = new ArrayList<>(chosenItems.size());
        for (SelectedItem e : chosenItems) {
            LocalResource resource = e.resource;
            if (resource != null) {
                resources.add(resource);
            }
        }
        return resources;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view before stopping loading so late results do not reach a destroyed
        // fragment, then drops the presenter.
        if (presenter != null) {
            presenter.detachView();
            presenter.stopLoading();
            presenter = null;
        }
    }

    /**
     * Stops loading but keeps the presenter and its view link, unlike onDestroy.
     */
    public void releasePresenter() {
        if (presenter != null) {
            presenter.stopLoading();
        }
    }
}
