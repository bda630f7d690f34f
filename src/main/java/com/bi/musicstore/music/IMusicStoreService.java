package com.bi.musicstore.music;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description  :  对外音乐服务
 */
public interface IMusicStoreService {

    /**
     * MusicStoreApiService subscribes the nav and tab list requests on Schedulers.io(), but not the
     * request by id.
     */
    Observable<List<MusicStoreNavInfo>> requestMusicNav();

    /**
     * The cursor picks the page within the tab.
     */
    Observable<MusicListData> requestMusicList(int tabId, long cursor, String musicName);

    Observable<MusicInfoDataResult> requestMusicDataById(long musicId);//根据 id 获取一首音乐

    /**
     * A null musicId is sent as 0; isCollected selects collecting or uncollecting.
     */
    Observable<CollectResult> collectOrNotMusic(Long musicId, int isCollected);    // 请求收藏&取消收藏 音乐接口

    /**
     * @param from      "music_from_main"/"music_from_edit"/"music_from_flow_image"
     * @param duration  录制最长时间
     * @param musicFrom 外部包的拍摄来源
     */
    void launchMusicStoreActivityByFragment(Fragment from, int reqCode, int duration, String musicFrom);

    /**
     * The context must be an Activity. A duration of 0 or less and a negative defaultNavigateId
     * are left out of the launch intent.
     */
    void toMusicStoreActivityDefault(Context context, int reqCode, int duration, String musicFrom, int defaultNavigateId);

    /**
     * 底部弹窗，实现播放/下载
     *
     * @param musicInfo       音乐对象
     * @param clipType        剪裁模式
     * @param musicClipState  播放器State
     * @param needRealClip    播放器的模式
     * @param duration        最长录制
     * @param listener        OnMusicClipListener
     * @param musicStartTime  音乐开始时间
     * @param disMissListener DialogDismissListener 确认、取消监听回调
     */
    DialogFragment getMusicClipComponent(MusicStoreInfoData musicInfo, int clipType,
                                         OnMusicActionListener musicClipState,
                                         boolean needRealClip, int duration,
                                         OnMusicClipListener listener, int musicStartTime,
                                         DialogDismissListener disMissListener);
}
