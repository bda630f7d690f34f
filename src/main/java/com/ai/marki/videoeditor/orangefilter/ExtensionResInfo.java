/*
 * Serializable record of one extra resource, filled from JSON objects with url, type and savePath
 * fields, as in the class comment's example.
 */
package com.ai.marki.videoeditor.orangefilter;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 'extension_res' : [
 * {
 * "url": "...",
 * "type": "assets",
 * "savePath": "/assets/test_101/play.config",
 * }
 * ]
 */
@Keep
public class ExtensionResInfo implements Serializable {

    /**
     * Values type may hold; the class comment's example uses the assets one.
     */
    public static final String ExtensionResInfo_VIDEODTO = "VideoDto";
    public static final String ExtensionResInfo_ASSECTS = "assets";
    public static final String ExtensionResInfo_WEB = "web";
    public String url;
    public String type;
    public String savePath;

}
