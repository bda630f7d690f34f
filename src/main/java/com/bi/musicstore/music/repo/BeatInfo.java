/*
 * Immutable beat point with a time and a quality value, which MusicBeatConfig looks up by time.
 */
package com.bi.musicstore.music.repo;

import androidx.annotation.Keep;

@Keep
public class BeatInfo {
    public final int time;
    public final float quality;

    public BeatInfo(int time, float quality) {
        this.time = time;
        this.quality = quality;
    }
}
