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

    private static volatile boolean recordModePicture = false;

    /** The recorder is set up for a photo (true) or a take (false). */
    public static void setRecordModePicture(boolean picture) {
        recordModePicture = picture;
    }

    public static boolean isRecordModePicture() {
        return recordModePicture;
    }

    /** A take is written to a temp file and then moved so that its index comes first. */
    public static boolean isRecordVideoFastStart() {
        return com.zalsaza.common.GlobalConfig.getInstance().isRecordVideoFastStart();
    }
}
