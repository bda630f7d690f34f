/*
 * Converts protobuf music responses into app models. Each list or search response becomes a
 * MusicListData whose entries wrap MusicStoreInfoData objects built field by field. Paging state
 * comes from the response's nextID, or is fixed as finished for search. Menu entries become nav
 * infos. Null input lists produce empty lists, never null.
 */
package com.bi.musicstore.music.repo;

import com.ai.marki.protobuf.Music;
import com.ai.marki.protobuf.MusicListRsp;
import com.ai.marki.protobuf.MusicMenu;
import com.ai.marki.protobuf.SearchMusicRsp;
import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;

import java.util.ArrayList;
import java.util.List;

public class NewMusicDataUtils {

    /**
     * A null Music gives null, so a null element becomes a MusicInfoView wrapping null instead of
     * being skipped.
     */
    private static MusicStoreInfoData covertMusic2MusicStoreInfoData(Music music) {
        if (music == null) {
            return null;
        }
        MusicStoreInfoData musicStoreInfoData = new MusicStoreInfoData();
        musicStoreInfoData.id = music.getId();
        musicStoreInfoData.name = music.getName();
        musicStoreInfoData.singer = music.getSinger();
        musicStoreInfoData.musicUrl = music.getMusicUrl();
        musicStoreInfoData.musicSize = music.getSize();
        musicStoreInfoData.musicMd5 = music.getMd5();
        musicStoreInfoData.imgUrl = music.getPicUrl();
        musicStoreInfoData.musicDuration = music.getDuration();
        // The spectrum URL and its MD5 fill the beat-config fields that the repository later loads
        // from disk.
        musicStoreInfoData.beatConfigUrl = music.getSpectrum();
        musicStoreInfoData.beatConfigMd5 = music.getSpectrumMD5();
        musicStoreInfoData.lyricUrl = music.getLyricUrl();
        return musicStoreInfoData;
    }

    private static List<MusicListData.MusicInfoView> covertMusicList2MusicInfoViewList(List<Music> musicList) {
        List<MusicListData.MusicInfoView> musicInfoViewList = new ArrayList<>();
        if (null != musicList) {
            for (Music music : musicList) {
                // Every view is created with false as its first argument, and the input order is
                // kept.
                musicInfoViewList.add(new MusicListData.MusicInfoView(false, covertMusic2MusicStoreInfoData(music)));
            }
        }
        return musicInfoViewList;
    }

    public static MusicListData covertMusicListRsp2MusicListData(MusicListRsp musicListRsp) {
        MusicListData musicListData = new MusicListData();
        musicListData.nextCursor = musicListRsp.getNextID();
        musicListData.musicInfoViews = covertMusicList2MusicInfoViewList(musicListRsp.getMusicList());
        // For example, nextID 20 gives cursor 20 and isEnd false, while nextID -1 gives cursor -1
        // and isEnd true.
        musicListData.isEnd = musicListRsp.getNextID() < 0;
        return musicListData;
    }

    public static MusicListData covertSearchMusicRsp2MusicListData(SearchMusicRsp searchMusicRsp) {
        MusicListData musicListData = new MusicListData();
        //Search results are not paged, so there is no cursor
        musicListData.nextCursor = -1;
        musicListData.musicInfoViews = covertMusicList2MusicInfoViewList(searchMusicRsp.getMusicList());
        // Marked finished, so callers never request a second page of search results.
        musicListData.isEnd = true;
        return musicListData;
    }

    public static List<MusicStoreNavInfo> covertMusicMenu2MusicStoreNavInfo(List<MusicMenu> musicMenuList) {
        // A null menu list returns an empty list. Each menu's type, name and icon map directly to
        // a nav info.
        List<MusicStoreNavInfo> musicStoreNavInfoList = new ArrayList<>();
        if (null != musicMenuList) {
            for (MusicMenu musicMenu : musicMenuList) {
                MusicStoreNavInfo musicStoreNavInfo = new MusicStoreNavInfo(musicMenu.getType(), musicMenu.getName(), musicMenu.getIcon());
                musicStoreNavInfoList.add(musicStoreNavInfo);
            }
        }
        return musicStoreNavInfoList;
    }
}
