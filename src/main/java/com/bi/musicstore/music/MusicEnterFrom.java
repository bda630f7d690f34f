/*
 * Annotation kept only in source, so it is gone after compilation. Its string constants name the
 * screen that opened the music store, and MusicStatistic.getMusicFrom maps six of them to numeric
 * fromSrc codes.
 */
package com.bi.musicstore.music;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MusicEnterFrom {

    String MUSIC_FROM_RECORD = "music_from_record";//录制页面
    String MUSIC_FROM_MAIN = "music_from_main";//生成页面
    String MUSIC_FROM_EDIT = "music_from_edit";//编辑页面
    String EDIT_MUSIC_FROM_EDIT = "edit_music_from_edit";//编辑页面再次编辑
    String MUSIC_FROM_FLOW_IMAGE = "music_from_flow_image";
    String MUSIC_FROM_TEMPLATE = "music_from_template";//工程包详情  页面
    String MUSIC_FROM_PUSH = "music_from_push";//推送页面
    String MUSIC_FROM_TEMPLATE_MAKER = "music_from_template_maker";//工程包配置页面

}
