package com.dralavo.log;

/**
 * Logging facade with one set of overloads per level. The throwable-only forms have no message.
 * tag returns a Logger so it can be chained into the next call, as in tag(x).d(...). In BaseLogger
 * the tag is kept per thread and used by only one call. isLoggable is the filter hook: BaseLogger
 * asks it before formatting anything. The composite LoggerList does not support it and throws.
 */
public interface Logger {

	// MODE SELECTION

	/**
	 * Set a one-time tag for use on the next logging call.
	 */
	Logger tag(String tag);

	// VERBOSE

	/**
	 * Log a verbose message with optional format args.
	 */
	void v(String message, Object... args);

	/**
	 * Log a verbose exception and a message with optional format args.
	 */
	void v(Throwable t, String message, Object... args);

	/**
	 * Log a verbose exception.
	 */
	void v(Throwable t);

	// DEBUG

	/**
	 * Log a debug message with optional format args.
	 */
	void d(String message, Object... args);

	/**
	 * Log a debug exception and a message with optional format args.
	 */
	void d(Throwable t, String message, Object... args);

	/**
	 * Log a debug exception.
	 */
	void d(Throwable t);

	// INFO

	/**
	 * Log an info message with optional format args.
	 */
	void i(String message, Object... args);

	/**
	 * Log a info exception and a message with optional format args.
	 */
	void i(Throwable t, String message, Object... args);

	/**
	 * Log a info exception.
	 */
	void i(Throwable t);

	// WARN

	/**
	 * Log a warning message with optional format args.
	 */
	void w(String message, Object... args);

	/**
	 * Log a warning exception and a message with optional format args.
	 */
	void w(Throwable t, String message, Object... args);

	/**
	 * Log a warning exception.
	 */
	void w(Throwable t);

	// ERROR

	/**
	 * Log an error message with optional format args.
	 */
	void e(String message, Object... args);

	/**
	 * Log an error exception and a message with optional format args.
	 */
	void e(Throwable t, String message, Object... args);

	/**
	 * Log an error exception.
	 */
	void e(Throwable t);

	// WTF (ASSERT)

	/**
	 * Log an assert message with optional format args.
	 */
	void wtf(String message, Object... args);

	/**
	 * Log an assert exception and a message with optional format args.
	 */
	void wtf(Throwable t, String message, Object... args);

	/**
	 * Log an assert exception.
	 */
	void wtf(Throwable t);

	/**
	 * Log at {@code priority} a message with optional format args.
	 *
	 * @see android.util.Log#VERBOSE
	 * @see android.util.Log#DEBUG
	 * @see android.util.Log#INFO
	 * @see android.util.Log#WARN
	 * @see android.util.Log#ERROR
	 */
	void print(int priority, String message, Object... args);

	/**
	 * Log at {@code priority} an exception and a message with optional format args.
	 *
	 * @see android.util.Log#VERBOSE
	 * @see android.util.Log#DEBUG
	 * @see android.util.Log#INFO
	 * @see android.util.Log#WARN
	 * @see android.util.Log#ERROR
	 */
	void print(int priority, Throwable t, String message, Object... args);

	/**
	 * Log at {@code priority} an exception.
	 *
	 * @see android.util.Log#VERBOSE
	 * @see android.util.Log#DEBUG
	 * @see android.util.Log#INFO
	 * @see android.util.Log#WARN
	 * @see android.util.Log#ERROR
	 */
	void print(int priority, Throwable t);

	/**
	 * Return whether a message at {@code priority} or {@code tag} should be logged.
	 */
	boolean isLoggable(String tag, int priority);
}
