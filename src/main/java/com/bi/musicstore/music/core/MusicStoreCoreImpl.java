/*
 * Keeps the in-memory state behind a music picker and plays previews: store navigation tabs, the
 * first page of home songs, store songs being or already downloaded, and audio found on the
 * device. Remote pages come from MusicDataRepositoryImpl through RxJava, files are fetched through
 * IFileTransferService, and one MediaPlayer is driven on a dedicated handler thread. Most results
 * reach callers as event objects posted on Sly, so methods that return a list hand back whatever
 * is cached now, and the fresh data arrives later in an event. Download and play state live on
 * shared MusicStoreInfoData objects, which the update methods copy between the cache and the lists
 * shown to the user.
 */
package com.bi.musicstore.music.core;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.event.MSMusicStartingEvent;
import com.bi.musicstore.music.event.MSPlayMusicRefreshEvent;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreNavInfoErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreNavInfoEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreSearchInfoErrorEvent;
import com.bi.musicstore.music.event.MSSearchMusicListEvent;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.utils.ChineseCharToPinYin;
import com.bi.musicstore.music.utils.MusicStoreUtils;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.zalsaza.common.MediaHandlerThread;
import com.zalsaza.toolbox.string.StringUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.ServiceRegister;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.filetransfer.api.DownloadInfo;
import tv.athena.filetransfer.api.IFileTransferCallback;
import tv.athena.filetransfer.api.IFileTransferService;
import tv.athena.filetransfer.api.Prioritylevel;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.FileUtils;


/**
 * Registered with Axis as the IMusicStoreCore implementation. The request callbacks below reach
 * updateMusicInfoState through Axis.getService rather than through this, so they act on whichever
 * instance is registered.
 */
@ServiceRegister(serviceInterface = IMusicStoreCore.class)
public class MusicStoreCoreImpl implements IMusicStoreCore, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = "MusicStoreCoreImpl";

    /**
     * Values for playState. PLAYING_STATE is set once a prepare has been issued on the player
     * thread. STOP_STATE is set right away by playMusic(false) and is replaced by NORMAL_STATE
     * when the posted release runs. PAUSE_STATE comes only from restorePlayMusic(false).
     */
    public static final int NORMAL_STATE = 0;
    public static final int PLAYING_STATE = 1;
    public static final int STOP_STATE = 2;
    public static final int PAUSE_STATE = 3;

    /**
     * Replaced as a whole by requestNavDataNew on each non-empty response, so a list returned
     * earlier keeps the old tabs.
     */
    private List<MusicStoreNavInfo> mMusicStoreNavReqInfos = new ArrayList<>();
    /**
     * Holds the first page of tab 0 and is refilled in place by freshCacheMusicReqData.
     * hasCacheReqData needs both this and the navigation list to be non-empty.
     */
    private List<MusicStoreInfoData> mMusicStoreHomeReqInfos = new ArrayList<>();
    /**
     * Store songs in insertion order, including ones still downloading or failed; the queries that
     * hand songs out filter on DownLoadState.FINISH. Duplicates are decided by
     * MusicStoreInfoData.equals, and addMusicToCache moves a re-added song to the end, which
     * updateLastPlayState relies on.
     */
    private LinkedHashSet<MusicStoreInfoData> mMusicCacheList = new LinkedHashSet<>();
    /**
     * Device audio from the MediaStore scan, replaced as a whole each time a scan finishes;
     * addUserTalkSongMusicToList prepends to it until the next scan.
     */
    private List<MusicStoreInfoData> mLocalMusicList = new ArrayList<>();

    /**
     * Global switch: auto-play after a download needs both this and the per-call autoPlay flag
     * passed to startDownloadMusic.
     */
    private boolean mEnableAutoPlayAfterDownloaded = false;

    /**
     * Build.MODEL value for which the MediaStore IS_MUSIC flag is ignored during the local scan.
     */
    private static final String PHONE_NAME = "M5 Note";

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; musicFilter rejects larger files.
     */
    private static long MAX_SIZE = 100 * 1024 * 1024;

    /**
     * Single slot: only the song stored last here can be found by getUploadedMusicInfo.
     */
    private MusicStoreInfoData mCacheUploadedMusic;

    private String mMusicStoreSearchKey = "";//音乐搜索关键字
    private String mMusicPlayPath = "";//当前播放的音乐路径
    private int playState = NORMAL_STATE;
    /**
     * Created lazily inside the task that playMusic posts and set to null by releasePlayState, so
     * at most one player exists at a time.
     */
    private MediaPlayer mPlayer;
    private MediaHandlerThread mPlayerThread;//播放用到的线程

    /** 搜索关键字及对应的下一页游标 */
    private Pair<String, Long> lastSearchCursor;
    private boolean mNeedClipMusic = false;//是否需要裁剪音乐
    private boolean mIsUseStoreMusic;//是否使用音乐商店的音乐

    /**
     * The thread is started here because every player task is posted to it with postRunning.
     */
    public MusicStoreCoreImpl() {
        mPlayerThread = new MediaHandlerThread("music_player");
        mPlayerThread.start();
    }

    @Override
    public String getMusicStoreSearchKey() {
        return mMusicStoreSearchKey;
    }

    @Override
    public void setMusicStoreSearchKey(String searchKey) {
        this.mMusicStoreSearchKey = searchKey;
    }

    /**
     * Home 列表数据
     */
    @Override
    public List<MusicStoreInfoData> getCacheHomeMusicReqData() {
        // Returns the live list, not a copy; changes made by a caller change the cache itself.
        return mMusicStoreHomeReqInfos;
    }

    @Override
    public List<MusicStoreNavInfo> getCacheNavReqData() {
        return mMusicStoreNavReqInfos;
    }

    /**
     * Builds a new list of finished downloads, inserting each at index 0 so the newest cache entry
     * comes first. Example: cache A(FINISH), B(DOWNLOADING), C(FINISH) gives [C, A]. Returns an
     * empty list, never null, when nothing has finished.
     */
    @Override
    public List<MusicStoreInfoData> getCacheMusicList() {
        if (!FP.empty(mMusicCacheList)) {
            List<MusicStoreInfoData> cacheMusicList = new ArrayList<>();
            for (MusicStoreInfoData musicStoreInfoData : mMusicCacheList) {
                if(musicStoreInfoData.state == IMusicStoreClient.DownLoadState.FINISH) {
                    cacheMusicList.add(0, musicStoreInfoData);
                }
            }
            if(!FP.empty(cacheMusicList)) {
                return cacheMusicList;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void getCachedMusic() {
        firstGetCacheMusicRequestData();
    }

    @Override
    public void saveCacheMusicAndNavReqData() {
        saveNavReqData();

        saveHomeMusicReqData();

    }

    @Override
    public MusicStoreInfoData getCacheMusicInfo(String url) {
        if (!StringUtils.isNullOrEmpty(url)) {
            for (MusicStoreInfoData musicStoreInfoData : mMusicCacheList) {
                if(url.equals(musicStoreInfoData.musicUrl)) {
                    return musicStoreInfoData;
                }
            }
        }
        return null;
    }

    @Override
    public List<MusicStoreInfoData> getLocalMusicList(final long musicDurationMin, final long musicDurationMax) {
        return getLocalMusicList(musicDurationMin, musicDurationMax, false);
    }

    @Override
    public List<MusicStoreInfoData> getLocalMusicList(final long musicDurationMin, final long musicDurationMax, final boolean reload) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {


                if (reload || mLocalMusicList.size() == 0){
                    String where = null;
                    // A null selection returns every external audio row, sorted by title ascending
                    // so each group below keeps title order.
                    Cursor cursor = RuntimeInfo.getAppContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, where, null, "title asc");
                    if (cursor != null){
                        String myModel = Build.MODEL;//当前手机型号
                        // The TreeMap orders the groups by the character code of their key, so '&'
                        // (38) comes before digits (48–57), which come before lowercase letters
                        // (97 and up). Within a group, the LinkedHashSet keeps cursor order and
                        // drops songs that equals() treats as duplicates.
                        Map<Character, Set<MusicStoreInfoData>> infoDatas = new TreeMap<>();
                        while (cursor.moveToNext()){
                            MusicStoreInfoData musicStoreInfoData = new MusicStoreInfoData();

                            long audioId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));//音乐id
                            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));//音乐标题
                            String singer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));//音乐艺术家
                            String musicPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));//音乐文件路径
                            long musicDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));//音乐时长
                            int albumId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));//专辑id
                            // Runs a second query for every row, including rows the filters below
                            // then drop.
                            String albumArt = getAlbumArt(albumId);//获取专辑图片
                            // Skips files under the store download directory, since those belong
                            // to the store cache, and durations outside [|min+200|, |max+200|].
                            // Example: min 5000 and max 300000 keep durations from 5200 to 300200
                            // inclusive.
                            if (!musicPath.contains(MusicStoreUtils.getMusicStoreDir()) && !(musicDuration < Math.abs(musicDurationMin + 200) || musicDuration > Math.abs(musicDurationMax + 200))) {
                                int isMusic = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                                musicStoreInfoData.id = audioId;
                                musicStoreInfoData.name = name;
                                musicStoreInfoData.singer = singer;
                                musicStoreInfoData.musicPath = musicPath;
                                musicStoreInfoData.imgUrl = "file://" + albumArt;
                                musicStoreInfoData.isLocalMusic = 1;
                                musicStoreInfoData.musicDuration = (int)musicDuration;
                                // A row is kept only if it is flagged as music, or the device
                                // model equals PHONE_NAME, and only if the file still exists.
                                if((isMusic != 0 || PHONE_NAME.equals(myModel)) && FileUtils.isFileExists(musicPath)){//只把音乐添加到集合当中
                                    if (musicFilter(musicPath)) {
                                        // The group key comes from the first character of the
                                        // title; see getIndex.
                                        Character key = getIndex(musicStoreInfoData.name);
                                        if (infoDatas.get(key) != null) {
                                            infoDatas.get(key).add(musicStoreInfoData);
                                        } else {
                                            Set<MusicStoreInfoData> value = new LinkedHashSet<>();
                                            value.add(musicStoreInfoData);
                                            infoDatas.put(key, value);
                                        }
                                    }
                                }
                            }else {
                                // Only rows rejected by the directory or duration test are logged;
                                // rows dropped by the music flag, the existence check or
                                // musicFilter are not.
                                KLog.i(TAG, "filter musicPath[" + musicPath + "] musicDuration [" + musicDuration + "]" );
                            }
                        }
                        cursor.close();
                        // Flattens the groups in key order into one list.
                        List<MusicStoreInfoData> infoList = new ArrayList<>();
                        for (Set<MusicStoreInfoData> value : infoDatas.values()) {
                            for (MusicStoreInfoData musicStoreInfoData : value) {
                                infoList.add(musicStoreInfoData);
                            }
                        }
                        // The field is reassigned rather than cleared, so a list returned by an
                        // earlier call keeps its old contents.
                        mLocalMusicList = infoList;
                        Sly.Companion.postMessage(new MSRequestLocalMusicListEvent(mLocalMusicList));
                    }
                }else{
                    Sly.Companion.postMessage(new MSRequestLocalMusicListEvent(mLocalMusicList));
                }

            }
        });
        return mLocalMusicList;
    }

    @Override
    public void resetCachedMusicState() {
        if (!FP.empty(mLocalMusicList)) {
            for (MusicStoreInfoData musicInfo : mLocalMusicList) {
                musicInfo.playState = IMusicStoreClient.PlayState.NORMAL;
            }
        }
        if (!FP.empty(mMusicCacheList)) {
            List<MusicStoreInfoData> normalCacheList = new ArrayList<>();
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (IMusicStoreClient.DownLoadState.FINISH == musicInfo.state) {
                    musicInfo.playState = IMusicStoreClient.PlayState.NORMAL;
                    normalCacheList.add(musicInfo);
                } else if(IMusicStoreClient.DownLoadState.DOWNLOADING == musicInfo.state){
                    musicInfo.state = IMusicStoreClient.DownLoadState.NORMAL;
                }
            }
            FP.empty(normalCacheList);
        }
    }

    @Override
    public void updateCacheMusicInfoPlayState(MusicStoreInfoData musicInfoData) {
        for (MusicStoreInfoData musicInfo : mMusicCacheList) {
            if(musicInfoData != null && musicInfoData.id == musicInfo.id) {
                musicInfo.playState = musicInfoData.playState;
            }
        }
    }

    @Override
    public void updateCacheMusicInfoState(MusicStoreInfoData musicInfoData) {
        for (MusicStoreInfoData musicStoreInfoData : mMusicCacheList) {
            if(musicInfoData.id == musicStoreInfoData.id) {
                musicStoreInfoData.musicProgress = musicInfoData.musicProgress;
                musicStoreInfoData.state = musicInfoData.state;
                musicStoreInfoData.playState = musicInfoData.playState;
                musicStoreInfoData.isSelected = musicInfoData.isSelected;
                musicStoreInfoData.isDeleted = musicInfoData.isDeleted;
                break;
            }
        }
    }

    @Override
    public void updateCacheUploadedMusic(MusicStoreInfoData cacheUploadedMusic) {
        mCacheUploadedMusic = cacheUploadedMusic;
    }

    @Override
    public MusicStoreInfoData getUploadedMusicInfo(long musicId) {
        if(mCacheUploadedMusic != null && mCacheUploadedMusic.id == musicId) {
            return mCacheUploadedMusic;
        }
        return null;
    }

    @Override
    public MusicStoreInfoData getDownloadedMusicInfo(long musicId) {
        if (!FP.empty(mMusicCacheList)) {
            KLog.i("mira", "mcacheMusicelsist=" + mMusicCacheList.size());
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (musicInfo.state == IMusicStoreClient.DownLoadState.FINISH && musicInfo.id == musicId) {
                    return musicInfo;
                }
            }
        }
        return null;
    }

    /**
     * 是否已经缓存数据
     */
    @Override
    public boolean hasCacheReqData() {
        return !FP.empty(mMusicStoreNavReqInfos) && !FP.empty(mMusicStoreHomeReqInfos);
    }

    @Override
    public void setUseStoreMusicState(boolean isUse) {
        mIsUseStoreMusic = isUse;
    }

    @Override
    public boolean isUseStoreMusic() {
        return mIsUseStoreMusic;
    }

    @Override
    public MusicStoreInfoData getLocalMusicInfo(long musicId) {
        if (!FP.empty(mLocalMusicList)) {
            for (MusicStoreInfoData musicInfo : mLocalMusicList) {
                if(musicInfo.id == musicId) {
                    return musicInfo;
                }
            }
        }
        return null;
    }

    @Override
    public void updateMusicInfoState(List<MusicStoreInfoData> infoDatas) {
        if (infoDatas == null || infoDatas.isEmpty()) {
            KLog.i(TAG, "updateMusicInfoState infoDatas=null");
            return;
        }
        for (MusicStoreInfoData info : infoDatas) {
            updateMusicInfoState(info);
        }
    }

    @Override
    public void updateMusicInfoState(MusicStoreInfoData musicInfoData) {
        if (musicInfoData != null) {
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if(musicInfoData.id == musicInfo.id) {
                    if (musicInfoData.musicMd5 != null && musicInfoData.musicMd5.equals(musicInfo.musicMd5)) {
                        musicInfoData.musicProgress = musicInfo.musicProgress;
                        musicInfoData.musicPath = musicInfo.musicPath;
                        musicInfoData.state = musicInfo.state;
                        musicInfoData.playState = musicInfo.playState;
                    }
                    if(musicInfoData.beatConfigMd5 != null && musicInfoData.beatConfigMd5.equals(musicInfo.beatConfigMd5)) {
                        musicInfoData.beatConfigPath = musicInfo.beatConfigPath;
                    }
                    musicInfoData.isSelected = musicInfo.isSelected;
                    break;
                }
            }
        }
    }

    @Override
    public void updateLocalMusicInfoPlayState(MusicStoreInfoData mMusicInfo) {
        for (MusicStoreInfoData musicInfo : mLocalMusicList) {
            if(mMusicInfo != null && mMusicInfo.id == musicInfo.id) {
                musicInfo.playState = mMusicInfo.playState;
            } else {
                musicInfo.playState = IMusicStoreClient.PlayState.NORMAL;
            }
        }
    }

    @Override
    public void checkBeatConfig(MusicStoreInfoData mMusicInfo) {
        if(mMusicInfo != null && (FileUtils.isFileExists(mMusicInfo.beatConfigPath) || FP.emptyText(mMusicInfo.beatConfigUrl))) {
            if(!TextUtils.isEmpty(mMusicInfo.beatConfigPath)) {
                MusicDataRepositoryImpl.instance().parseMusicBeatConfigToCache(mMusicInfo.id, mMusicInfo.beatConfigPath);
            }
        }
    }

    /**
     * 播放音乐
     * @param musicInfoData music info data
     */
    private void setPlayState(MusicStoreInfoData musicInfoData) {
        // The stop and the start are posted to the same player thread in that order, so the old
        // player is released before the new one is created. The stop sets STOP_STATE, and the
        // player thread then goes to NORMAL_STATE and finally to PLAYING_STATE.
        musicInfoData.playState = IMusicStoreClient.PlayState.PLAY;
        playMusic("",false);
        playMusic(musicInfoData.musicPath, true);
        //更新状态
        updateCacheMusicInfoPlayState(musicInfoData);

        // Both events are posted from the calling thread after the cache play state is updated.
        Sly.Companion.postMessage(new MSPlayMusicRefreshEvent(musicInfoData));//通知刷新音乐
        Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
    }

    /**
     * 请求数据
     *
     * @param tabId tabId
     * @param cursorLastId cursorLastId
     *
     */
    @Override
    public void requestMusicInfoDataNew(final int tabId, Long cursorLastId) {
        // A null cursor is sent to the repository as 0. Only a null cursor on tab 0 refreshes the
        // home cache; an explicit 0 fetches the same page but leaves the cache alone.
        KLog.i(TAG, "requestMusicInfoData typeId=%d,nextId=%s", tabId, cursorLastId);
        MusicDataRepositoryImpl.instance().requestTabMusicListData(tabId, cursorLastId == null ? 0 : cursorLastId)
                .subscribeOn(Schedulers.io())
                .map(it -> {//把数据结构转化为原来的数据结构后再发布出去
                    List<MusicStoreInfoData> resultList = new ArrayList<>();
                    List<MusicListData.MusicInfoView> musicInfoViews = it.musicInfoViews;
                    Iterator iterator = musicInfoViews.iterator();
                    while(iterator.hasNext()) {
                        MusicListData.MusicInfoView musicInfoView = (MusicListData.MusicInfoView)iterator.next();
                        MusicStoreInfoData info = musicInfoView.biuMusicView;
                        info.isCollected = musicInfoView.isCollection ? 1 : 0;
                        resultList.add(info);
                    }
                    return (new MSRequestMusicStoreInfoDataEvent(resultList, tabId, it.nextCursor, it.isEnd));
                }).subscribe(
                        event -> {
                            if (event != null) {
                                Axis.Companion.getService(IMusicStoreCore.class).updateMusicInfoState(event.getDataInfo());
                                Sly.Companion.postMessage(event);
                                if (tabId == 0 && cursorLastId == null) {
                                    freshCacheMusicReqData(event.getDataInfo());
                                }
                            }
                        },
                        error -> {
                            // Failures are reported with the tab id and an empty message; the home
                            // cache is kept.
                            Sly.Companion.postMessage(new MSRequestMusicStoreInfoDataErrorEvent(tabId, ""));
                        }
                );
    }

    @Override
    public List<MusicStoreNavInfo> requestNavDataNew() {
        MusicDataRepositoryImpl.instance().requestNavData()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        list -> {
                            if(!FP.empty(list)) {
                                mMusicStoreNavReqInfos = list;
                                Sly.Companion.postMessage(new MSRequestMusicStoreNavInfoEvent(list));
                            } else {
                                Sly.Companion.postMessage(new MSRequestMusicStoreNavInfoErrorEvent(""));
                            }
                        },
                        error -> {
                            Sly.Companion.postMessage(new MSRequestMusicStoreNavInfoErrorEvent(error.getMessage()));
                        }
                );
        return mMusicStoreNavReqInfos;
    }

    @Override
    public void addCachedMusic(MusicStoreInfoData musicData) {
        addMusicToCache(musicData);
        saveCachedMusic();
    }

    @Override
    public void startDownloadMusic(MusicStoreInfoData musicInfo) {
        startDownloadMusic(musicInfo, true);
    }

    @Override
    public void startDownloadMusic(final MusicStoreInfoData musicInfo, boolean autoPlay) {
        if (TextUtils.isEmpty(musicInfo.musicUrl)) {
            KLog.e(TAG, "startDownloadMusic musicInfo.musicUrl is null musicInfo: "+musicInfo);
            return;
        }
        String fileName = "";
        if(musicInfo.musicUrl.length() > 0 && musicInfo.musicUrl.lastIndexOf("/") != -1) {
            fileName = musicInfo.musicUrl.substring(musicInfo.musicUrl.lastIndexOf("/")+1);
        } else {
            fileName = musicInfo.name + ".mp3";
        }
        if(!fileName.contains(".")) {
            fileName = fileName + ".mp3";
        }
        try {
            // If the directory cannot be resolved, the method returns before any state changes or
            // cache insertion.
            musicInfo.musicPath = MusicStoreUtils.getVideoInfoDownloadDir("musicstore", fileName);
        } catch (Exception e) {
            KLog.e(TAG, "startDownloadMusic Can't create data dir", e);
            return;
        }

        // Progress and state are reset before the song enters the cache, so cache queries and
        // listeners see a fresh download.
        musicInfo.musicProgress = 0;
        musicInfo.state = IMusicStoreClient.DownLoadState.DOWNLOADING;

        // The song ends up last in cache order, which updateLastPlayState checks when the download
        // finishes.
        addMusicToCache(musicInfo);

        downloadMusic(musicInfo, autoPlay);
    }

    private void downloadMusic(final MusicStoreInfoData musicInfo, final boolean downloadedPlay) {

        IFileTransferService fileTransferService = Axis.Companion.getService(IFileTransferService.class);

        File file = new File(musicInfo.musicPath);
        String directory = file.getParent();
        String fileName = file.getName();

        final String fileUrl = musicInfo.musicUrl;

        DownloadInfo downloadInfo = new DownloadInfo(fileUrl, directory, fileName, false, Prioritylevel.INSTANCE.getMIDDLE());
        fileTransferService.downloadFile(downloadInfo, new IFileTransferCallback() {
            @Override
            public void onProgressChange(int progress) {
                // The state is set again on every progress tick, so an entry reset meanwhile by
                // resetCachedMusicState shows as downloading once more.
                musicInfo.state = IMusicStoreClient.DownLoadState.DOWNLOADING;
                KLog.d(TAG, "startDownloadMusic progress = %s", progress);
                musicInfo.musicProgress = progress;
                Sly.Companion.postMessage(new MSRefreshMusicDownloadStateEvent(musicInfo));
            }

            @Override
            public void onComplete(@NotNull String filePath) {
                KLog.i(TAG, "startDownloadMusic music download success!");
                MusicStoreCoreImpl.this.onResponseSuccess(musicInfo, downloadedPlay);
            }

            @Override
            public void onFailure(int errorCode, @NotNull String errorMessage) {
                KLog.e(TAG, "startDownloadMusic onErrorResponse = %s(%d)", errorMessage, errorCode);
                // The entry stays in the cache in ERROR; the FINISH-filtered queries skip it, and
                // resetCachedMusicState does not change it.
                musicInfo.state = IMusicStoreClient.DownLoadState.ERROR;
                Sly.Companion.postMessage(new MSRefreshMusicDownloadStateEvent(musicInfo));
            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onCanceled() {

            }
        });
    }

    @Override
    public Single<Boolean> startDownloadBeatConfig(final MusicStoreInfoData musicInfo) {
        // A missing beat config url gives Single.error. The file name is the last url segment, or
        // name + ".rs" when the url has no '/'; unlike music files, no extension is added to a
        // segment without a dot. The path goes under the "beatConfig" directory and the song is
        // added to the cache.
        KLog.i(TAG, "startDownloadBeatConfig " + musicInfo);
        final String fileUrl = musicInfo.beatConfigUrl;
        if (FP.emptyText(fileUrl)) {
            return Single.error(new Throwable("musicInfo.beatConfigUrl is %s"+ musicInfo.beatConfigUrl));
        }
        String fileName = "";
        if(musicInfo.beatConfigUrl.length() > 0 && musicInfo.beatConfigUrl.lastIndexOf("/") != -1) {
            fileName = musicInfo.beatConfigUrl.substring(musicInfo.beatConfigUrl.lastIndexOf("/")+1, musicInfo.beatConfigUrl.length());
        } else {
            fileName = musicInfo.name + ".rs";
        }
        try {
            musicInfo.beatConfigPath = MusicStoreUtils.getVideoInfoDownloadDir("beatConfig", fileName);
        } catch (Exception e) {
            KLog.e(TAG, "startDownloadBeatConfig Can't create data dir", e);
            return Single.error(new Throwable("Can't create data dir"));
        }

        addMusicToCache(musicInfo);
        return null;
    }

    @Override
    public boolean musicIsCacheCompleted(MusicStoreInfoData musicInfo) {
        if(musicInfo != null && !TextUtils.isEmpty(musicInfo.musicUrl)) {
            MusicStoreInfoData cacheMusicInfoData =
                    getCacheMusicInfo(musicInfo.musicUrl);
            if (cacheMusicInfoData != null && cacheMusicInfoData.state == IMusicStoreClient.DownLoadState.FINISH
                    && FileUtils.isFileExists(cacheMusicInfoData.musicPath)) {

                musicInfo.musicPath = cacheMusicInfoData.musicPath;
                musicInfo.state = IMusicStoreClient.DownLoadState.FINISH;
                musicInfo.musicProgress = 100;
                return true;
            } else {
                return false;
            }
        }
        KLog.w(TAG, "musicIsCacheCompleted error : " + musicInfo);
        return false;
    }

    @Override
    public void seekMusic(final int currentTime) {
        try {
            mPlayerThread.postRunning(new Runnable() {
                @Override
                public void run() {
                    if (mPlayer != null && currentTime >= 0) {
                        mPlayer.seekTo(currentTime);
                        mPlayer.start();
                    }
                }
            });
        } catch (Throwable e) {
            KLog.e(TAG, "getDuration exception = " + e);
        }
    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        mPlayerThread.postRunning(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null) {
                    mPlayer.setVolume(leftVolume, rightVolume);
                }
            }
        });
    }

    /**
     * @param url url
     */
    @Override
    public void playMusic(final String url, final boolean isPlay) {
        boolean isFile = false;
        if(isPlay) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if(scheme == null && FileUtils.isFileExists(url)) {
                isFile = true;
            }
            if (scheme == null && !FileUtils.isFileExists(url)) {
                return;
            }
        }
        try {
            KLog.d(TAG, String.format(" isPlay = %s, path = %s, mPlayer = %s", isPlay, url, mPlayer));
            if (isPlay) {
                final boolean finalIsFile = isFile;
                // The listeners are attached only when the player is created, and a later release
                // sets mPlayer to null so the next play builds a new one. Errors from reset are
                // swallowed so that setDataSource is still tried.
                mPlayerThread.postRunning(() -> {
                    try {
                        if (mPlayer == null) {
                            mPlayer = new MediaPlayer();
                            mPlayer.setOnPreparedListener(MusicStoreCoreImpl.this);
                            mPlayer.setOnCompletionListener(MusicStoreCoreImpl.this);
                            mPlayer.setOnErrorListener(MusicStoreCoreImpl.this);
                        }
                        mMusicPlayPath = url;
                        try {
                            mPlayer.reset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mPlayer.setDataSource(url);
                        if(finalIsFile) {
                            mPlayer.prepare();
                        } else {
                            mPlayer.prepareAsync();
                        }
                        // For prepareAsync this is set before playback has actually begun;
                        // onPrepared then reads it.
                        playState = PLAYING_STATE;
                    } catch (Throwable e) {
                        KLog.e(TAG, "playMusic exception = " + e);
                    }
                });
            } else {
                // The release is only posted, but STOP_STATE is set right away; the posted task
                // later sets NORMAL_STATE.
                releasePlayState();
                playState = STOP_STATE;
            }
        } catch (Throwable e) {
            KLog.e(TAG, "playMusic exception = " + e);
        }

    }

    @Override
    public void playMusic(final boolean isPlay) {
        playMusic(mMusicPlayPath, isPlay);
    }

    @Override
    public void stopMusicByPath(String musicPath) {
        if(playState == PLAYING_STATE) {
            if(mMusicPlayPath.equals(musicPath)) {
                playMusic(false);
            }
        }
    }

    @Override
    public void stopMusic() {
        playMusic(false);
    }

    @Override
    public void releasePlayState() {
        mPlayerThread.postRunning(() -> {
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
            mMusicPlayPath = "";
            playState = NORMAL_STATE;
        });
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (mPlayer != null) {
            KLog.i(TAG, "onPrepared : " + playState + ",pauseMusic : ");
            mPlayer.start();
            if (playState == PAUSE_STATE) {
                KLog.w(TAG, "playState == PAUSE_STATE pause music.");
                mPlayer.pause();
                playState = PAUSE_STATE;
            } else {
                Sly.Companion.postMessage(new MSMusicStartingEvent());
                Sly.Companion.postMessage(new MusicPrepareEventArgs(3));
            }
        }
    }

    @Override
    public int getCurDuration() {
        try {
            if (mPlayer != null) {
                return mPlayer.getCurrentPosition();
            }
        } catch (Throwable e) {
            KLog.e(TAG, "getDuration exception = " + e);
        }
        return 0;
    }

    @Override
    public int getDuration(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(path);
                player.prepare();
                int duration = player.getDuration();
                player.release();
                return duration;
            }
            if (mPlayer != null) {
                return mPlayer.getDuration();
            }
        } catch (Throwable e) {
            KLog.e(TAG, "getDuration exception = " + e);
        }
        return 0;
    }

    @Override
    public boolean isNeedRealClip() {
        return mNeedClipMusic;
    }

    @Override
    public void setNeedRealClip(boolean isNeedRealClip) {
        mNeedClipMusic = isNeedRealClip;
    }

    @Override
    public void addUserTalkSongMusicToList(List<MusicStoreInfoData> infos) {
        for (MusicStoreInfoData info : infos) {
            mLocalMusicList.remove(info);
        }

        mLocalMusicList.addAll(0, infos);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (playState == PLAYING_STATE) {
            playMusic(mMusicPlayPath, true);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        KLog.e(TAG, "play music path : " + mMusicPlayPath + ", error what : " + what + ", extra : " + extra);
        Sly.Companion.postMessage(new MusicPrepareEventArgs(4));
        return true;
    }

    @Override
    public void restorePlayMusic(boolean mUpdatePlayState) {
        mPlayerThread.postRunning(() -> {
            if (mPlayer != null) {
                KLog.i(TAG, "restorePlayMusic : " + mUpdatePlayState);
                if(mUpdatePlayState) {
                    if (playState == PAUSE_STATE) {
                        playState = PLAYING_STATE;
                    }
                    mPlayer.start();
                } else {
                    KLog.i(TAG, "restorePlayMusic : " + playState);
                    if (playState == PLAYING_STATE) {
                        playState = PAUSE_STATE;
                    }
                    mPlayer.pause();
                }
            }
        });
    }

    @Override
    public void requestSearchMusicInfoDataNew(final String key) {
        // -1 is sent as the cursor of a new search; a follow-up page uses the cursor saved from
        // the response.
        lastSearchCursor = null;//搜索结果为新数据
        requestSearchMusicInfoData2(key, -1);
    }

    @SuppressLint("CheckResult")
    private void requestSearchMusicInfoData2(final String key, long lastCursor) {
        MusicDataRepositoryImpl.instance().requestSearchMusicListData(key, lastCursor)
                .subscribeOn(Schedulers.io())
                .map(it -> {
                    // The cursor and key are stored only after a successful response, on the
                    // stream's thread. Example: searching "rain" with nextCursor 20 stores
                    // ("rain", 20), and requestMoreSearchMusic then asks for cursor 20.
                    lastSearchCursor = new Pair<>(key, it.nextCursor);
                    lastKey = key;//缓存最后一个key，给加载更多用

                    List<MusicStoreInfoData> splitSourceList = it.getMusicList();

                    // The second argument is true when more pages remain, i.e. when the response
                    // is not the end.
                    return (new MSSearchMusicListEvent(true, !it.isEnd, splitSourceList));
                })
                .subscribe(event -> {
                            if (event != null) {
                                Axis.Companion.getService(IMusicStoreCore.class).updateMusicInfoState(event.getMusicList());
                                Sly.Companion.postMessage(event);
                            }
                        },
                        error -> {
                            Sly.Companion.postMessage(new MSRequestMusicStoreSearchInfoErrorEvent(error.getMessage()));
                        });
    }

    private String lastKey = "";
    @Override
    public void requestMoreSearchMusic() {
        // With no successful search yet, this runs a new search with the empty key. Otherwise it
        // uses the saved cursor if it belongs to lastKey, or 0 if it does not.
        if(TextUtils.isEmpty(lastKey)){
            this.requestSearchMusicInfoDataNew(lastKey);
            return;
        }
        long lastCursor = 0;
        if(lastSearchCursor != null && lastSearchCursor.first.equals(lastKey)) {
            lastCursor = lastSearchCursor.second;
        }
        requestSearchMusicInfoData2(lastKey, lastCursor);
    }

    /**
     * setEnableAutoPlayAfterDownloaded
     * @param enableAutoPlayAfterDownloaded auto play
     */
    @Override
    public void setEnableAutoPlayAfterDownloaded(boolean enableAutoPlayAfterDownloaded) {
        KLog.i(TAG, "setEnableAutoPlayAfterDownloaded: %b", enableAutoPlayAfterDownloaded);
        mEnableAutoPlayAfterDownloaded = enableAutoPlayAfterDownloaded;
    }


    private void freshCacheMusicReqData(List<MusicStoreInfoData> tmpHomeReqData) {
        // Cleared and refilled in place, so a list already returned by getCacheHomeMusicReqData
        // shows the new page.
        mMusicStoreHomeReqInfos.clear();
        mMusicStoreHomeReqInfos.addAll(tmpHomeReqData);
    }

    private void firstGetCacheMusicRequestData() {}

    private void saveHomeMusicReqData() {
        if (mMusicStoreHomeReqInfos != null) {
            int musicSize = mMusicStoreHomeReqInfos.size();
        }
    }

    private void saveNavReqData() {
        if (mMusicStoreNavReqInfos != null) {
            int navReqSize = mMusicStoreNavReqInfos.size();
        }
    }

    @Override
    public void saveCachedMusic() {
        List<MusicStoreInfoData> normalCacheList = null;
        if (!FP.empty(mMusicCacheList)) {
            normalCacheList = new ArrayList<>();
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (IMusicStoreClient.DownLoadState.FINISH == musicInfo.state) {
                    normalCacheList.add(musicInfo);
                }
            }
        }
        FP.empty(normalCacheList);
    }


    /**
     * An existing entry equal to the new one (same id, or same name and singer) is removed and the
     * new one appended, as the set would refuse it. Re-adding therefore moves a song to the end of
     * the insertion order. The break after remove keeps the iterator from being used after the set
     * changed.
     */
    private void addMusicToCache(MusicStoreInfoData musicInfo) {
        if (!FP.empty(mMusicCacheList)) {
            for (MusicStoreInfoData cacheMusicInfo : mMusicCacheList) {
                if (cacheMusicInfo.equals(musicInfo)) {
                    mMusicCacheList.remove(cacheMusicInfo);
                    break;
                }
            }
        }
        if(mMusicCacheList != null) {
            mMusicCacheList.add(musicInfo);
        }
    }

    /**
     * 下载完成后按需自动播放音乐
     * @param musicInfo 下载完成的音乐
     * @param finalAutoPlay 是否允许自动播放
     */
    private void onResponseSuccess(MusicStoreInfoData musicInfo, boolean finalAutoPlay) {
        // The FINISH state goes onto the shared cache object before the event is posted. Auto-play
        // also needs canAutoPlay() to hold.
        musicInfo.state = IMusicStoreClient.DownLoadState.FINISH;
        //更新下载状态
        Sly.Companion.postMessage(new MSRefreshMusicDownloadStateEvent(musicInfo));
        if (mEnableAutoPlayAfterDownloaded && finalAutoPlay) {
            if (musicInfo.canAutoPlay()) {
                KLog.i(TAG, "onResponseSuccess music auto play : "+musicInfo.toString());
                updateLastPlayState(musicInfo);
            }
        }

        saveCachedMusic();
    }

    public void updateLastPlayState(MusicStoreInfoData musicInfo){
        // Works on a snapshot of the cache in insertion order. If the song is the newest entry, it
        // plays at once. Otherwise the method walks back from the end and plays when it reaches
        // the song's index, provided the entry there is not DOWNLOADING. If indexOf finds nothing
        // (-1), nothing plays.
        List<MusicStoreInfoData> tmp = new ArrayList<MusicStoreInfoData>(mMusicCacheList);
        int index = tmp.indexOf(musicInfo);
        int i = tmp.size() - 1;
        if (index == i) {
            setPlayState(musicInfo);
            return;
        }
        for (; i >= 0; i--) {
            MusicStoreInfoData data = tmp.get(i);
            if(IMusicStoreClient.DownLoadState.DOWNLOADING != data.state && index == i) {
                setPlayState(musicInfo);
                return;
            }
        }
    }

    private String getAlphabet(String str) {
        // Takes the first letter that ChineseCharToPinYin gives for the string; getIndex passes it
        // a single character.
        return ChineseCharToPinYin.getFirstLetter(str);
    }

    private char getIndex(String cnstr) {
        // Group key for the local list. Empty gives '&'; a CJK ideograph in U+4E00–U+9FA5 gives
        // its pinyin first letter; other letters are lowercased; digits are kept; anything else
        // gives '&'. Examples: "Hello" gives 'h', "7 Rings" gives '7', and "(Live)" gives '&'.
        if (TextUtils.isEmpty(cnstr)) {
            return '&';
        }

        String first = cnstr.substring(0, 1);
        if (first.matches("[\\u4e00-\\u9fa5]+")) {
            return getAlphabet(first).charAt(0);
        } else if (Character.isLetter(first.charAt(0))) {
            return Character.toLowerCase(first.charAt(0));
        } else if(Character.isDigit(first.charAt(0))) {
            return first.charAt(0);
        } else {
            return '&';
        }

    }

    public static boolean musicFilter(String musicPath) {
        // Rejects null or empty paths, files over MAX_SIZE, and extensions other than mp3, wav,
        // aac and m4a, compared case-insensitively. Example: "/sdcard/a/Song.MP3" at 5 MB passes,
        // and ".flac" fails. File.length() is 0 for a missing file, so the size test alone does
        // not reject it.
        if (musicPath == null || musicPath.length() <= 0) {
            return false;
        }
        File file = new File(musicPath);
        long filesize = file.length();
        if(filesize > MAX_SIZE) {
            return false;
        }
        String lowStr = musicPath.toLowerCase();
        return lowStr.endsWith(".mp3") || lowStr.endsWith(".wav") || lowStr.endsWith(".aac") || lowStr.endsWith(".m4a");
    }

    /**
     * 获取专辑图片
     *
     * @param album_id 专辑id
     * @return 专辑图片路径，没有时为 null
     */
    private String getAlbumArt(int album_id) {
        // Reads the album_art column of the album row with this id, takes the first column of the
        // first row, and closes the cursor either way; returns null when no row comes back.
        String mUriAlbums = "content://media/external/audio/albums";
        String[] projection = new String[]{"album_art"};
        Cursor cur = RuntimeInfo.getAppContext().getContentResolver().query(Uri.parse(mUriAlbums + "/" + Integer.toString(album_id))
                , projection, null, null, null);
        String album_art = null;
        if (cur != null && cur.getCount() > 0 && cur.getColumnCount() > 0) {
            cur.moveToNext();
            album_art = cur.getString(0);
        }
        if (cur != null){
            cur.close();
        }
        return album_art;
    }
}
