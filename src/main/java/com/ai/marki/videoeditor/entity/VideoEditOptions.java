/*
 * Holds the settings for one edit: resource, watermark, font and output paths, material identity,
 * playback flags, the preview ratio, and the JSON-mapped input and output beans.
 * getResAbsolutePath joins a base folder and a relative path with exactly one slash between them,
 * and the font and resource helpers use it. setInputBeanList rewrites the input list, folding
 * grouped image and video inputs into one multi entry per group, and rebuilds the crop options
 * that getMultiImgCropOption returns.
 */
package com.ai.marki.videoeditor.entity;

import android.content.Context;
import android.view.View;

import com.ai.marki.videoeditor.R;
import com.dralavo.commonutil.system.RuntimeContext;
import com.dralavo.commonutil.util.StringUtil;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑的基本参数配置
 */
public class VideoEditOptions implements Serializable {

    /** 输入资源路径 */
    public String inputResourcePath;
    /** 水印资源路径 */
    public String inputWaterPath;
    /** 水印按钮点击监听 */
    public transient View.OnClickListener watermarkBtnListener;
    /** 字体路径 */
    public String fontResourcePath;
    /** 输出视频路径 */
    public String outputVideoPath;
    /** 素材视频地址 */
    public String materialUrl;
    /** 封面地址 */
    public String coverUrl;
    public boolean isLowerEffect = false;

    public String materialId = "";
    public String materialName = "";

    public float score;
    public String strategy;

    /** 是否自动播放 */
    public Boolean isAutoPlay = false;
    /** 是否关闭视频预览控制按钮 */
    public Boolean disableControlButtons = false;
    /** 是否显示水印按钮 */
    public boolean isShowWaterMaterBtn = false;


    /**
     * 是否测试素材
     */
    public boolean isTestMaterial = false;

    /**
     * 0.5625 is 9/16.
     */
    public float mPreviewVideoRatio = 0.5625f;// 预览视频的宽高比例

    /**
     * Only setInputBeanList fills this list. getMultiImgCropOption hands out this same list
     * object, so callers see later rebuilds.
     */
    private List<MediaCropOption> mMultiCropOption = new ArrayList<>();

    /** 来源标记 **/
    public int mFromFlag;

    /** 调度ID */
    public String dispatchId;

    /** 播放ID */
    public String playid;

    public int mListPosi;

    /**
     * 预设的输入数据
     */
    public PresetInputData presetInputData;

    /**
     * 拼接基础路径和资源路径
     *
     * @param baseResource 基础资源路径
     * @param targetResource 目标资源路径
     * @return 拼接后的路径，任一参数为空时返回 null
     */
    @Nullable
    public static String getResAbsolutePath(String baseResource, String targetResource) {

        // If either path is null the result is null, so both overloads and getFontPath can return
        // null.
        if (baseResource == null || targetResource == null) {
            return null;
        }

        String ret;
        // Both sides have a slash, so the base's trailing slash is dropped: "res/" + "/a.png"
        // gives "res/a.png".
        if (baseResource.endsWith("/") && targetResource.startsWith("/")) {
            String path = baseResource.substring(0, baseResource.lastIndexOf("/"));
            ret = path + targetResource;
        } else if (!baseResource.endsWith("/") && !targetResource.startsWith("/")) {
            ret = baseResource + "/" + targetResource;
        } else {
            // Only one side has a slash, so joining them directly already gives a single slash:
            // "res/" + "a.png" gives "res/a.png".
            ret = baseResource + targetResource;
        }

        return ret;
    }

    /**
     * 视频输入
     */
    public VideoInputBean videoInputBean;

    /**
     * 视频输出结果
     */
    public VideoOutputBean videoOutputBean;

    /**
     * 改编的输入项列表
     */
    public List<InputBean> inputBeanList;

    /**
     * try to find first input bean that type is 'camera'
     */
    public boolean containCameraType() {
        boolean contain = false;
        // A null or empty list gives false. The loop stops at the first input whose type is
        // "camera".
        if (inputBeanList != null && !inputBeanList.isEmpty()) {
            for (InputBean input : inputBeanList) {
                if ("camera".equals(input.type)) {
                    contain = true;
                    break;
                }
            }
        }
        return contain;
    }

    public String getFontPath(String fontFileName) {
        // Resolves the name plus ".ttf" under fontResourcePath, so "bold" under "fonts" gives
        // "fonts/bold.ttf".
        return getResAbsolutePath(fontResourcePath, fontFileName + ".ttf");
    }

    public List<MediaCropOption> getMultiImgCropOption() {
        return mMultiCropOption;
    }

    /**
     * 设置改编输入项
     * @param inputList 改编输入项
     */
    public void setInputBeanList(List<InputBean> inputList) {

        List<InputBean> newInputList = new ArrayList<>();

        // Inputs keep the order in which they first appear. For example, [image g1, text, image
        // g1, video g2] becomes [multi_image g1 with 2 paths, text, multi_video g2 with 1 path].
        // Inputs that are not grouped are passed through as the same objects.
        for (InputBean input : inputList) {
            //image会出现单张和多张的情况，只有多张的才处理
            if (("image".equals(input.type) || "video".equals(input.type)) && !StringUtil.isEmpty(input.group)) {
                Boolean isAddMulti = false;
                //遍历新的config列表，有相同group的则添加到该config的多图列表里，没有的话单独添加到新的config列表
                for (InputBean newConfig : newInputList) {
                    //相同多图组的图片
                    if (!StringUtil.isEmpty(newConfig.group) && newConfig.group.equals(input.group)) {
                        //添加其到多图列表
                        newConfig.multiPath.add(new InputMultiBean(input.path, input.width, input.height, input.autoScaleFit, input.autoScaleType, input.needFace, input.mask, input.maxLength, input.aspectRatioType));
                        //新的config里记录多图数量
                        newConfig.minPathCount = newConfig.multiPath.size();
                        isAddMulti = true;
                    }
                }
                // This is the first member of its group. A multi entry is made here, with its
                // title and tips read from string resources through the runtime context.
                if (!isAddMulti) {
                    InputBean config = new InputBean();
                    Context context = RuntimeContext.getContext();

                    config.type = input.type.equals("image") ? "multi_image" : "multi_video";
                    config.title = input.type.equals("image") ? context.getString(R.string.video_editor_select_multi_photo_tips) : context.getString(R.string.video_editor_select_multi_video_tips);
                    config.tips = context.getString(R.string.video_editor_please_replace_photos);
                    config.id = String.valueOf(inputList.size() + 1);
                    config.group = input.group;

                    config.multiPath = new ArrayList<>();
                    config.multiPath.add(new InputMultiBean(input.path, input.width, input.height, input.autoScaleFit, input.autoScaleType, input.needFace, input.mask, input.maxLength, input.aspectRatioType));
                    //新的config包含多图列表
                    newInputList.add(config);

                }
            } else {
                //非多图的直接添加进config列表
                newInputList.add(input);
            }
        }
        // Crop options are rebuilt for each entry that has multi paths. The list is cleared at
        // each such entry, so after the loop it holds the options of the last one only.
        for (InputBean newConfig : newInputList) {
            //看是否有多图的config
            if (newConfig.getMultiPath().size() > 0) {
                // The resource title is used as a format string and receives the member count. Any
                // exception is swallowed, which leaves the crop list as far as it got.
                try {
                    mMultiCropOption.clear();
                    //多图的个数取实际资源里的数量
                    newConfig.title = String.format(newConfig.title, newConfig.getMultiPath().size());
                    for (InputMultiBean multiPathBean : newConfig.getMultiPath()) {
                        MediaCropOption option = new MediaCropOption();
                        //输出尺寸
                        option.outputX = option.aspectX = multiPathBean.width;
                        option.outputY = option.aspectY = multiPathBean.height;
                        mMultiCropOption.add(option);
                    }
                } catch (Exception ignored) {

                }
            }
        }
        // The list passed in is only read, never changed; the field is assigned once both passes
        // have finished.
        inputBeanList = newInputList;
    }


    @Override
    public String toString() {
        return "VideoEditOptions{" +
                "materialId=" + materialId +
                ", materialName='" + materialName +
                ", materialUrl=" + materialUrl +
                ", inputResourcePath='" + inputResourcePath +
                ", fontResourcePath='" + fontResourcePath +
                ", outputVideoPath=" + outputVideoPath +
                ", isAutoPlay=" + isAutoPlay +
                '}';
    }

    @Nullable
    public String getResAbsolutePath(String resource) {
        return getResAbsolutePath(inputResourcePath, resource);
    }
}
