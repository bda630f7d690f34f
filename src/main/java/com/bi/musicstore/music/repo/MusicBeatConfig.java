/*
 * Holds the beat points and PCM samples parsed from one beat-config file and finds an entry near a
 * given time. Both finders assume their list is sorted by ascending time. A binary search narrows
 * the list to two neighbouring entries, and an entry is returned only if it matches exactly or
 * lies less than 40 time units from the query; otherwise the result is null.
 */
package com.bi.musicstore.music.repo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MusicBeatConfig {

    public final List<BeatInfo> mBeatInfos;
    public final List<PcmInfo> mPcmInfos;

    public MusicBeatConfig(List<BeatInfo> beatConfig, List<PcmInfo> pcmConfig) {
        mBeatInfos = beatConfig;
        mPcmInfos = pcmConfig;
    }

    /**
     * Returns null for a null or empty list. For times 0,100,200,300 and a query of 230, the loop
     * ends with start=200 and end=300. End is 70 away and start is 30 away, so 200 is returned. A
     * single entry leaves both indices at 0.
     */
    public BeatInfo findRhythmInfoBeat(long time) {
        if (mBeatInfos == null || mBeatInfos.isEmpty()) {
            return null;
        }
        int start = 0;
        int end = mBeatInfos.size() - 1;
        while (start + 1 < end) {
            int mid = start + (end - start) / 2;
            BeatInfo midEle = mBeatInfos.get(mid);
            if (midEle.time < time) {
                start = mid;
            } else {
                end = mid;
            }
        }
        BeatInfo startEle = mBeatInfos.get(start);
        if (startEle.time == time) {
            return startEle;
        }
        BeatInfo endEle = mBeatInfos.get(end);
        // End is tested before start, so when both are within 40 the later entry wins, even if the
        // earlier one is closer.
        if (Math.abs(endEle.time - time) < 40) {
            return endEle;
        }
        if (Math.abs(time - startEle.time) < 40) {
            return startEle;
        }
        return null;
    }

    /**
     * Same search and 40-unit tolerance as findRhythmInfoBeat, applied to the PCM list.
     */
    public PcmInfo findRhythmInfoPcm(long time) {
        if (mPcmInfos == null || mPcmInfos.isEmpty()) {
            return null;
        }
        int start = 0;
        int end = mPcmInfos.size() - 1;
        while (start + 1 < end) {
            int mid = start + (end - start) / 2;
            PcmInfo midEle = mPcmInfos.get(mid);
            if (midEle.time < time) {
                start = mid;
            } else {
                end = mid;
            }
        }
        PcmInfo startEle = mPcmInfos.get(start);
        if (startEle.time == time) {
            return startEle;
        }
        PcmInfo endEle = mPcmInfos.get(end);
        if (Math.abs(endEle.time - time) < 40) {
            return endEle;
        }
        if (Math.abs(time - startEle.time) < 40) {
            return startEle;
        }
        return null;
    }
}
