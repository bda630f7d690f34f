/*
 * Response wrapper for a single-music request, where data.musicInfoView carries the track.
 */
package com.bi.musicstore.music;

import androidx.annotation.Keep;

@Keep
public class MusicInfoDataResult {

    public SingleMusicView data;

    @Override
    public String toString() {
        return super.toString() + " \n data = " + data;
    }

    @Keep
    public class SingleMusicView {
        public MusicListData.MusicInfoView musicInfoView;
    }

}
