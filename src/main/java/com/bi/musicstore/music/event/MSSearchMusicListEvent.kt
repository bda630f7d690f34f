/*
 * Carries one page of music search results as a SlyMessage, with first-page and more-pages flags.
 */
package com.bi.musicstore.music.event

import com.bi.musicstore.music.MusicStoreInfoData
import tv.athena.core.sly.SlyMessage

data class MSSearchMusicListEvent(
    val isFirst: Boolean,
    val hasMore: Boolean,
    val musicList: List<MusicStoreInfoData>?
) : SlyMessage
