package com.zalsaza.mediarecord;

import com.galvolia.camera.cmdline.IMediaListener;
import com.zalsaza.mediaprocess.MediaRemuxer;

/**
 * Runs the SDK's media commands. The SDK hands them to its native FFmpeg; here the stream-copy
 * form the callers build ("ffmpeg -i SRC [-ss SEC] [-t SEC] -c copy DST") is done with the host's
 * extractor and muxer, and any other command is reported as an error.
 */
public class MediaBase {
    private volatile IMediaListener mediaListener;

    public void setMediaListener(IMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Runs the command on the calling thread; the listener gets onEnd or onError. */
    public boolean executeCmd(String cmd) {
        String[] args = cmd == null ? new String[0] : cmd.trim().split("\\s+");
        String src = null;
        double start = 0;
        double duration = -1;
        boolean copy = false;
        for (int i = 1; i < args.length - 1; i++) {
            switch (args[i]) {
                case "-i": src = args[++i]; break;
                case "-ss": start = Double.parseDouble(args[++i]); break;
                case "-t": duration = Double.parseDouble(args[++i]); break;
                case "-c": copy = "copy".equals(args[++i]); break;
                default: break;
            }
        }
        IMediaListener listener = mediaListener;
        if (args.length < 2 || !"ffmpeg".equals(args[0]) || src == null || !copy) {
            if (listener != null) {
                listener.onError(-1, "unsupported command: " + cmd);
            }
            return false;
        }
        long startUs = (long) (start * 1_000_000);
        long endUs = duration < 0 ? -1 : startUs + (long) (duration * 1_000_000);
        try {
            MediaRemuxer.remux(src, src, args[args.length - 1], startUs, endUs,
                    (timeUs, progress) -> {
                        IMediaListener l = mediaListener;
                        if (l != null) {
                            l.onProgress(progress);
                        }
                    }, null);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(-1, String.valueOf(e.getMessage()));
            }
            return false;
        }
        if (listener != null) {
            listener.onEnd();
        }
        return true;
    }

    public void release() {
        mediaListener = null;
    }
}
