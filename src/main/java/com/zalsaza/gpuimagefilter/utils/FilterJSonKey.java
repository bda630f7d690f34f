package com.zalsaza.gpuimagefilter.utils;

/**
 * Keys of the filters' JSON settings.
 */
public final class FilterJSonKey {
    private FilterJSonKey() {
    }

    /** The presentation time (ms) a filter message refers to. */
    public static final String KEY_FILTER_MESSAGE_PTSMS = "ptsMs";
}
