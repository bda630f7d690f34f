/*
 * Carries the selector's settings from a caller to ResourceSelectorActivity. Callers use
 * ResourceConfigBuilder: they chain setters on it, then call start(), which freezes the builder's
 * values into a new Serializable ResourceConfig and launches the activity from whichever Activity
 * or Fragment the builder was made with. After that the config is read-only through its getters.
 * Crop settings use values of 0 or below to mean unset, and needCrop combines them to decide
 * whether a crop step is needed. Filter arrays become new ArrayLists, while the selected list and
 * crop options are held as the same objects the caller passed in.
 */
package com.dralavo.imageselector;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dralavo.imageselector.filter.DisplayFilter;
import com.dralavo.imageselector.filter.SelectableFilter;
import com.dralavo.imageselector.loader.LocalResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 *
 * 资源选择参数配置
 */
public class ResourceConfig implements Serializable {

    /**
     * Mutable builder. Every setter returns this so calls can be chained, and the last call to a
     * setter wins.
     */
    public static class ResourceConfigBuilder {

        /**
         * Each constructor sets only one of these two; start() uses the activity first and falls
         * back to the fragment.
         */
        private Activity activity;
        private Fragment fragment;

        /** 使用哪套 UI 样式 */
        private int type;
        /**
         * Defaults come from the outer constants: 9 items, single select and 3 columns unless
         * overridden.
         */
        private int maxNumber = MAX_NUMBER;
        private boolean isMultiSelect = IS_MULTI_SELECT;
        private ArrayList<LocalResource> selectedList;

        /**
         * Holds a Class object, not an instance of the loader.
         */
        private Class<? extends ImageLoader> imageLoader;
        private SelectableFilter[] selectableFilters;
        private DisplayFilter[] displayFilters;

        /*UI*/
        private int spanCount = DEFAULT_SPAN_COUNT;
        private boolean showTitleBar = true;
        private boolean showBottomFolderToggleBar = true;
        private boolean showCamera;

        private int confirmBtnBgRes;
        private int confirmBtnTxtColorRes;
        private int checkBtnBgRes;
        private int uncheckBtnBgRes;
        private int checkBtnTxtColorRes;

        /**
         * Expected to be one of the CONFIRM_BTN_TYPE_* constants; it defaults to the top position.
         */
        private int confirmBtnType = CONFIRM_BTN_TYPE_TOP;

        /**
         * setCropAspect resets this to false, so the order of calls matters. setAutoAspect(true)
         * followed by setCropAspect(1, 1) ends with auto off, while the reverse order leaves auto
         * on.
         */
        private boolean isAutoAspect = false;
        /**
         * A value of -1 means unset; needCrop counts a pair only when both of its values are above
         * 0.
         */
        private int cropAspectX = -1;
        private int cropAspectY = -1;
        private int cropOutputX = -1;
        private int cropOutputY = -1;
        /**
         * A raw list that is passed by reference to the config without being copied.
         */
        private ArrayList cropOptions;
        private int cropOutputFormat = CropOption.OUTPUT_FORMAT_PNG;
        private String cropInputImagePath;
        private int resourceEmptyView;

        /** 默认请求码 */
        private int requestCode = 3889;
        private String selectedFolderPath;

        /**
         * The constructor with an Activity. Results return to that activity with the request code
         * given to setRequestCode.
         */
        public ResourceConfigBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The constructor with a Fragment, for callers that want the result delivered to the
         * fragment and not to its activity.
         */
        public ResourceConfigBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** 设置使用哪套 UI */
        public ResourceConfigBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public ResourceConfigBuilder setRequestCode(int requestCode) {
            // Passed unchanged to the start call of ResourceSelectorActivity; the caller's result
            // handler must match it, and it stays 3889 unless this setter is called.
            this.requestCode = requestCode;
            return this;
        }

        /** 设置最多可选中资源数量 */
        public ResourceConfigBuilder setMaxNumber(int maxNumber) {
            // Stored as given; nothing here clamps it to MIN_NUMBER or MAX_NUMBER.
            this.maxNumber = maxNumber;
            return this;
        }

        /** 设置是否多选 */
        public ResourceConfigBuilder setMultiSelect(boolean isMultiSelect) {
            this.isMultiSelect = isMultiSelect;
            return this;
        }

        /** 初始已选中的资源 */
        public ResourceConfigBuilder setSelectedList(ArrayList selectedList) {
            // The raw list is stored by reference, so its element types are not checked at this
            // point.
            this.selectedList = selectedList;
            return this;
        }

        /** 初始化文件夹的路径 */
        public ResourceConfigBuilder setSelectedFolderPath(String selectedFolderPath) {
            this.selectedFolderPath = selectedFolderPath;
            return this;
        }

        /** 设置资源加载器 */
        public ResourceConfigBuilder setImageLoader(Class imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        /** 设置图片视频等选择过滤功能 */
        public ResourceConfigBuilder setSelectableFilters(SelectableFilter... selectableFilters) {
            // Calling this with no arguments stores an empty array, which gives an empty filter
            // list in the config instead of null.
            this.selectableFilters = selectableFilters;
            return this;
        }

        /** 设置图片展示过滤功能 */
        public ResourceConfigBuilder setDisplayFilters(DisplayFilter... displayFilters) {
            this.displayFilters = displayFilters;
            return this;
        }

        /** 设置每行列表显示几个 */
        public ResourceConfigBuilder setSpanCount(int spanCount) {
            // Not validated here; the value reaches the config unchanged.
            this.spanCount = spanCount;
            return this;
        }

        /** Whether the grid starts with a take-photo item; this selector's grid has none, so only false is honoured. */
        public ResourceConfigBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /** 是否显示底部 文件夹切换功能 */
        public ResourceConfigBuilder setShowBottomFolderToggleBar(boolean showBottomFolderToggleBar) {
            this.showBottomFolderToggleBar = showBottomFolderToggleBar;
            return this;
        }

        /**
         * 设置选中按钮样式
         * @param checkBtnBgRes 选中按钮背景
         * @param uncheckBtnBgRes 未选中按钮背景
         * @param checkBtnTxtColorRes 图片右下角选中按钮文字颜色
         */
        public ResourceConfigBuilder setCheckBtnRes(int checkBtnBgRes, int uncheckBtnBgRes, int checkBtnTxtColorRes) {
            // These are resource ids; any that are never set stay 0 in the config.
            this.checkBtnBgRes = checkBtnBgRes;
            this.uncheckBtnBgRes = uncheckBtnBgRes;
            this.checkBtnTxtColorRes = checkBtnTxtColorRes;
            return this;
        }

        public ResourceConfigBuilder setConfirmBtnRes(int confirmBtnBgRes, int confirmBtnTxtColorRes) {
            this.confirmBtnBgRes = confirmBtnBgRes;
            this.confirmBtnTxtColorRes = confirmBtnTxtColorRes;
            return this;
        }

        public ResourceConfigBuilder setConfirmBtnType(int confirmBtnType) {
            this.confirmBtnType = confirmBtnType;
            return this;
        }

        /** 设置相册空的界面 */
        public ResourceConfigBuilder setResourceEmptyView(int resourceEmptyView) {
            this.resourceEmptyView = resourceEmptyView;
            return this;
        }

        /** 设置裁切比例 0 或者负数时表示无效 */
        public ResourceConfigBuilder setCropAspect(int cropAspectX, int cropAspectY) {
            this.cropAspectX = cropAspectX;
            this.cropAspectY = cropAspectY;
            // An explicit aspect turns auto aspect off, so the fixed ratio is the one startCrop
            // applies.
            this.isAutoAspect = false;
            return this;
        }

        public ResourceConfigBuilder setAutoAspect(boolean isAutoAspect) {
            // When true, needCrop returns true whatever the aspect and output values are, and
            // startCrop leaves the crop aspect at -1.
            this.isAutoAspect = isAutoAspect;
            return this;
        }

        /** 设置裁切输出大小，0 或者负数时表示无效 */
        public ResourceConfigBuilder setCropOutput(int cropOutputX, int cropOutputY) {
            // Both values must be above 0 for needCrop to count them; startCrop still copies them
            // into CropOption even when they are not.
            this.cropOutputX = cropOutputX;
            this.cropOutputY = cropOutputY;
            return this;
        }

        public ResourceConfigBuilder setCropOutputFormat(int cropOutputFormat) {
            // Expected to be one of the CropOption.OUTPUT_FORMAT_* constants; ResourceCropFragment
            // maps it through ImageUtils.mapSelectType before use.
            this.cropOutputFormat = cropOutputFormat;
            return this;
        }

        public ResourceConfigBuilder setCropOptions(ArrayList cropOptions) {
            // The list reference is handed to the config without being copied.
            this.cropOptions = cropOptions;
            return this;
        }

        public void start() {
            // Each call builds a fresh config from the builder's current values, so changing the
            // builder afterwards does not affect a launch that has already happened.
            ResourceConfig config = new ResourceConfig(this);
            // If both the activity and the fragment are null, nothing is launched and no error is
            // raised.
            if (activity != null) {
                ResourceSelectorActivity.start(activity, config, requestCode);
            } else if (fragment != null) {
                ResourceSelectorActivity.startFromFragment(fragment, config, requestCode);
            }
        }
    }

    /** 确定按钮 放资源选择功能的顶部 */
    public static final int CONFIRM_BTN_TYPE_TOP = 0;
    /** 确定按钮放底部 */
    public static final int CONFIRM_BTN_TYPE_BOTTOM = 1;
    /** 确定按钮放底部（丰富样式） */
    public static final int CONFIRM_BTN_TYPE_BOTTOM_RICH = 2;

    /** 最多可选中资源个数 */
    public static final int MAX_NUMBER = 9;

    /** 最小可选中资源个数 */
    public static final int MIN_NUMBER = 1;

    /** 是否多选 */
    public static final boolean IS_MULTI_SELECT = false;
    /** 多选默认为 3 列 */
    public static final int DEFAULT_SPAN_COUNT = 3;

    /** 使用哪套UI */
    private int type;
    /** 最多可选中资源个数 */
    private int maxNumber;
    /** 是否多选 */
    private boolean isMultiSelect;
    /** 已经选中的资源 */
    private ArrayList<LocalResource> selectedList;

    /** 资源加载器 */
    private Class<? extends ImageLoader> imageLoader;
    /**
     * 图片选择过滤器
     */
    private ArrayList<SelectableFilter> selectableFilters;
    /**
     * 图片展示过滤器
     */
    private ArrayList<DisplayFilter> displayFilters;

    /** 每行几个框 */
    private int spanCount;
    /** 是否显示标题栏 */
    private boolean showTitleBar;
    /** 是否显示底部文件夹切换栏 */
    private boolean showBottomFolderToggleBar;
    /** 确定按钮背景图 */
    private int confirmBtnBgRes;
    /** 选中、未选中按钮的背景图 */
    private int checkBtnBgRes;
    private int uncheckBtnBgRes;
    /** 确定按钮的字体颜色 */
    private int confirmBtnTxtColorRes;
    /** 选中按钮的字体颜色 */
    private int checkBtnTxtColorRes;

    /** 确定按钮的位置 */
    private int confirmBtnType;

    /** 是否自动裁切比例 */
    private boolean isAutoAspect;
    /** 选择的比例  */
    private int cropAspectX;
    private int cropAspectY;
    /**输出尺寸 */
    private int cropOutputX;
    private int cropOutputY;
    /** 输出格式 */
    private int cropOutputFormat;
    /** 待裁剪图片路径 */
    private String cropInputImagePath;

    private String selectedFolderPath;

    /** 设置资源空界面 */
    private int resourceEmptyView;

    private ArrayList<CropOption> cropOptions;

    /**
     * Examples: aspect (1, 0) with output (-1, -1) gives false; aspect (16, 9) gives true; output
     * (800, 800) alone gives true.
     */
    public boolean needCrop() {
        return isAutoAspect()
                || (getCropAspectX() > 0 && getCropAspectY() > 0)
                || (getCropOutputX() > 0 && getCropOutputY() > 0);
    }

    /**
     * Private, so a config can only come from ResourceConfigBuilder.start().
     */
    private ResourceConfig(ResourceConfigBuilder builder) {
        this.type = builder.type;
        this.maxNumber = builder.maxNumber;
        this.isMultiSelect = builder.isMultiSelect;
        this.selectedList = builder.selectedList;
        this.imageLoader = builder.imageLoader;
        // A null array stays null, and a non-null array is copied into a new ArrayList, so later
        // changes to the caller's array do not reach the config.
        this.selectableFilters = builder.selectableFilters == null ? null : new ArrayList<>(Arrays.asList(builder.selectableFilters));
        this.displayFilters = builder.displayFilters == null ? null : new ArrayList<>(Arrays.asList(builder.displayFilters));
        this.spanCount = builder.spanCount;
        this.showTitleBar = builder.showTitleBar;
        this.showBottomFolderToggleBar = builder.showBottomFolderToggleBar;

        this.confirmBtnType = builder.confirmBtnType;

        this.isAutoAspect = builder.isAutoAspect;
        this.cropAspectX = builder.cropAspectX;
        this.cropAspectY = builder.cropAspectY;
        this.cropOutputX = builder.cropOutputX;
        this.cropOutputY = builder.cropOutputY;
        this.cropOutputFormat = builder.cropOutputFormat;
        this.cropInputImagePath = builder.cropInputImagePath;

        this.confirmBtnBgRes = builder.confirmBtnBgRes;
        this.confirmBtnTxtColorRes = builder.confirmBtnTxtColorRes;
        this.checkBtnBgRes = builder.checkBtnBgRes;
        this.uncheckBtnBgRes = builder.uncheckBtnBgRes;
        this.checkBtnTxtColorRes = builder.checkBtnTxtColorRes;
        this.resourceEmptyView = builder.resourceEmptyView;

        // Unlike the filters, this list is shared by reference with whatever the caller passed to
        // setCropOptions.
        this.cropOptions = builder.cropOptions;
        this.selectedFolderPath = builder.selectedFolderPath;
    }

    public int getType() {
        return type;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    /**
     * Returns the stored list itself, or null when setSelectedList was never called.
     */
    public ArrayList<LocalResource> getSelectedList() {
        return selectedList;
    }

    public Class<? extends ImageLoader> getImageLoader() {
        return imageLoader;
    }

    /**
     * Null if setSelectableFilters was never called, and empty if it was called with no arguments.
     */
    public ArrayList<SelectableFilter> getSelectableFilters() {
        return selectableFilters;
    }

    public ArrayList<DisplayFilter> getDisplayFilters() {
        return displayFilters;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public boolean isShowBottomFolderToggleBar() {
        return showBottomFolderToggleBar;
    }

    public int getConfirmBtnBgRes() {
        return confirmBtnBgRes;
    }

    public int getCheckBtnBgRes() {
        return checkBtnBgRes;
    }

    public int getUncheckBtnBgRes() {
        return uncheckBtnBgRes;
    }

    public int getConfirmBtnTxtColorRes() {
        return confirmBtnTxtColorRes;
    }

    public int getCheckBtnTxtColorRes() {
        return checkBtnTxtColorRes;
    }

    public int getConfirmBtnType() {
        return confirmBtnType;
    }

    public boolean isAutoAspect() {
        return isAutoAspect;
    }

    public int getCropAspectX() {
        return cropAspectX;
    }

    public int getCropAspectY() {
        return cropAspectY;
    }

    public int getCropOutputX() {
        return cropOutputX;
    }

    public int getCropOutputY() {
        return cropOutputY;
    }

    public int getCropOutputFormat() {
        return cropOutputFormat;
    }

    public String getCropInputImagePath() {
        return cropInputImagePath;
    }

    public int getResourceEmptyView() {
        return resourceEmptyView;
    }

    /**
     * Null unless setCropOptions was called; the returned list is the caller's own object.
     */
    public ArrayList<CropOption> getCropOptions() {
        return cropOptions;
    }

    public String getSelectedFolderPath() {
        return selectedFolderPath;
    }
}
