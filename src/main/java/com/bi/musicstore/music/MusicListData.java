/*
 * Paged music-list response. Each MusicInfoView pairs a track with its collection flag, and the
 * two list methods flatten the views into plain tracks. nextCursor and isEnd let the caller decide
 * whether to ask for the next page.
 */
package com.bi.musicstore.music;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class MusicListData {

    public List<MusicInfoView> musicInfoViews;

    public String cursor;

    public long nextCursor;

    public boolean isEnd;

    @Keep
    public static class MusicInfoView {

        public boolean isCollection;
        public MusicStoreInfoData biuMusicView;

        public MusicInfoView(boolean isCollection, MusicStoreInfoData biuMusicView) {
            this.isCollection = isCollection;
            this.biuMusicView = biuMusicView;
        }

        /**
         * Writes isCollection into the track on every call (true gives 1, false gives 0), so the
         * wrapper's flag overrides whatever the track held before.
         */
        public MusicStoreInfoData getMusic() {
            if (biuMusicView != null) {
                biuMusicView.isCollected = isCollection ? 1 : 0;
            }
            return biuMusicView;
        }

        /**
         * Returns 0 when there is no track, so 0 means no music here.
         */
        public long getMusicId() {
            if (biuMusicView != null) {
                return biuMusicView.id;
            }
            return 0L;
        }
    }

    /**
     * Skips null views and views without a track. Each kept track is converted with
     * generateMusicInfo. For example, views [A collected, null, B with a null track] give a
     * one-item list holding A with isCollected set to 1.
     */
    public List<MusicInfo> getMusicInfoList() {
        if (musicInfoViews != null) {
            List<MusicInfo> infos = new ArrayList<>(musicInfoViews.size());
            for (MusicInfoView musicInfoView : musicInfoViews) {
                if (musicInfoView != null && musicInfoView.getMusic() != null) {
                    infos.add(musicInfoView.getMusic().generateMusicInfo());
                }
            }
            return infos;
        }
        // When musicInfoViews is null this returns the shared immutable empty list, so callers
        // must not add to the result.
        return Collections.emptyList();
    }

    /**
     * Same filtering as getMusicInfoList, but it returns the track objects themselves, with
     * isCollected already set by getMusic.
     */
    public List<MusicStoreInfoData> getMusicList() {
        if (musicInfoViews != null) {
            List<MusicStoreInfoData> list = new ArrayList<>(musicInfoViews.size());
            for (MusicInfoView musicInfoView : musicInfoViews) {
                if (musicInfoView != null && musicInfoView.getMusic() != null) {
                    list.add(musicInfoView.getMusic());
                }
            }
            return list;
        }
        return Collections.emptyList();
    }
}
