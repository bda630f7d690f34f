/*
 * A callback that receives either an error code with a message or the parsed list of nav entries.
 */
package com.bi.musicstore.music.core;

import com.bi.musicstore.music.MusicStoreNavInfo;

import java.util.List;

/**
 * 音乐解析结果回调
 */
public interface IMusicStoreParseListener {

    void onParseError(int errorCode, String msg);

    void onParseResult(List<MusicStoreNavInfo> data);
}
