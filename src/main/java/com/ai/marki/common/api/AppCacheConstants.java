/*
 * Groups directory and subdirectory names as interface fields, which are implicitly public static
 * final. Several names begin with a dot, and capitalization varies, as in Camera versus data.
 */
package com.ai.marki.common.api;

public interface AppCacheConstants {
    String ROOT_DIR_NAME = "Marki";
    String TEMP = "temp";
    String RECORD = "record";
    String RECORDEFFECT = "recordeffect";
    String CAMERA = "Camera";
    String LYRIC = ".lyric";
    String MUSIC_STORE_CACHE = ".musicstore";
    String LOGOEFFECT = "logoeffect";
    String DATA = "data";
    String LOCALVIDEO = ".localVideo";
    String LOCALVIDEOLIBFONT = ".localVideoLibFont";
    String LOCALVIDEOLIBFONT_SECONDARY = "localVideoLibFont_Secondary";
    String LOCALVIDEOPREVIEW = "localvideopreview";
    String LOCALVIDEOEDIT = "localVideoEdit";
    String TAKE_PHOTO = "take_photo";
    String WATER_MARK = "watermark";
}
