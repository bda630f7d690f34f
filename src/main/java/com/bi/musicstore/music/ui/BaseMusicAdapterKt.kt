@file:JvmName("BaseMusicAdapterKt")

package com.bi.musicstore.music.ui

import com.bi.musicstore.music.MusicStoreInfoData

private const val TAG = "BaseMusicAdapter"

fun MusicStoreInfoData.getDurationFormat(): String {
    // Rounds milliseconds to the nearest second: 125600 becomes 126 seconds, shown as "02:06";
    // minutes past 99 print three digits.
    return String.format(
        "%02d:%02d",
        (musicDuration + 500) / 1000 / 60,
        (musicDuration + 500) / 1000 % 60
    )
}

const val PAYLOAD_PLAY = "payload_play"
const val PAYLOAD_SELECTED = "payload_selected"
