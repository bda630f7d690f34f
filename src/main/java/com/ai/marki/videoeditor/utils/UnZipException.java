/*
 * Checked exception that wraps an unzip failure cause with a UI tip. When the tip is non-empty,
 * toString puts it and a comma before the usual exception text.
 */
package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

public class UnZipException extends Exception {
    private String uiTips;

    public UnZipException(String tips, Throwable e) {
        super(e);
        uiTips = tips;
    }

    @Override
    public String toString() {
        String ret = super.toString();

        if (!TextUtils.isEmpty(uiTips)) {
            ret = uiTips + "," + ret;
        }
        return ret;
    }
}
