/*
 * Turns the input's text into speech audio at the bean's ttsPath under resDir, reusing a cached
 * .wav whose name comes from the text and voice settings. When the cache file exists, it is copied
 * to ttsPath and the chain continues at once. Otherwise the component's media picker generates
 * audio into the cache file, and onDone copies it over and continues. With no ttsPath or empty
 * text, no audio is produced. Copy and generation failures go to the listener's onError without
 * continuing the chain.
 */
package com.ai.marki.videoeditor.component;

import android.content.Context;
import android.text.TextUtils;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.IMediaPicker;
import com.ai.marki.videoeditor.callback.TaskExecuteListener;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.FileIoUtils;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.dralavo.commonutil.util.HashUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import tv.athena.klog.api.KLog;

/**
 * 文字转语音
 */
public class TtsHandler extends ComponentHandler<InputStringComponent> {

    public Context appContext;

    public String resDir;

    public TtsHandler(Context context, String resDir) {
        this.appContext = context.getApplicationContext();
        this.resDir = resDir;
    }

    /**
     * The cache file name is a hash of the content, path, name, volume, speed and pitch.
     * Identical settings always map to the same .wav name.
     */
    public final String buildTtsFileName(InputBean bean, String content) {
        // Because ttsPath is part of the hashed text, the same text and voice written to two
        // different targets get separate cache files.
        String ttsParams = String.format(Locale.getDefault(),
                "content:%s, tts_path:%s,tts_name:%s,tts_volume:%d,tts_speed:%d,tts_pit:%s",
                content,
                bean.ttsPath, bean.ttsName, bean.ttsVolume, bean.ttsSpeed, bean.ttsPit);
        return HashUtil.hash(ttsParams) + ".wav";
    }

    @Override
    public void doHandle(InputStringComponent channel, OnHandleListener listener) {
        String tag = "InputTTSHandler";
        final InputBean input = channel.getInputBean();

        String content = channel.getValue();

        // 用户没输入则直接跳过
        if (content == null) {
            // Only null skips here; an empty string goes on to needsTts, which returns false for
            // it.
            KLog.w(tag, "InputTTSHandler 用户没输入内容");
            proceedToNext(channel, listener);
            return;
        }

        // No generation is needed here; if ttsPath and content are both set, the cache file must
        // already exist, so it is copied to the target, and otherwise nothing is copied.
        if (!needsTts(input, content)) {
            if (!TextUtils.isEmpty(input.ttsPath) && !TextUtils.isEmpty(content)) {
                try {
                    FileIoUtils.copyFile(new File(VideoEditOptions.getResAbsolutePath(resDir, buildTtsFileName(input, content))),
                            new File(VideoEditOptions.getResAbsolutePath(resDir, input.ttsPath)));
                } catch (Exception e) {
                    // "(1)" is the same suffix onDone uses for IOException copy failures.
                    listener.onError(channel, new VideoEditException(appContext.getString(R.string.video_ex_word_to_tts_fail) + "(1)", e));
                    return;
                }
            }
            proceedToNext(channel, listener);
            return;
        }

        // Generation is asynchronous, and the chain resumes only inside the callbacks below, not
        // when doHandle returns.
        final IMediaPicker picker = channel.getMediaPicker();
        final String path = VideoEditOptions.getResAbsolutePath(resDir, input.ttsPath);
        // 根据不同的参数, 组合成一个文件
        final String fileName = VideoEditOptions.getResAbsolutePath(resDir, buildTtsFileName(input, content));

        picker.getTTS(
                content,                        // content
                input.ttsName,                  // tts_name
                input.ttsSpeed,                 // tts_speed
                input.ttsPit,                   // tts_pit
                input.ttsVolume,                // tts_volume
                fileName,                       // path
                new TaskExecuteListener() {

                    @Override
                    public boolean isCanceled() {
                        // Lets the picker poll the chain's cancel flag.
                        return listener.isCanceled();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDone() {
                        try {

                            // 文件正常生成后, 把他拷贝到对应的目录下
                            FileIoUtils.copyFile(new File(fileName), new File(path));
                            proceedToNext(channel, listener);
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                listener.onError(channel, new VideoEditException(getContext(TtsHandler.this).getString(R.string.video_ex_word_to_tts_fail) + "(1)",
                                        e));
                            } else {
                                listener.onError(channel, new VideoEditException(getContext(TtsHandler.this).getString(R.string.video_ex_word_to_tts_fail) + "(2)",
                                        e));
                            }
                        }
                    }

                    @Override
                    public void onError(VideoEditException ex) {
                        listener.onError(channel, ex);
                    }
                });
    }

    /**
     * Gives the anonymous listener access to the handler's appContext.
     */
    public static Context getContext(TtsHandler handler) {
        return handler.appContext;
    }

    public final boolean ttsFileExists(InputBean input, String content) {
        File resFile = new File(VideoEditOptions.getResAbsolutePath(resDir, buildTtsFileName(input, content)));
        return resFile.exists();
    }

    /**
     * False for an empty ttsPath, for empty content or for an existing cache file; in each of
     * these cases doHandle takes the copy-or-skip branch instead of calling the picker.
     */
    public final boolean needsTts(InputBean input, String content) {
        return !TextUtils.isEmpty(input.ttsPath)
                && !TextUtils.isEmpty(content)
                && !ttsFileExists(input, content);
    }

}
