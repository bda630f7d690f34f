/*
 * Immutable PCM sample at a given time with a strength and two ratio values. SerializedName binds
 * the snake_case JSON keys for Gson, and MusicBeatConfig looks entries up by time.
 */
package com.bi.musicstore.music.repo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PcmInfo {

    public final int time;
    public final float strength;

    @SerializedName("strength_ratio")
    public final float strengthRatio;
    @SerializedName("smooth_strength_ratio")
    public final float smoothStrengthRatio;

    public PcmInfo(int time, float strength, float strengthRatio, float smoothStrengthRatio) {
        this.time = time;
        this.strength = strength;
        this.strengthRatio = strengthRatio;
        this.smoothStrengthRatio = smoothStrengthRatio;
    }
}
