/*
 * Serves music-store data. List, search and menu requests are built as protobuf messages carrying
 * the session user id, posted through MusicServiceAPI_Internal, and mapped to app models by
 * NewMusicDataUtils. Beat configs are looked up cache-first. A hit in the in-memory array is
 * emitted at once. A miss reads and parses the JSON file on an IO thread and stores the result
 * before emitting it. Both beat paths deliver results on the Android main thread.
 */
package com.bi.musicstore.music.repo;

import android.annotation.SuppressLint;

import androidx.collection.LongSparseArray;

import com.ai.marki.common.net.NetCenter;
import com.ai.marki.protobuf.MusicListReq;
import com.ai.marki.protobuf.MusicListRsp;
import com.ai.marki.protobuf.MusicMenuReq;
import com.ai.marki.protobuf.MusicMenuRsp;
import com.ai.marki.protobuf.SearchMusicReq;
import com.ai.marki.protobuf.SearchMusicRsp;
import com.bi.musicstore.music.CollectResult;
import com.bi.musicstore.music.MusicInfoDataResult;
import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import repository.BaseRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.List;

import retrofit2.RetrofitService;
import retrofit2.http.POST;

import tv.athena.annotation.ServiceRegister;
import tv.athena.core.axis.Axis;
import tv.athena.klog.api.KLog;
import tv.athena.util.common.FileIOUtils;
import tv.athena.util.common.FileUtils;

import account.UserSession;

@ServiceRegister(serviceInterface = MusicDataRepository.class)
public class MusicDataRepositoryImpl extends BaseRepository implements MusicDataRepository {

    private static final String TAG = "MusicDataRepository";
    private MusicServiceAPI_Internal mServiceApi;
    /**
     * Beat configs keyed by music id. The disk loader clears the array before each put, so it
     * holds at most one entry.
     */
    private LongSparseArray<MusicBeatConfig> musicBeatConfigSparseArray;

    /**
     * Casts the registered Axis service, so it throws ClassCastException if another
     * MusicDataRepository implementation is registered.
     */
    public static MusicDataRepositoryImpl instance() {
        return (MusicDataRepositoryImpl) Axis.Companion.getService(MusicDataRepository.class);
    }

    public MusicDataRepositoryImpl() {
        musicBeatConfigSparseArray = new LongSparseArray<>();
        // The API proxy is created once per repository from the shared proto Retrofit instance.
        mServiceApi = NetCenter.getProtoMainRetrofit().create(MusicServiceAPI_Internal.class);
    }

    @Override
    public Observable<MusicBeatConfig> getMusicBeatConfig(long musicId, String beatConfigPath) {
        // A cache hit skips disk I/O entirely. observeOn still moves delivery to the main thread,
        // matching the disk path.
        final MusicBeatConfig config = musicBeatConfigSparseArray.get(musicId);
        if (config != null) {
            return Observable.just(config).observeOn(AndroidSchedulers.mainThread());
        }
        return getMusicBeatConfigFromDisk(musicId, beatConfigPath);
    }

    @Override
    public MusicBeatConfig getMusicBeatConfigFromCache(long musicId) {
        return musicBeatConfigSparseArray.get(musicId);
    }

    @Override
    public Observable<MusicBeatConfig> getMusicBeatConfigFromDisk(long musicId, String beatConfigPath) {
        KLog.d(TAG, "getMusicBeatConfigFromDisk musicId %s, path %s", musicId, beatConfigPath);
        // Read and parse run on Schedulers.io(). Any exception thrown here, such as malformed JSON,
        // reaches subscribers as onError.
        return Observable.<MusicBeatConfig>create(emitter -> {
            // A missing file emits onError with FileNotFoundException instead of throwing, and
            // nothing is cached.
            if (FileUtils.isFileExists(beatConfigPath)) {
                long startTime = System.currentTimeMillis();
                String beatJson = FileIOUtils.readFileToString(beatConfigPath);
                KLog.d(TAG, "getMusicBeatConfigFromDisk read File cost %s, path %s", System.currentTimeMillis() - startTime, beatConfigPath);
                startTime = System.currentTimeMillis();
                JsonParser parser = new JsonParser();
                JsonObject obj = parser.parse(beatJson).getAsJsonObject();
                List<BeatInfo> beatInfos = com.zalsaza.toolbox.json.JsonParser.parseJsonList(
                        obj.getAsJsonArray("beatList"), BeatInfo.class);
                List<PcmInfo> pcmInfos = com.zalsaza.toolbox.json.JsonParser.parseJsonList(
                        obj.getAsJsonArray("pcmList"), PcmInfo.class);
                MusicBeatConfig musicBeatConfig = new MusicBeatConfig(beatInfos,
                        pcmInfos);
                KLog.d(TAG, "getMusicBeatConfigFromDisk cost %s, path %s", System.currentTimeMillis() - startTime, beatConfigPath);
                // Clearing first keeps only the most recently loaded config, so loading music B
                // evicts music A.
                musicBeatConfigSparseArray.clear();
                musicBeatConfigSparseArray.put(musicId, musicBeatConfig);
                // The config is cached before it is emitted, so a subscriber calling
                // getMusicBeatConfigFromCache in onNext finds it.
                emitter.onNext(musicBeatConfig);
                emitter.onComplete();
            } else {
                emitter.onError(new FileNotFoundException("File not found: " + beatConfigPath));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public void parseMusicBeatConfigToCache(long musicId, String path) {
        getMusicBeatConfig(musicId, path).subscribe(
                musicBeatConfig -> KLog.i(TAG, "parseMusicBeatConfigToCache musicId %s, path %s success", musicId, path),
                throwable -> KLog.e(TAG, "parseMusicBeatConfigToCache", throwable));
    }

    public Observable<MusicInfoDataResult> requestMusicInfoData(long musicId) {
        // Emits no items and completes immediately.
        return Observable.empty();
    }

    public Observable<CollectResult> requestFavMusicData(long musicId, int like) {
        return Observable.empty();
    }


    @Override
    public Observable<MusicListData> requestTabMusicListData(int tabMusicKey, long cursor) {
        // The cursor is sent as nextID. The response's nextID becomes the next cursor, and a
        // negative value marks the end of the list.
        MusicListReq musicListReq = MusicListReq.newBuilder()
                .setUser(UserSession.instance.buildUserId())
                .setType(tabMusicKey)
                .setNextID(cursor)
                .build();
        return mServiceApi.getMusicList(musicListReq)
                .map(musicListRsp -> NewMusicDataUtils.covertMusicListRsp2MusicListData(musicListRsp));
    }

    @Override
    public Observable<MusicListData> requestSearchMusicListData(String keyword, long cursor) {
        SearchMusicReq searchMusicReq = SearchMusicReq.newBuilder()
                .setUser(UserSession.instance.buildUserId())
                .setKeyword(keyword)
                .build();
        return mServiceApi.searchMusic(searchMusicReq)
                .map(musicRsp -> NewMusicDataUtils.covertSearchMusicRsp2MusicListData(musicRsp));
    }

    @Override
    public Observable<List<MusicStoreNavInfo>> requestNavData() {
        MusicMenuReq musicMenuReq = MusicMenuReq.newBuilder()
                .setUser(UserSession.instance.buildUserId())
                .build();
        // Only the menu list is taken from the response before conversion.
        return mServiceApi.getMusicMenu(musicMenuReq)
                .map(musicMenuRsp -> NewMusicDataUtils.covertMusicMenu2MusicStoreNavInfo(musicMenuRsp.getMenuList()));
    }

    @RetrofitService
    public interface MusicServiceAPI {
        @POST("/mk/getMusicList")
        Observable<MusicListRsp> getMusicList(MusicListReq musicListReq);

        @POST("/mk/searchMusic")
        Observable<SearchMusicRsp> searchMusic(SearchMusicReq searchMusicReq);

        @POST("/mk/getMusicMenu")
        Observable<MusicMenuRsp> getMusicMenu(MusicMenuReq musicMenuReq);
    }
}
