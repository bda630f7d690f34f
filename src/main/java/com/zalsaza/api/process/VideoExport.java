package com.zalsaza.api.process;

import android.content.Context;

import com.galvolia.camera.cmdline.IMediaListener;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.MediaRemuxer;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.ymrmodel.MediaSampleExtraInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exports an edited video: the source's video with the filter's export music as its sound (the
 * source's own sound when no music is set), written to the destination as MP4. The SDK renders
 * the filter session's effects into the frames with its native engine; this build has no such
 * engine, so the frames are copied as they are. export() runs on its own thread; the media
 * listener gets progress, then onEnd or onError.
 */
public class VideoExport {
    private final String srcPath;
    private final String dstPath;
    private final VideoFilter videoFilter;
    private final PlayerFilterSessionWrapper filterSession = new PlayerFilterSessionWrapper();
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private volatile IMediaListener mediaListener;
    private volatile IMediaInfoRequireListener mediaInfoRequireListener;
    private int exportVideoQuality;
    private float maxExportBitrate;
    private int exportWidth;
    private int exportHeight;
    private Thread worker;

    public VideoExport(Context context, String srcPath, String dstPath, VideoFilter videoFilter,
            boolean withAudio, boolean hardEncode, String ofModelPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
        this.videoFilter = videoFilter;
    }

    public void setExportVideoQuality(int quality) {
        exportVideoQuality = quality;
    }

    public void setMaxExportBitrate(float mbps) {
        maxExportBitrate = mbps;
    }

    public void setMediaInfoRequireListener(IMediaInfoRequireListener listener) {
        mediaInfoRequireListener = listener;
    }

    /**
     * The frame size the SDK's engine renders the export at. Frames are copied here, so the
     * output keeps the source's size.
     */
    public void setExportSize(int width, int height) {
        exportWidth = width;
        exportHeight = height;
    }

    /** The output keeps the source's frame size (frames are copied), whatever the filters say. */
    public void checkOutputSize(String filterJson) {
    }

    public PlayerFilterSessionWrapper getFFmpegFilterSessionWrapper() {
        return filterSession;
    }

    public void setMediaListener(IMediaListener listener) {
        mediaListener = listener;
    }

    public synchronized void export() {
        if (worker != null) {
            return;
        }
        worker = new Thread(this::run, "VideoExport");
        worker.start();
    }

    private void run() {
        String music = videoFilter == null ? null : videoFilter.getExportAudioPath();
        String audioSrc = music == null || music.isEmpty() ? srcPath : music;
        try {
            MediaRemuxer.remux(srcPath, audioSrc, dstPath, 0, -1, (timeUs, progress) -> {
                IMediaInfoRequireListener infoListener = mediaInfoRequireListener;
                if (infoListener != null) {
                    infoListener.onRequireMediaInfo(new MediaSampleExtraInfo(), timeUs / 1000);
                }
                IMediaListener listener = mediaListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }, cancelled);
        } catch (Exception e) {
            IMediaListener listener = mediaListener;
            if (listener != null && !cancelled.get()) {
                listener.onError(-1, String.valueOf(e.getMessage()));
            }
            return;
        }
        IMediaListener listener = mediaListener;
        if (listener != null) {
            listener.onProgress(1f);
            listener.onEnd();
        }
    }

    public void cancel() {
        cancelled.set(true);
    }

    public void release() {
        mediaListener = null;
        mediaInfoRequireListener = null;
    }
}
