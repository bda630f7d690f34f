/*
 * Fans every Logger call out to each logger in a copy-on-write list, in the order they were added.
 * LogManager holds one static instance and adds loggers through addLogger, which ignores a logger
 * already present. Each call iterates over a snapshot, so a logger added during a call is not
 * reached by it. With no loggers, log calls do nothing, while isLoggable throws every time.
 */
package com.dralavo.log;

import java.util.concurrent.CopyOnWriteArrayList;

/** Logging实现类，组合所有实现类 */
class LoggerList implements Logger {

    /**
     * CopyOnWriteArrayList lets loggers be added from another thread while a call is iterating,
     * without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<Logger> loggers = new CopyOnWriteArrayList<Logger>();

    public LoggerList() {}

    public boolean addLogger(Logger logger) {
        // Returns false when an equal logger is already listed, so the same logger is never called
        // twice for one message.
        return loggers.addIfAbsent(logger);
    }

    @Override public void d(String message, Object... args) {
        for (Logger logger : loggers) {
            logger.d(message, args);
        }
    }

    @Override public void e(String message, Object... args) {
        for (Logger logger : loggers) {
            logger.e(message, args);
        }
    }

    @Override public void i(String message, Object... args) {
        for (Logger logger : loggers) {
            logger.i(message, args);
        }
    }

    @Override public boolean isLoggable(String tag, int priority) {
        // There is no combined answer here; each logger applies its own isLoggable when it logs,
        // as BaseLogger.performLog does.
        throw new UnsupportedOperationException("LoggerList isLoggable method unsupported");
    }

    @Override public void print(int priority, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.print(priority, message, args);
        }
    }

    @Override public Logger tag(String tag) {
        for (Logger logger : loggers) {
            // For BaseLogger subclasses, the tag is held per thread until that thread's next log
            // call on the same logger reads and clears it.
            logger.tag(tag);
        }
        // Returning the list itself rather than one logger makes tag(...).d(...) reach every
        // logger.
        return this;
    }

    @Override public void v(String message, Object... args) {
        for (Logger logger : loggers) {
            logger.v(message, args);
        }
    }

    @Override public void w(String message, Object... args) {
        for (Logger logger : loggers) {
            logger.w(message, args);
        }
    }

    @Override public void wtf(String message, Object... args) {
        for (Logger logger : loggers) {
            logger.wtf(message, args);
        }
    }

    /**
     * The throwable overloads forward their arguments unchanged, and formatting and stack-trace
     * text are left to each logger.
     */
    @Override public void d(Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.d(t, message, args);
        }
    }

    @Override public void e(Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.e(t, message, args);
        }
    }

    @Override public void i(Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.i(t, message, args);
        }
    }

    @Override public void print(int priority, Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.print(priority, t, message, args);
        }
    }

    @Override public void v(Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.v(t, message, args);
        }
    }

    @Override public void w(Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.w(t, message, args);
        }
    }

    @Override public void wtf(Throwable t, String message, Object... args) {
        for (Logger logger : loggers) {
            logger.wtf(t, message, args);
        }
    }

    /**
     * Exception-only calls are forwarded as is; BaseLogger turns them into the stack trace text
     * alone.
     */
    @Override public void d(Throwable t) {
        for (Logger logger : loggers) {
            logger.d(t);
        }
    }

    @Override public void e(Throwable t) {
        for (Logger logger : loggers) {
            logger.e(t);
        }
    }

    @Override public void i(Throwable t) {
        for (Logger logger : loggers) {
            logger.i(t);
        }
    }

    @Override public void print(int priority, Throwable t) {
        for (Logger logger : loggers) {
            logger.print(priority, t);
        }
    }

    @Override public void v(Throwable t) {
        for (Logger logger : loggers) {
            logger.v(t);
        }
    }

    @Override public void w(Throwable t) {
        for (Logger logger : loggers) {
            logger.w(t);
        }
    }

    /**
     * Assert-level exceptions fan out the same way; BaseLogger maps wtf to Log.ASSERT.
     */
    @Override public void wtf(Throwable t) {
        for (Logger logger : loggers) {
            logger.wtf(t);
        }
    }
}
