package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 音乐开始播放的通知
 */
public final class MSMusicStartingEvent implements SlyMessage {

}
