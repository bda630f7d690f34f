/*
 * Loads the native libraries when the class initializes and exposes native entry points for media
 * commands. Instance methods run, reset and cancel a media process. Static methods report whether
 * a run is active or cancelled, set the progress interval and run probe commands.
 */
package com.galvolia.camera.cmdline;

import com.galvolia.glcore.utils.LogDispatcher;

public class MediaNative {

    public static final String TAG = "MediaNative";

    static {
        // A load failure is logged and not rethrown, so the class still initializes and a later
        // native call can throw UnsatisfiedLinkError.
        try {
            System.loadLibrary("ffmpeg-neon");
            System.loadLibrary("exocamera");
        } catch (UnsatisfiedLinkError e) {
            LogDispatcher.INSTANCE.error(TAG, "load so fail", e);
            if (e.getMessage() != null && !e.getMessage().isEmpty() && e.getMessage().contains("unexpected e_machine: 40")) {
                // ABI mismatch is only detected here; the error is not rethrown
            }
        }
    }

    public native void resetMediaProcessNative();

    public native void cancelMediaProcessNative();

    public static native boolean mediaIsFFmpegRunningNative();

    public static native boolean mediaIsFFmpegProcessCancelledNative();

    public static native void mediaSetProgressIntervalNative(long interval);

    public native String mediaProcessNative(int command, String args);

    public static native String ffprobeProcessNative(String command);
}
