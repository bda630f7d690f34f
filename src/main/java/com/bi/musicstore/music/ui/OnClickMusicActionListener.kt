/*
 * A play listener that also takes trim and confirm clicks for a track.
 */
package com.bi.musicstore.music.ui

import com.bi.musicstore.music.MusicStoreInfoData

interface OnClickMusicActionListener: OnClickPlayListener {
    fun onTrimClick(music: MusicStoreInfoData)
    fun onConfirmClick(music: MusicStoreInfoData)
}
