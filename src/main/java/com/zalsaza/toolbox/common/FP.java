package com.zalsaza.toolbox.common;

/**
 * Small checks the SDK's callers use.
 */
public final class FP {
    private FP() {
    }

    /** True for null or "". */
    public static boolean empty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
