/*
 * A play listener that also takes upload clicks for a track.
 */
package com.bi.musicstore.music.ui

import com.bi.musicstore.music.MusicStoreInfoData

interface OnClickMusicListener : OnClickPlayListener {

    /**
     * 点击了增加（添加）
     */
    fun onUploadClick(music: MusicStoreInfoData)

}
