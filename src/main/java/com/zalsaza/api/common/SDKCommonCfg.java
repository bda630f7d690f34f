package com.zalsaza.api.common;

/**
 * Process-wide switches of the media SDK.
 */
public final class SDKCommonCfg {
    private static volatile boolean memoryMode = true;
    private static volatile boolean useMediaExportSession = false;
    private static volatile boolean initSDKFail = false;

    private SDKCommonCfg() {
    }

    /** Frames go through files instead of being kept in memory. */
    public static void disableMemoryMode() {
        memoryMode = false;
    }

    public static boolean isMemoryMode() {
        return memoryMode;
    }

    /** The export takes the player's filter session over instead of building its own. */
    public static void setUseMediaExportSession(boolean use) {
        useMediaExportSession = use;
    }

    public static boolean isUseMediaExportSession() {
        return useMediaExportSession;
    }

    /** Set when the SDK's native libraries were built for another CPU (YuvProcessor's load). */
    public static void initSDKFail(boolean failed) {
        initSDKFail = failed;
    }
}
