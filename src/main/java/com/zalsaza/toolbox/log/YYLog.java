package com.zalsaza.toolbox.log;

/**
 * The media SDK's logger settings, as CameraServiceImpl sets them up: whether the SDK writes its
 * own log file, whether debug entries are kept, and the sink its entries go to.
 */
public final class YYLog {

    private static volatile boolean saveToFile = true;
    private static volatile boolean debug = false;
    private static volatile ILog logger;

    private YYLog() {
    }

    public static void setSaveToFile(boolean save) {
        saveToFile = save;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void registerLogger(ILog log) {
        logger = log;
    }

    /** A debug entry: goes to the registered sink while debug entries are kept. */
    public static void d(String tag, String msg) {
        ILog log = logger;
        if (debug && log != null) {
            log.debug(tag, msg);
        }
    }
}
