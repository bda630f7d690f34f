/*
 * A callback for play/stop taps that passes the state before the tap.
 */
package com.bi.musicstore.music.ui

import com.bi.musicstore.music.IMusicStoreClient

interface OnClickPlayListener {

    /**
     * 点击了play/stop
     */
    fun onTogglePlay(musicId: Long, oldPlayState: IMusicStoreClient.PlayState)

}
