/*
 * Single-method listener whose start callback carries no argument saying which clip started.
 */
package com.bi.musicstore.music

interface OnMusicClipListener {
    // 音频开始播放
    fun onMusicStart()
}
