package com.dralavo.log;

public final class LogManager {
    /**
     * Shared composite. Every call made through it goes to all added loggers.
     */
    public static LoggerList loggerList = new LoggerList();

    /** Add a logger; returns false if it was already added. */
    public static boolean addLogger(Logger logger) {
        return loggerList.addLogger(logger);
    }

    public static Logger tag(String tag) {
        return loggerList.tag(tag);
    }
}
