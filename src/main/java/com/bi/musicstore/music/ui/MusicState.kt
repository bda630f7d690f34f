/*
 * A mutable play and download state record for one music id.
 */
package com.bi.musicstore.music.ui

import com.bi.musicstore.music.IMusicStoreClient

data class MusicState(
    var musicId: Long,
    var playState: IMusicStoreClient.PlayState,
    var downloadState: IMusicStoreClient.DownLoadState
)
