package com.zalsaza.toolbox.string;

/** String helpers of the media SDK's toolbox. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
