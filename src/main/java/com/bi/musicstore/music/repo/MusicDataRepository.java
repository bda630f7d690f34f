/*
 * Contract for music-store data: tab lists, search results and the nav menu fetched as
 * Observables. Beat configs are loaded by music id in three ways: cache first with a disk
 * fallback, straight from disk, or synchronously from the in-memory cache.
 */
package com.bi.musicstore.music.repo;

import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicStoreNavInfo;

import io.reactivex.Observable;

import java.util.List;

import tv.athena.annotation.ProguardKeepClass;

@ProguardKeepClass
public interface MusicDataRepository {
    Observable<MusicListData> requestTabMusicListData(int tabMusicListType, long cursor);

    Observable<MusicListData> requestSearchMusicListData(String keyword, long cursor);

    Observable<List<MusicStoreNavInfo>> requestNavData();

    Observable<MusicBeatConfig> getMusicBeatConfig(long musicId, String beatConfigPath);
    Observable<MusicBeatConfig> getMusicBeatConfigFromDisk(long musicId, String beatConfigPath);
    MusicBeatConfig getMusicBeatConfigFromCache(long musicId);
}
