/*
 * Fragment that shows a paged list of music entries for one navigation type, under a header of
 * navigation items. Requests go out through IMusicStoreCore: requestNavDataNew() and
 * requestMusicInfoDataNew(). The results come back as Sly events, handled by the @MessageBinding
 * methods, which fill the header and the adapter. The request methods set nextCursor and
 * shouldClear, and the response handler reads them to decide whether to replace or append and
 * whether to cache. The fragment subscribes in onCreate and unsubscribes in onDestroy, so events
 * arrive only between those two calls.
 */
package com.bi.musicstore.music.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.event.MSOpenMusicTabEvent;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreNavInfoEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.toast.ToastUtils;

/**
 * 音乐精选页
 */
public class MusicFeaturedFragment extends Fragment {
    /**
     * Bundle key for the MusicStoreNavInfo passed to newInstance; onCreate reads only its id from
     * it.
     */
    private static final String KEY_NAV_INFO = "key_nav_info";

    private static final String TAG = MusicFeaturedFragment.class.getSimpleName();

    private View mStatusContainer;
    private TextView mStatusTv;
    private ImageView mStatusImg;
    private ImageView mStatusNoVideoImg;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private MusicFeaturedAdapter mBaseAdapter;
    /**
     * A null cursor asks for the first page. Each successful response replaces it with the
     * server's next cursor.
     */
    private Long nextCursor;
    /**
     * Stays 0 when there are no arguments or no nav info. Response and error events whose type id
     * differs from it are ignored.
     */
    private int mTypeId;
    private MyMusicNavExpandHeader mHeaderLayout;
    /**
     * Looked up when the fragment object is constructed; requireNonNull throws right then if no
     * IMusicStoreCore service is registered.
     */
    private @NotNull final IMusicStoreCore mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));
    /**
     * Time of the last pull-to-refresh that actually sent requests, in milliseconds, used for the
     * 3-second throttle.
     */
    private long lastRefreshTime = 0;
    /**
     * True after refreshData and false after loadMoreData; the data handler passes it to setData
     * and also uses it to decide whether to save the cache.
     */
    private boolean shouldClear = false;

    public static MusicFeaturedFragment newInstance(MusicStoreNavInfo navInfo) {
        MusicFeaturedFragment musicFeaturedFragment = new MusicFeaturedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_NAV_INFO, navInfo);
        musicFeaturedFragment.setArguments(bundle);
        return musicFeaturedFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_featured, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here, before any view exists, is what lets the binder deliver events from
        // now until onDestroy unsubscribes.
        Sly.Companion.subscribe(this);
        Bundle args = getArguments();
        if (args != null) {
            MusicStoreNavInfo navInfo = args.getParcelable(KEY_NAV_INFO);
            if (navInfo != null) {
                // Only the id is kept; the handlers use it to filter events.
                mTypeId = navInfo.id;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        // The adapter is created only in initView, so it is null if the view was never created.
        if (mBaseAdapter != null) {
            mBaseAdapter.onDestroy();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStatusContainer = view.findViewById(R.id.status_container);
        mStatusTv = view.findViewById(R.id.status_tv);
        mStatusImg = view.findViewById(R.id.status_img);
        mStatusNoVideoImg = view.findViewById(R.id.status_novideo);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        // Removes item animations, so per-row updates and full redraws appear in place.
        mRecyclerView.setItemAnimator(null);
        initView();
    }

    /**
     * Wires up the list, header and refresh callbacks before loading any data. If the core holds
     * cached data, the cache is shown at once and a refresh runs quietly in the background.
     * Otherwise autoRefresh shows the spinner and, through the refresh listener, sends the first
     * requests.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new MusicFixLinearLayoutManager(getContext()));
        mBaseAdapter = new MusicFeaturedAdapter(getContext());
        mHeaderLayout = new MyMusicNavExpandHeader(requireActivity());
        mHeaderLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderLayout.setVisibility(View.VISIBLE);
        mHeaderLayout.setMusicNavClickListener(new MyMusicNavExpandHeader.MusicNavClickListener() {
            @Override
            public void onItemClick(@Nullable MusicStoreNavInfo navInfo) {
                if (navInfo != null) {
                    Sly.Companion.postMessage(new MSOpenMusicTabEvent(navInfo));
                }
            }
        });
        // The header is added to the adapter, so adapter positions are offset by the header count;
        // updateItem relies on this.
        mBaseAdapter.setHeaderAndEmpty(true);
        mBaseAdapter.addHeaderView(mHeaderLayout);
        mRecyclerView.setAdapter(mBaseAdapter);

        //点击刷新
        mStatusImg.setOnClickListener(v -> {
            mSmartRefreshLayout.autoRefresh();
        });

        //使用默认的刷新
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
        });
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Example: a refresh sent at t=10000 ms and a pull at t=12500 gives 2500 < 3000, so
            // the spinner is closed and no request goes out. A pull at t=13000 passes and resets
            // lastRefreshTime.
            if (System.currentTimeMillis() - lastRefreshTime < 3000) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            lastRefreshTime = System.currentTimeMillis();
            refreshData();
        });

        // The cached list is set with clear=true and then refreshData runs. Its response also has
        // shouldClear true, so it replaces the cached rows instead of appending to them.
        if (mCore.hasCacheReqData()) {
            mHeaderLayout.setData(mCore.getCacheNavReqData());
            mBaseAdapter.setData(true, mCore.getCacheHomeMusicReqData());
            refreshData();
        } else {
            //自动刷新
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Asks for the page after nextCursor. With shouldClear false, the response is appended to the
     * existing rows.
     */
    private void loadMoreData() {
        shouldClear = false;
        mCore.requestMusicInfoDataNew(mTypeId, nextCursor);
    }

    /**
     * Resetting the cursor to null asks for the first page again; the navigation header is
     * requested together with it.
     */
    private void refreshData() {
        shouldClear = true;
        nextCursor = null;
        mCore.requestNavDataNew();
        mCore.requestMusicInfoDataNew(mTypeId, nextCursor);
    }

    private void hideStatus() {
        if (mStatusContainer != null) {
            mStatusContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The isAdded guard skips any view work once the fragment is detached. The retry image is
     * hidden here, so an empty result offers no tap-to-refresh.
     */
    private void showVideosEmpty() {
        if(!isAdded()) {
            return;
        }
        if (mStatusContainer != null) {
            mStatusContainer.setVisibility(View.VISIBLE);
        }
        if (mStatusImg != null) {
            mStatusImg.setVisibility(View.GONE);
        }
        if (mStatusNoVideoImg != null) {
            mStatusNoVideoImg.setImageResource(R.drawable.bg_null_music);
            mStatusNoVideoImg.setVisibility(View.VISIBLE);
        }
        if (mStatusTv != null) {
            mStatusTv.setText(R.string.music_store_search_no_data);
        }
    }

    /**
     * Unlike the empty state, the retry image is shown, so tapping it triggers autoRefresh.
     */
    private void showDataError() {
        if(!isAdded()) {
            return;
        }
        if (mStatusContainer != null) {
            mStatusContainer.setVisibility(View.VISIBLE);
        }
        if (mStatusImg != null) {
            mStatusImg.setVisibility(View.VISIBLE);
        }
        if (mStatusNoVideoImg != null) {
            mStatusNoVideoImg.setImageResource(R.drawable.bg_netfail_music);
            mStatusNoVideoImg.setVisibility(View.VISIBLE);
        }
        if (mStatusTv != null) {
            mStatusTv.setText(R.string.music_store_load_fail_and_retry);
        }
    }

    @MessageBinding
    public void onRequestMusicStoreNavInfo(@NonNull MSRequestMusicStoreNavInfoEvent busEventArgs) {
        KLog.d(TAG, "onRequestMusicStoreNavInfo() called with: busEventArgs = [" + busEventArgs + "]");
        List<MusicStoreNavInfo> navInfos = busEventArgs.getNavInfo();
        // A null or empty navigation list leaves the current header contents unchanged.
        if (navInfos != null && navInfos.size() > 0) {
            mHeaderLayout.setData(navInfos);
        }
    }

    @MessageBinding
    public void onRequestMusicStoreInfoData(@NonNull MSRequestMusicStoreInfoDataEvent busEventArgs) {
        KLog.d(TAG, "onRequestMusicStoreInfoData() called with: busEventArgs = [" + busEventArgs + "]");
        List<MusicStoreInfoData> musicStoreInfoDataList = busEventArgs.getDataInfo();
        int typeId = busEventArgs.getTypeId(); // nav的id
        // Every fragment instance receives this event, so each one keeps only the responses for
        // its own nav type.
        if (mTypeId != typeId) { // 不是同一个nav的type应该不是这个fragment的数据
            return;
        }
        hideStatus();
        mSmartRefreshLayout.finishRefresh();
        // isEnd disables further load-more. Otherwise load-more is re-enabled, in case an earlier
        // response or error turned it off.
        if (busEventArgs.isEnd) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.finishLoadMore(true);
        }
        nextCursor = busEventArgs.getNextCursor();
        // Replaces the rows after a refresh and appends them after a load-more. The empty check
        // below then counts the rows the adapter now holds.
        mBaseAdapter.setData(shouldClear, musicStoreInfoDataList);
        int itemCount = mBaseAdapter.getItemCount();
        if (itemCount == 0) {
            showVideosEmpty();
        }
        // 缓存数据
        if (shouldClear) {
            // Saved only after a first-page response, so the cache that initView shows at startup
            // holds the first page.
            mCore.saveCacheMusicAndNavReqData();
        }
    }

    @MessageBinding
    public void refreshMusicDownloadState(@NonNull MSRefreshMusicDownloadStateEvent busEventArgs) {
        KLog.d(TAG, "refreshMusicDownloadState() called with: busEventArgs = [" + busEventArgs + "]");
        MusicStoreInfoData musicStoreInfoData = busEventArgs.getMusic();
        if (musicStoreInfoData == null) {
            return;
        }
        // Progress updates for entries that have a musicFunction value are dropped while they are
        // still downloading; only their final states get through.
        if (!TextUtils.isEmpty(musicStoreInfoData.musicFunction) && musicStoreInfoData.state == IMusicStoreClient.DownLoadState.DOWNLOADING)
            return;
        if (musicStoreInfoData.state == IMusicStoreClient.DownLoadState.ERROR) {
            ToastUtils.show(R.string.music_store_download_error);
        }
        List<MusicStoreInfoData> musicStoreInfoDataList = mBaseAdapter.getDataList();
        // The loop does not stop at the first hit, so every row with the same id gets the new
        // path, progress and state. Play state is copied only for entries without a musicFunction.
        for (int i = 0; i < musicStoreInfoDataList.size(); i++) {
            MusicStoreInfoData listData = musicStoreInfoDataList.get(i);
            if (musicStoreInfoData.id == listData.id) {
                listData.musicPath = musicStoreInfoData.musicPath;
                listData.musicProgress = musicStoreInfoData.musicProgress;
                if (TextUtils.isEmpty(musicStoreInfoData.musicFunction)) {
                    listData.playState = musicStoreInfoData.playState;
                }
                listData.state = musicStoreInfoData.state;
                updateItem(i, listData);
            }
        }

    }

    /**
     * A true flag resets every row to NORMAL and writes each one back to the cache. A false flag
     * hands the whole list to the core's updateMusicInfoState. Either way, all rows are redrawn
     * afterwards.
     */
    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(@NonNull MSRefreshMuiscInfoStateEvent busEventArgs) {
        boolean isRefressh = busEventArgs.getIsRefressh();
        if (mBaseAdapter != null) {
            if(isRefressh){
                List<MusicStoreInfoData> datas = mBaseAdapter.getDataList();
                for (MusicStoreInfoData data : datas) {
                    data.playState = IMusicStoreClient.PlayState.NORMAL;
                    mCore.updateCacheMusicInfoState(data);
                }
            } else {
                mCore.updateMusicInfoState(mBaseAdapter.getDataList());
            }
            mBaseAdapter.notifyDataSetChanged();
        }
    }

    @MessageBinding
    public void onMusicStoreInfoDataError(@NonNull MSRequestMusicStoreInfoDataErrorEvent busEventArgs) {
        KLog.d(TAG, "onMusicStoreInfoDataError() called with: busEventArgs = [" + busEventArgs + "]");
        int typeId = busEventArgs.getTypeId(); // nav的id
        if (mTypeId != typeId) { // 不是同一个nav的type应该不是这个fragment的数据
            return;
        }
        mSmartRefreshLayout.finishRefresh();
        // 加载失败提示
        if (mBaseAdapter != null && !FP.b(mBaseAdapter.getDataList())) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        showDataError();
    }

    @MessageBinding
    public void resetMusicPlayState(MSResetMusicPlayStateEvent busEventArgs) {
        KLog.d(TAG, "resetMusicPlayState() called with: busEventArgs = [" + busEventArgs + "]");
        // An id of 0 applies the new play state to every row; any other id targets the first row
        // with that id.
        long id = busEventArgs.getMusicId();
        IMusicStoreClient.PlayState playState = busEventArgs.getPlayState();
        if (mBaseAdapter != null) {
            List<MusicStoreInfoData> dataList = mBaseAdapter.getDataList();
            for (int i = 0; dataList != null && i < dataList.size(); i++) {
                MusicStoreInfoData testData = dataList.get(i);
                if (id == 0) {
                    // 重置全部
                    if (testData.playState != playState) {
                        testData.playState = playState;
                        mCore.updateCacheMusicInfoPlayState(testData);
                    }
                } else {
                    // 重置单个
                    if (testData.id == id) {
                        testData.playState = playState;
                        mCore.updateCacheMusicInfoPlayState(testData);
                        // Only this row is redrawn, and break stops at the first match, so later
                        // rows with the same id keep their old play state.
                        updateItem(i, testData);
                        break;
                    }
                }
            }
            if (id == 0)
                mBaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws one row in place instead of notifying the adapter. The caller has already changed
     * the entry itself, so off-screen rows are left alone.
     */
    private void updateItem(int position, MusicStoreInfoData musicStoreInfoData) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // The data index is shifted by the header count. Example: with one header, data index 3 is
        // adapter position 4, and it is redrawn only if 4 lies between the first and last visible
        // positions.
        int adapterPosition = position + mBaseAdapter.getHeaderLayoutCount();
        if (adapterPosition >= firstPosition && adapterPosition <= lastPosition) {
            View itemView = layoutManager.findViewByPosition(adapterPosition);
            if (itemView != null) {
                mBaseAdapter.updateView(itemView, musicStoreInfoData);
            }
        }
    }
}
