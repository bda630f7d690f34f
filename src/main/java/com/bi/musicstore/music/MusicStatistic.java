/*
 * Static reporting helpers. Each one builds a new string map of parameters and sends one named
 * event through the MultiStatisticsSvc singleton, all under the shared event id musicContent.
 * Callers usually pass fromSrc already converted by getMusicFrom, which maps an entry screen from
 * MusicEnterFrom to a short numeric code. Nothing is cached between calls, so the calls can be
 * made in any order.
 */
package com.bi.musicstore.music;

import java.util.HashMap;

import statistics.MultiStatisticsSvc;

public class MusicStatistic {

    /**
     * Every event in this class is grouped under this one id. Only the event name passed as the
     * first argument to onEvent tells the events apart.
     */
    private static final String EVENT_ID = "musicContent";

    //音乐本地使用
    public static void localMusicUseClick(String fromSrc, String musicName) {
        // Both values go into the map as given. A null name is stored as a null value.
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("fromSrc", fromSrc);//拍摄来源
        result_map.put("musicName", musicName);//音乐名称
        MultiStatisticsSvc.getInstance().onEvent("MusicLocalUseClick", EVENT_ID, result_map);
    }

    //音乐本地剪切
    public static void localMusicCutClick(String fromSrc, String musicName) {
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("fromSrc", fromSrc);//拍摄来源
        result_map.put("musicName", musicName);//音乐名称
        MultiStatisticsSvc.getInstance().onEvent("MusicLocalCutClick", EVENT_ID, result_map);
    }

    //音乐上传
    public static void localMusicUploadClick(String fromSrc) {
    }

    //打开音乐某个tab
    public static void openMusicTabClick(String fromSrc, String tabId) {
        // The tab id arrives as a String, so a numeric tab id must be converted by the caller.
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("tabId", tabId);//打开tab的id
        result_map.put("fromSrc", fromSrc);//拍摄来源
        MultiStatisticsSvc.getInstance().onEvent("MusicNavTabClick", EVENT_ID, result_map);
    }

    //使用音乐（曲库）
    public static void useMusicClick(String fromSrc, String musicId, String tabId) {
        // The argument order is fromSrc, then musicId, then tabId.
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("tabId", tabId);//tab的id
        result_map.put("musicId", musicId);//音乐id
        result_map.put("fromSrc", fromSrc);//拍摄来源
        MultiStatisticsSvc.getInstance().onEvent("MusicUseClick", EVENT_ID, result_map);
    }

    public static void searchMusicClick(String searchKey) {
    }

    //打开搜索框
    public static void openSearchPageClick() {
        // Sends an empty parameter map, so only the event name is recorded.
        HashMap<String, String> result_map = new HashMap<String, String>();
        MultiStatisticsSvc.getInstance().onEvent("MusicSearchPageClick", EVENT_ID, result_map);
    }

    //剪辑音乐（曲库）
    public static void cutMusicClick(String fromSrc, String tabId, String musicId) {
        // Here tabId comes before musicId, the reverse of useMusicClick, so callers must follow
        // each signature's order.
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("tabId", tabId);//tab的id
        result_map.put("musicId", musicId);//音乐id
        result_map.put("fromSrc", fromSrc);//拍摄来源
        MultiStatisticsSvc.getInstance().onEvent("MusicCutClick", EVENT_ID, result_map);
    }

    //播放音乐 搜索
    public static void playSearchMusicClick(String fromSrc, String musicId) {
        // The event has no tab id, unlike the store-side cut and use events.
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("musicId", musicId);
        result_map.put("fromSrc", fromSrc);
        MultiStatisticsSvc.getInstance().onEvent("MusicSearchPlayClick", EVENT_ID, result_map);
    }

    // 剪辑音乐（search）
    public static void cutSearchMusicClick(String fromSrc, String tabId, String musicId) {
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("tabId", tabId);
        result_map.put("musicId", musicId);
        result_map.put("fromSrc", fromSrc);
        MultiStatisticsSvc.getInstance().onEvent("MusicSearchCutClick", EVENT_ID, result_map);
    }

    // 使用音乐（search）
    public static void useSearchMusicClick(String fromSrc, String musicId, String tabId) {
        // The map keys here are spelled differently from the ones useMusicClick uses, so reports
        // for the two events are read under different keys.
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("TabId", tabId);
        result_map.put("musicIdId", musicId);
        result_map.put("fromSrc", fromSrc);
        MultiStatisticsSvc.getInstance().onEvent("MusicSearchUseClick", EVENT_ID, result_map);
    }

    //搜索音乐
    public static void searchMusic(String searchStr, boolean hasMusic) {
        HashMap<String, String> result_map = new HashMap<String, String>();
        result_map.put("searchStr", searchStr);
        // The map holds only strings, so the boolean is turned into text before it is stored.
        result_map.put("haveResult", hasMusic ? "true" : " false");
        MultiStatisticsSvc.getInstance().onEvent("MusicSearchBtnClick", EVENT_ID, result_map);
    }

    /**
     * This maps an entry source to the fromSrc code. For example, MUSIC_FROM_EDIT gives "2" and
     * MUSIC_FROM_TEMPLATE_MAKER gives "6". Flow image, template, null and any other value give an
     * empty string.
     */
    public static String getMusicFrom(String targetFrom) {
        String fromSrc = "";
        // Switching on a null String throws NullPointerException, so null has to return here,
        // before the switch.
        if (targetFrom == null) {
            return fromSrc;
        }
        // The String switch compares with equals, so only exact, case-sensitive matches get a
        // code. Anything else keeps the empty default.
        switch (targetFrom) {
            case MusicEnterFrom.MUSIC_FROM_RECORD:
                fromSrc = "1";
                break;
            case MusicEnterFrom.MUSIC_FROM_EDIT:
                fromSrc = "2";
                break;
            case MusicEnterFrom.MUSIC_FROM_MAIN:
                fromSrc = "3";
                break;
            case MusicEnterFrom.EDIT_MUSIC_FROM_EDIT:
                fromSrc = "4";
                break;
            case MusicEnterFrom.MUSIC_FROM_PUSH:
                fromSrc = "5";
                break;
            case MusicEnterFrom.MUSIC_FROM_TEMPLATE_MAKER:
                fromSrc = "6";
                break;

        }
        return fromSrc;
    }

}
