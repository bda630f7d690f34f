/*
 * Prefixes each message with the current thread's name and a space. It then sends the message to
 * the given IBaseLog or, when that is null, to android.util.Log at the same level. For example,
 * debug("T", "x") on Android's main thread logs "main x".
 */
package com.yy.platform.base;

import android.util.Log;

public class ThreadAwareLogger {
	public final IBaseLog logger;

	public ThreadAwareLogger(IBaseLog log) {
		this.logger = log;
	}

	public final String currentThreadName() {
		return Thread.currentThread().getName();
	}

	public void debug(final String tag, final String msg) {
		if (logger != null) {
			logger.d(tag, currentThreadName() + " " + msg);
		} else {
			Log.d(tag, currentThreadName() + " " + msg);
		}
	}

	public void info(final String tag, final String msg) {
		if (logger != null) {
			logger.i(tag, currentThreadName() + " " + msg);
		} else {
			Log.i(tag, currentThreadName() + " " + msg);
		}
	}

	public void error(final String tag, final String msg) {
		if (logger != null) {
			logger.e(tag, currentThreadName() + " " + msg);
		} else {
			Log.e(tag, currentThreadName() + " " + msg);
		}
	}
}
