package com.zalsaza;

/**
 * Keeps the facts of the current video process that the SDK reports with its logs (the host
 * app's version).
 */
public final class VideoProcessTracer {
    private static final VideoProcessTracer INSTANCE = new VideoProcessTracer();

    private volatile String yyVersion = "";

    private VideoProcessTracer() {
    }

    public static VideoProcessTracer getInstace() {
        return INSTANCE;
    }

    public void setYyVersion(String version) {
        yyVersion = version == null ? "" : version;
    }

    public String getYyVersion() {
        return yyVersion;
    }
}
