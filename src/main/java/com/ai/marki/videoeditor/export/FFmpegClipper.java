/*
 * Trims a video with an ffmpeg stream-copy command. The command runs on a single background thread
 * that is created on first use and shut down by release.
 */
package com.ai.marki.videoeditor.export;

import com.dralavo.log.LogHelper;
import com.zalsaza.mediarecord.MediaBase;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegClipper extends MediaBase {

    public String lastCommand;
    public ExecutorService executor;

    public FFmpegClipper() {

    }

    public final void runCommand(final String cmd) {
        executeCmd(cmd);
    }

    /**
     * 使用 ffmpeg 在后台线程裁剪视频
     */
    public void clipVideo(final String srcPath, int startTimeInMs, int endTimeInMs, final String destPath) {

        String startSec = String.valueOf(startTimeInMs / 1000f);
        // Times go from milliseconds to seconds, so start 0 and end 15000 give -ss 0.0 and -t
        // 15.0.
        String durationSec = String.valueOf((endTimeInMs - startTimeInMs) / 1000f);

        final String cmd = String.format(Locale.US,
                "ffmpeg -i %s -ss %s -t %s -c copy %s", srcPath, startSec, durationSec, destPath);
        lastCommand = cmd;
        LogHelper.info("VeFFMpegHelper", "clip video duraiton : " + cmd);

        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        // Returns at once; the command runs later on the executor thread.
        executor.submit(() -> {
            runCommand(cmd);
        });
    }

    @Override
    public void release() {
        // The executor exists only once clipVideo has run.
        if (executor != null) {
            // shutdownNow also interrupts a command that is still running.
            executor.shutdownNow();
        }
        super.release();
    }
}
