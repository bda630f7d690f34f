/*
 * Holds the edit options and builds the VideoEditBean that describes the video to render, drawing
 * on those options and the template's uiinfo.conf. setOptions has to be called first, since almost
 * every method reads options without a null check. getUiInfoConf parses the config once and caches
 * it, and both initExtendInfo and initVideoInfo start from it. initVideoInfo sets the play-info
 * type that initExtendInfo checks when it picks the transition video, so the video info has to be
 * built before the extend info for that path to be set. initBgMusic and copyFonts only depend on
 * options.
 */
package com.ai.marki.videoeditor.edit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ai.marki.common.util.FileUtil;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.entity.VideoInputBean;
import com.ai.marki.videoeditor.entity.uinfo.MultiMappingModel;
import com.ai.marki.videoeditor.entity.uinfo.UIInfoConf;
import com.ai.marki.videoeditor.entity.uinfo.VideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.VideoEffectConfig;
import com.ai.marki.videoeditor.utils.OrangeFilterUtil;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.ai.marki.videoeditor.utils.EffectUtils;
import com.ai.marki.videoeditor.utils.Version;
import com.dralavo.log.LogHelper;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * VideoEditorActivity的逻辑辅助类
 */
public class VideoEditViewModel extends AndroidViewModel {

    //要生成的视频的数据类
    public VideoEditBean videoEditBean = new VideoEditBean();
    /**
     * Holds the Application, not an Activity, so the ViewModel keeps no reference to a screen.
     */
    public final Context context;
    public VideoEditOptions options;
    public UIInfoConf uiInfoConf = null;

    public VideoEditViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
    }

    /**
     * 获取背景音乐音量系数
     *
     * @param path 背景音乐地址
     * @return 背景音乐音量系数
     */
    public float getBgMusicVolume(String path) {
        File file = new File(path);
        String name = file.getName();
        VideoInputBean.VideoMusicBean videoMusicBean = options.videoInputBean.videoMusic;
        VideoInputBean.BgMusicBean bgMusic = videoMusicBean.bgMusic;
        // A match means the configured path contains the file name, e.g. "music/bg.mp3" contains
        // "bg.mp3"; a vol of 80 then gives 0.8, and a path that doesn't match keeps full volume
        // 1.0.
        if (bgMusic.path.indexOf(name) >= 0) {
            return bgMusic.vol / 100f;
        }
        return 1f;
    }

    public boolean isFilterVersionSupported() {
        String resPath = options.getResAbsolutePath(options.videoInputBean.videoEffect);
        Version effectFilterVersion = new Version(EffectUtils.getEffectVersion(resPath));
        String currentFilterVersion = OrangeFilterUtil.getOrangeFilterVersion(context);
        Version filterVersion = new Version(currentFilterVersion);
        // Returns true when compareTo reports the installed filter version as equal to or newer
        // than the version the effect resource needs.
        if (filterVersion.compareTo(effectFilterVersion) >= 0) {
            return true;
        }
        return false;
    }

    public boolean isEnoughStorage() {
        // The free space must be strictly greater than 100, so exactly 100 counts as not enough.
        return FileUtil.getSdAvailableMb() > 100;
    }

    public String getResPath(String fileName) {
        return options.getResAbsolutePath(fileName);
    }

    public UIInfoConf getUiInfoConf() {
        // Only a successful parse is cached; a missing file or a parse error leaves the field
        // null, so the next call tries again.
        if (uiInfoConf == null) {
            String filePath = options == null ? null : options.getResAbsolutePath("uiinfo.conf");
            if (filePath == null) {
                LogHelper.error("VideoEditorActivity", "getUIInfoConf failed. uiinfo.conf file path is null!");
                return null;
            }
            File uiinfoFile = new File(filePath);
            if (!uiinfoFile.exists() || !uiinfoFile.isFile()) {
                LogHelper.error("VideoEditorActivity", "getUIInfoConf failed. uiinfo.conf file is not exist or is not File!");
                return null;
            }
            try {
                uiInfoConf = UIInfoConf.fromFile(uiinfoFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uiInfoConf;
    }

    public VideoEditBean getVideoEditBean() {
        return videoEditBean;
    }

    public VideoEditOptions getOptions() {
        return options;
    }

    public void initExtendInfo() {
        try {
            UIInfoConf uiInfoConf = getUiInfoConf();
            if (uiInfoConf == null) {
                LogHelper.info("VideoEditorActivity", "initExtendInfo failed. uiInfoConf is null!");
                return;
            }

            // These lists are cleared so that calling this again replaces their contents instead
            // of adding to them.
            videoEditBean.faceDetectFiles.clear();
            videoEditBean.multiMapping.clear();
            videoEditBean.randomFilterParams.clear();

            videoEditBean.needModeling = uiInfoConf.needModeling;
            if (uiInfoConf.useEffectMapping && uiInfoConf.multiMapping != null) {
                // Only ever set to true here; if the config has no mapping, the bean keeps
                // whatever value it had.
                videoEditBean.useEffectMapping = true;
                for (MultiMappingModel mapping : uiInfoConf.multiMapping) {
                    // Each mapping is copied into a new object with only imageCount, videoCount
                    // and effectPath, so the bean does not share objects with the parsed config.
                    MultiMappingModel multiMapping = new MultiMappingModel();
                    multiMapping.imageCount = mapping.imageCount;
                    multiMapping.videoCount = mapping.videoCount;
                    multiMapping.effectPath = mapping.effectPath;
                    videoEditBean.multiMapping.add(multiMapping);
                }
            }
            videoEditBean.needFrequency = uiInfoConf.needFrequency;
            videoEditBean.faceDetectFile = uiInfoConf.faceDetectFile;
            if (uiInfoConf.faceDetectFiles != null) {
                videoEditBean.faceDetectFiles.addAll(uiInfoConf.faceDetectFiles);
            }
            if (uiInfoConf.randomFilterParam != null) {
                // The single randomFilterParam, when present, goes first, followed by any in the
                // list.
                videoEditBean.randomFilterParams.add(uiInfoConf.randomFilterParam);
            }
            if (uiInfoConf.randomFilterParams != null) {
                videoEditBean.randomFilterParams.addAll(uiInfoConf.randomFilterParams);
            }
            videoEditBean.videoConfig = uiInfoConf.videoConfig;
            if (videoEditBean.videoConfig == null) {
                // A missing videoConfig is replaced by an empty one, so the code below and later
                // readers never see null here.
                videoEditBean.videoConfig = new VideoConfig();
            }
            //如果是过渡视频，且videoConfig有视频，才配置过渡视频路径
            List<VideoEffectConfig> videoEffectConfigList = videoEditBean.videoConfig.videos;
            if (videoEffectConfigList != null && videoEffectConfigList.size() > 0
                    && videoEditBean.videoPlayInfo.type == VideoEditBean.VideoType.TRANSITION_VIDEO) {
                // Uses only the first configured video, resolved against the resource directory.
                videoEditBean.srcVideoPath = options.getResAbsolutePath(videoEffectConfigList.get(0).filePath);
            }
            videoEditBean.facemeshConfig = uiInfoConf.facemeshConfig;
        } catch (Exception e) {
            // Errors are logged and swallowed, and the bean keeps whatever was already filled in
            // before the failure.
            LogHelper.error("VideoEditorActivity", e, "initExtendInfo Failed!");
        }
    }

    public void copyFonts() {
        for (InputBean bean : options.inputBeanList) {
            // Inputs without both a font path and a font name need no font copied.
            if (TextUtils.isEmpty(bean.fontPath) || TextUtils.isEmpty(bean.fontName)) {
                continue;
            }
            File dstFontFile = new File(options.getResAbsolutePath(bean.fontPath));
            File srcFontFile = new File(options.getFontPath(bean.fontName));

            if (!srcFontFile.exists()) {
                // A missing source font is printed and skipped; the other inputs still get their
                // fonts copied.
                new VideoEditException(context.getString(R.string.video_editor_copy_font_error_no_find), "copy font file failed:" + srcFontFile + " is not exist.").printStackTrace();
                continue;
            }
            try {
                FileUtil.copyFile(srcFontFile, dstFontFile);
            } catch (IOException e) {
                new VideoEditException(context.getString(R.string.video_editor_copy_font_fail), e).printStackTrace();
            }
        }
    }

    public void initVideoInfo() {
        LogHelper.info("VideoEditorActivity", "initVideoInfo Options:" + options.toString());
        try {
            UIInfoConf uiInfoConf = getUiInfoConf();
            if (uiInfoConf == null) {
                LogHelper.error("VideoEditorActivity", "initVideoInfo failed. uiInfoConf is null");
                // The thrown exception is caught by the handler below, so the caller only sees a
                // log entry and the play info stays cleared.
                throw new Exception("initVideoInfo failed. uiInfoConf is null");
            }
            videoEditBean.videoPlayInfo.clear();

            videoEditBean.videoPlayInfo.type = EffectUtils.getVideoType(uiInfoConf.videoConfig);
            // Only a merged-video template copies its inner video config.
            if (videoEditBean.videoPlayInfo.type == VideoEditBean.VideoType.MERGED_VIDEO) {
                videoEditBean.videoPlayInfo.mergedVideo = uiInfoConf.videoConfig.mergedVideo.videoConfig;
            }
            List<VideoEffectConfig> effectTypeVideoList = EffectUtils.toEffectVideoList(uiInfoConf.videoConfig);
            if (effectTypeVideoList == null || effectTypeVideoList.size() <= 0) {
                return;
            }
            //与输入视频路径相同或路径为空的配置将被移除
            String inputVideoPath = options.getResAbsolutePath(options.videoInputBean.videoPath);
            Iterator itr = effectTypeVideoList.iterator();
            while (itr.hasNext()) {
                VideoEffectConfig videoEffectConfig = (VideoEffectConfig) itr.next();
                String formatPath = options.getResAbsolutePath(videoEffectConfig.videoPath);
                videoEffectConfig.videoPath = formatPath;
                // Paths are compared without regard to case; an entry that resolves to the input
                // video itself is dropped, and so is one whose resolved path is null.
                if (videoEffectConfig.videoPath != null && videoEffectConfig.videoPath.equalsIgnoreCase(inputVideoPath)) {
                    itr.remove();
                }
                if (videoEffectConfig.videoPath == null) {
                    itr.remove();
                }
            }

            if (effectTypeVideoList.size() > 0) {
                videoEditBean.videoPlayInfo.videoList.addAll(effectTypeVideoList);
            }

        } catch (Exception e) {
            LogHelper.error("VideoEditorActivity", "initVideoInfo Failed!", e);
        }
    }

    public void initBgMusic() {
        // Reset first so a missing or deleted music file leaves no path from an earlier call.
        videoEditBean.bgMusicPath = null;
        VideoInputBean.VideoMusicBean videoMusicBean = options.videoInputBean.videoMusic;
        if (videoMusicBean != null) {
            VideoInputBean.BgMusicBean bgMusicBean = videoMusicBean.bgMusic;
            if (bgMusicBean != null) {
                // The volume is clamped to 0..100 before scaling, e.g. 150 gives 1.0 and -5 gives
                // 0.0.
                int vol = Math.max(0, Math.min(bgMusicBean.vol, 100));
                videoEditBean.bgMusicVolRate = vol / 100f;
                if (!TextUtils.isEmpty(videoMusicBean.bgMusic.path)) {
                    String path = options.getResAbsolutePath(videoMusicBean.bgMusic.path);
                    // The path is stored only if the file exists on disk, while the volume rate is
                    // set either way.
                    if (new File(path).exists()) {
                        videoEditBean.bgMusicPath = path;
                    }
                }
            }

            VideoInputBean.OriginalMusicBean originalMusicBean = videoMusicBean.originalMusic;
            if (originalMusicBean != null) {
                int vol = Math.max(0, Math.min(originalMusicBean.vol, 100));
                videoEditBean.bgVideoVolRate = vol / 100f;
            }
        }
    }

    public void setOptions(VideoEditOptions options) {
        this.options = options;
    }

    public boolean isVideoInput(String filePath) {
        File file = new File(filePath);
        String name = file.getName();
        for (InputBean bean : options.inputBeanList) {
            // The name is the last part of filePath, e.g. "/x/clip.mp4" gives "clip.mp4", and it
            // matches any "video" input whose path contains it.
            if (bean.type.equals("video")) {
                if (bean.path.indexOf(name) >= 0) {

                    return true;
                }
            }
        }
        return false;
    }

}
