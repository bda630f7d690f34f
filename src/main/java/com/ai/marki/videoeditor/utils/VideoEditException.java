/*
 * Checked exception carrying a UI tip plus either a detail message or a cause. getUiTips returns
 * the tip. When the tip is non-empty, toString puts it and a comma before the usual exception
 * text, e.g. "tip," then the class name and message.
 */
package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

public class VideoEditException extends Exception {
    private String uiTips;

    public VideoEditException(String tips, String detailMsg) {
        super(detailMsg);
        uiTips = tips;
    }

    public VideoEditException(String tips, Throwable e) {
        super(e);
        uiTips = tips;
    }

    public String getUiTips() {
        return uiTips;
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
