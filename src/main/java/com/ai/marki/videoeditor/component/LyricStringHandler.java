/*
 * Writes an input component's lyric list as JSON into the resource file named by its bean's path,
 * then continues the handler chain. A null default value skips the write. A write failure is only
 * logged, and the chain continues in both cases.
 */
package com.ai.marki.videoeditor.component;

import android.content.Context;

import com.ai.marki.common.util.GsonUtil;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tv.athena.klog.api.KLog;

public class LyricStringHandler extends ComponentHandler<InputLyricStringComponent> {

    public String resDir;

    public LyricStringHandler(Context context, String resDir) {
        this.resDir = resDir;
    }

    @Override
    public void doHandle(InputLyricStringComponent channel, OnHandleListener listener) {
        InputBean input = channel.getInputBean();
        String value = channel.getDefaultValue();
        // The path is resolved against resDir, the directory given at construction.
        String jsonFile = VideoEditOptions.getResAbsolutePath(resDir, input.path);

        String tag = "InputLyricStringHandler";

        // 用户没输入则直接跳过
        if (value == null) {
            KLog.w(tag, "InputStringHandler 用户没输入内容");
            proceedToNext(channel, listener);
            return;
        }
        String newContent = GsonUtil.toJson(channel.getLyricList());
        try {
            FileOutputStream fos = new FileOutputStream(new File(jsonFile));
            // The JSON replaces the file's whole content, encoded with the platform default
            // charset.
            fos.write(newContent.getBytes());
            fos.close();
        } catch (IOException e) {
            KLog.e(tag, "handleBySelf save json fail", e);
        }

        // 直接进入下一步
        proceedToNext(channel, listener);
    }

}
