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
    public static void info(String tag, String msg) {
        ILog log = logger;
        if (log != null) {
            log.info(tag, msg);
        }
    }

    /** An entry tagged with the caller's class name. */
    public static void info(Object caller, String msg) {
        info(caller.getClass().getSimpleName(), msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        ILog log = logger;
        if (log != null) {
            log.warn(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        ILog log = logger;
        if (log != null) {
            log.error(tag, msg);
        }
    }

    public static void error(Object caller, String msg) {
        error(caller.getClass().getSimpleName(), msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        ILog log = logger;
        if (log != null) {
            log.error(tag, msg, tr);
        }
    }

    public static void error(String tag, Throwable tr) {
        error(tag, String.valueOf(tr.getMessage()), tr);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
