/*
 * Installs the user's processed music into the effect package by copying it into the work
 * directory at the input's path. When the clear option is shown, it also writes the lyric file.
 * That file gets converted lyric JSON when a lyric source exists, or "[]" otherwise. Copy failures
 * are reported through listener.onError, yet proceedToNext is still called afterwards.
 */
package com.ai.marki.videoeditor.component;

import android.content.Context;
import android.text.TextUtils;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.FileIoUtils;
import com.ai.marki.videoeditor.utils.OrangeFilterUtil;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.dralavo.commonutil.util.FileUtil;
import com.dralavo.log.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tv.athena.klog.api.KLog;
import tv.athena.util.toast.ToastUtils;

public class InputMusicHandler extends ComponentHandler<InputMusicComponent> {

    public Context context;

    public String workDir;

    public InputMusicHandler(Context context, String workDir) {
        this.context = context.getApplicationContext();
        this.workDir = workDir;
    }

    @Override
    public void doHandle(InputMusicComponent component, OnHandleListener listener) {
        InputBean inputBean = component.getInputBean();
        String inputPath = component.getProcessedMusicPath();
        String lyricTmp = component.getLyricText();
        // With no processed music there is nothing to copy, so the step advances at once.
        if (inputPath == null) {
            proceedToNext(component, listener);
            return;
        }
        LogHelper.warn("InputMusicHandler", "inputPath=" + inputPath);

        File destFile = new File(VideoEditOptions.getResAbsolutePath(workDir, inputBean.path));
        // Lyric handling runs only when isClearShown is true; otherwise the lyric file is left as
        // it is.
        if (component.isClearShown()) {
            if (!TextUtils.isEmpty(lyricTmp)) {
                try {
                    MusicBean mb = component.getMusicBean();
                    File lyricDest = new File(inputBean.getMusicLyric(workDir));
                    File srcLyricDest = new File(lyricTmp);
                    // Opening the stream creates or truncates lyricDest, so once it opens, the
                    // check below depends only on whether the source lyric file exists.
                    FileOutputStream out = new FileOutputStream(lyricDest);
                    if (srcLyricDest.exists() && lyricDest.exists()) {
                        String text;
                        // Without a music bean, lyric timing is offset from 0.
                        int clipStartTime = (mb != null ? mb.clipStartTime : 0);
                        text = OrangeFilterUtil.toOfLrcJson(srcLyricDest.getPath(), clipStartTime, inputBean.autoWrapLength);
                        out.write(text.getBytes());
                    } else {
                        out.write("[]".getBytes());
                    }
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    KLog.e("InputMusicHandler", "copy lyric fail", e);
                }
            } else {
                // With no lyric text, an existing lyric file is reset to "[]"; a missing one is
                // not created.
                File lyricDest = new File(inputBean.getMusicLyric(workDir));
                if (lyricDest.exists()) {
                    try {
                        FileOutputStream out = new FileOutputStream(lyricDest);
                        out.write("[]".getBytes());
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        KLog.e("InputMusicHandler", "copy lyric fail", e);
                    }
                }
            }
        }
        // The previous file is deleted first, so a failed copy never leaves the old music in
        // place.
        FileUtil.deleteFile(destFile);
        FileOutputStream mbFos = null;
        FileInputStream inStream = null;
        try {
            mbFos = new FileOutputStream(destFile);
            inStream = new FileInputStream(inputPath);
            FileIoUtils.copyStream(inStream, mbFos);
        } catch (FileNotFoundException e) {
            listener.onError(component, new VideoEditException(this.context.getString(R.string.video_editor_copy_music_error) + "(1)", e));
        } catch (IOException e) {
            listener.onError(component, new VideoEditException(this.context.getString(R.string.video_editor_copy_music_error) + "(2)", e));
        } catch (Exception e) {
            listener.onError(component, new VideoEditException(this.context.getString(R.string.video_editor_copy_music_error) + "(3)", e));
        } finally {
            FileUtil.closeQuietly(mbFos);
            FileUtil.closeQuietly(inStream);
        }
        // Both branches advance the chain; autoSegmenting only adds a toast saying it is not
        // supported.
        if (inputBean.autoSegmenting) {
            ToastUtils.showText("暂不支持autoSegmenting配置");
            proceedToNext(component, listener);
        } else {
            proceedToNext(component, listener);
        }
    }
}
