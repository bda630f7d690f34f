package com.ai.marki.album.player.base

import com.google.android.exoplayer2.ExoPlayer

/**
 * Where a player draws its video frames.
 */
interface IMediaDisplay {
    fun attach(player: ExoPlayer)

    fun detach(player: ExoPlayer)
}
