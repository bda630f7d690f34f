package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

import com.ai.marki.videoeditor.entity.VideoEditBean;
import com.ai.marki.videoeditor.entity.uinfo.VideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.VideoEffectConfig;
import com.dralavo.log.LogHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EffectUtils {

    public static String getEffectVersion(String effectPath) {
        String ret = "";
        try {
            // Any failure, such as a missing file or bad JSON, is logged and leaves ret empty, so
            // the default below applies.
            ret = readEffectJson(effectPath).optString("ofversion");
        } catch (Exception e) {
            LogHelper.error("EffectUtils", "getEffectVersion error effectPath=%s", null, effectPath);
        }
        if (TextUtils.isEmpty(ret)) {
            ret = "0.0.0.0";
        }
        return ret;
    }

    /**
     * Joins the lines with no separator, so line breaks are dropped before parsing;
     * try-with-resources closes the reader on success and on error.
     */
    public static JSONObject readEffectJson(String path) throws IOException, JSONException {
        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(new FileInputStream(path)))) {

            String s;

            StringBuilder stringBuilder = new StringBuilder();

            while ((s = bufferedReader.readLine()) != null) {
                stringBuilder.append(s);
            }
            return new JSONObject(stringBuilder.toString());
        }
    }

    public static List<VideoEffectConfig> toEffectVideoList(VideoConfig videoConfig) {
        // Stays null, not empty, when the config is null or its videos list is null or empty.
        List<VideoEffectConfig> videoList = null;
        if (videoConfig != null && videoConfig.videos != null && videoConfig.videos.size() > 0) {
            videoList = new ArrayList<>();

            for (VideoEffectConfig config : videoConfig.videos) {
                // Entries without filePath are skipped; in the copy filePath becomes videoPath and
                // beginTime becomes startTime.
                if (config != null && config.filePath != null) {
                    VideoEffectConfig effectVideo = new VideoEffectConfig();
                    effectVideo.videoPath = config.filePath;
                    effectVideo.startTime = config.beginTime;
                    effectVideo.endTime = config.endTime;

                    effectVideo.audioEnable = config.audioEnable;
                    videoList.add(effectVideo);
                }
            }
        }
        return videoList;
    }

    public static VideoEditBean.VideoType getVideoType(VideoConfig videoConfig) {
        if (videoConfig == null) {
            return VideoEditBean.VideoType.NO_FOUND;
        }

        // Checked in priority order: transitions, then a merged video with a non-empty url, then a
        // clip list with positive count. A config with both transitions and videos is
        // TRANSITION_VIDEO.
        if (videoConfig.transitions != null && videoConfig.transitions.size() > 0) {
            return VideoEditBean.VideoType.TRANSITION_VIDEO;

        } else if (videoConfig.mergedVideo != null && !TextUtils.isEmpty(videoConfig.mergedVideo.url)) {
            return VideoEditBean.VideoType.MERGED_VIDEO;
        } else if (videoConfig.count > 0 && videoConfig.videos != null && videoConfig.videos.size() > 0) {
            return VideoEditBean.VideoType.VIDEO_LIST;

        } else {
            return VideoEditBean.VideoType.NO_FOUND;
        }
    }

    public static class EffectUtilsPlaceholder {

    }
}
