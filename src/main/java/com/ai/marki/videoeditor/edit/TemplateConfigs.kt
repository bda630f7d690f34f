/*
 * Holds a built-in template description as a JSON array of three input slots: a lyric text slot, a
 * multi_image slot and a music slot. Each slot carries sizing, scaling, text-to-speech and
 * validation fields as plain JSON values. Because the property is a var on a singleton, any code
 * can read it or replace the whole string at runtime.
 */
package com.ai.marki.videoeditor.edit

object TemplateConfigs {

    /**
     * Slot ids are strings: "0", "7" and "5". The multi_image slot sets min_path_count to 4 and
     * lists exactly four 544 by 960 image entries under multiPath; these entries use camelCase
     * keys, while top-level slots use snake_case keys next to a separate, empty multi_path array.
     * Only the music slot sets max_length, to 20000. For trimIndent, the line "[{" starts at
     * column zero, so the minimal indent is zero; the call removes only the trailing
     * whitespace-only line.
     */
    var templatesJson = """[{
    "aspectRatioType": 3,
    "auto_scale_fit": false,
    "auto_scale_type": "fillBlur",
    "auto_segmenting": false,
    "auto_transition": false,
    "auto_wrap_length": 40,
    "height": 0,
    "id": "0",
    "ignore_valid": false,
    "max_length": 0,
    "min_path_count": 1,
    "multi_dir": "",
    "multiPath": [],
    "multiline": 0,
    "need_cat_dog_mask": false,
    "need_face": false,
    "need_segment_mask": false,
    "multi_path": [],
    "path": "/res/1.oflrc",
    "string_type": "string",
    "tips": "text",
    "title": "text：",
    "tts_pit": -1,
    "tts_speed": -1,
    "tts_volume": -1,
    "type": "lyric",
    "uiinfo_path": "",
    "use_third_avatar": 0,
    "width": 0
}, {
    "aspectRatioType": 3,
    "auto_scale_fit": false,
    "auto_scale_type": "fillBlur",
    "auto_segmenting": false,
    "auto_transition": false,
    "auto_wrap_length": -1,
    "group": "A",
    "height": 0,
    "id": "7",
    "ignore_valid": false,
    "max_length": 0,
    "min_path_count": 4,
    "multi_dir": "",
    "multiPath": [{
        "aspectRatioType": 3,
        "autoScaleFit": true,
        "autoScaleType": "fillBlur",
        "height": 960,
        "maxLength": 0,
        "need_face": false,
        "path": "/res/e.png",
        "width": 544
    }, {
        "aspectRatioType": 3,
        "autoScaleFit": true,
        "autoScaleType": "fillBlur",
        "height": 960,
        "maxLength": 0,
        "need_face": false,
        "path": "/res/f.png",
        "width": 544
    }, {
        "aspectRatioType": 3,
        "autoScaleFit": true,
        "autoScaleType": "fillBlur",
        "height": 960,
        "maxLength": 0,
        "need_face": false,
        "path": "/res/h.png",
        "width": 544
    }, {
        "aspectRatioType": 3,
        "autoScaleFit": true,
        "autoScaleType": "fillBlur",
        "height": 960,
        "maxLength": 0,
        "need_face": false,
        "path": "/res/g.png",
        "width": 544
    }],
    "multiline": 0,
    "need_cat_dog_mask": false,
    "need_face": false,
    "need_segment_mask": false,
    "multi_path": [],
    "path": "",
    "string_type": "string",
    "tips": "请替换照片",
    "title": "请选择4张照片",
    "tts_pit": -1,
    "tts_speed": -1,
    "tts_volume": -1,
    "type": "multi_image",
    "uiinfo_path": "",
    "use_third_avatar": 0,
    "width": 0
}, {
    "aspectRatioType": 3,
    "auto_scale_fit": false,
    "auto_scale_type": "fillBlur",
    "auto_segmenting": false,
    "auto_transition": false,
    "auto_wrap_length": -1,
    "height": 0,
    "id": "5",
    "ignore_valid": false,
    "max_length": 20000,
    "min_path_count": 1,
    "multi_dir": "",
    "multiPath": [],
    "multiline": 0,
    "need_cat_dog_mask": false,
    "need_face": false,
    "need_segment_mask": false,
    "multi_path": [],
    "path": "/res/music.mp3",
    "string_type": "string",
    "tips": "Using default music",
    "title": "Replace Music",
    "tts_pit": -1,
    "tts_speed": -1,
    "tts_volume": -1,
    "type": "music",
    "uiinfo_path": "",
    "use_third_avatar": 0,
    "width": 0
}]
    """.trimIndent()
}
