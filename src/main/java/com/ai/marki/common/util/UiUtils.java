/*
 * UI helpers for regex keyword highlighting, the screen width read through the application
 * context, and a tap debounce. The debounce keeps one static timestamp shared by every caller, so
 * a click anywhere updates it for all of them.
 */
package com.ai.marki.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import tv.athena.util.RuntimeInfo;

public class UiUtils {

    public static SpannableString highlightKeyword(String source, String keyword) {
        return highlightKeywordWithColor(source, keyword, Color.parseColor("#FFFFBC00"));
    }

    /**
     * The keyword is compiled as a case-insensitive regex, so metacharacters act as pattern
     * syntax. An invalid pattern is printed and the text comes back with no spans. A null or empty
     * source yields an empty string.
     */
    public static SpannableString highlightKeywordWithColor(String source, String keyword, int color) {
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        SpannableString spannableString = new SpannableString(source);
        try {
            Pattern pattern = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (PatternSyntaxException pe) {
            pe.printStackTrace();
        }
        return spannableString;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) RuntimeInfo.sContext.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static long lastClickTime;

    /**
     * 处理事件防抖动(避免双击)
     */
    public static boolean isFastClick() {
        return isFastClickWithin(500L);
    }

    /**
     * 处理事件防抖动(避免双击)
     */
    public static boolean isFastClickWithin(long target) {
        // The timestamp updates even on a rejected tap, so steady rapid tapping stays blocked.
        // Example with target 500: last 1000 and now 1300 give delta 300 and true; the first call
        // sees last 0 and returns false.
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        lastClickTime = now;
        return 0 < delta && delta < target;
    }

}
