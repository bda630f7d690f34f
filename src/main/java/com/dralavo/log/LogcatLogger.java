/*
 * Sends log messages to Android logcat, inferring a tag from the call stack when none was set and
 * splitting long messages. popTag falls back to the simple class name of the first stack frame not
 * listed in ignoredClassNames. writeLog sends short messages whole and longer ones line by line in
 * chunks of at most maxChunkLength characters.
 */
package com.dralavo.log;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A {@link com.dralavo.log.Logger} implementation which sends all logs to logcat. */
public class LogcatLogger extends BaseLogger {

    /** Max tag length */
    public static int maxTagLength = 23;

    /** Max log length */
    public static int maxChunkLength = 4000;

    /** Classes skipped when inferring the tag */
    public List<String> ignoredClassNames;

    /** Matches anonymous class suffixes such as {@code $1}. */
    public static Pattern anonymousClassPattern =
            Pattern.compile("(\\$\\d+)+$");

    @Override public String popTag() {
        String tag = super.popTag();
        if (TextUtils.isEmpty(tag)) {
            // The new Throwable's trace begins inside the logging classes, so those frames are
            // skipped only if listed in ignoredClassNames; if every frame is listed, the tag stays
            // empty.
            for (StackTraceElement element : new Throwable().getStackTrace()) {
                if (!ignoredClassNames.contains(element.getClassName())) {
                    tag = simpleClassName(element);
                    break;
                }
            }
        }
        return tag;
    }

    /** Write to logcat */
    @Override public void writeLog(int priority, String tag, String message, Throwable t) {
        // Messages shorter than maxChunkLength go out in one call, and ASSERT priority is routed
        // through Log.wtf.
        if (message.length() < maxChunkLength) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
            return;
        }

        int i = 0;
        int length = message.length();
        // Each pass writes one line in pieces up to the next newline, then i++ steps over the
        // newline itself. For example, with maxChunkLength 4000 a 9000-character line is written
        // as 4000, 4000 and 1000 characters.
        while (i < length) {
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + maxChunkLength);
                String part = message.substring(i, end);
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part);
                } else {
                    Log.println(priority, tag, part);
                }
                i = end;
            } while (i < newline);
            i++;
        }
    }

    public final String simpleClassName(StackTraceElement element) {
        String tag = element.getClassName();
        int index = tag.lastIndexOf('.');
        // For example, "a.b.Outer$1$2" becomes "Outer$1$2", and the pattern then strips the
        // trailing "$1$2", leaving "Outer".
        tag = tag.substring(index != -1 ? index + 1 : 0);
        Matcher m = anonymousClassPattern.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }
        // Tags are only truncated below API 24.
        if (tag.length() > maxTagLength && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return tag.substring(0, maxTagLength);
        }
        return tag;
    }
}
