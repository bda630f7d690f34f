/*
 * Shows one music-store category as a paged list with pull-to-refresh and load-more. Requests go
 * through the IMusicStoreCore service. Results come back asynchronously as Sly events, and any
 * event whose type id differs from mTypeId is ignored. A refresh clears the cursor and sets
 * shouldClear so the adapter replaces its rows, while load-more sends nextCursor and appends. Row
 * play states are kept in step through the reset and refresh events and the core's cache updates,
 * and onDestroy unsubscribes and stops any playing track.
 */
package com.bi.musicstore.music.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;

public class MusicStoreTypeFragment extends Fragment {

    public static String TAG = "MusicStoreTypeFragment";

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private MusicStoreInfoNewAdapter mBaseAdapter;
    private TextView mTitleView;
    private View mStatusContainer;
    private TextView mStatusTv;
    private ImageView mStatusImg;
    private ImageView mStatusNoVideoImg;
    private static final String KEY_NAV_INFO = "key_nav_info";

    /**
     * Category id taken from the nav info; it tags every request and filters every response event.
     */
    private int mTypeId;
    @NotNull
    private final IMusicStoreCore mCore;
    /**
     * Paging cursor returned by the last response; null asks for the first page.
     */
    private Long nextCursor;
    private MusicStoreNavInfo mNavInfo;
    /**
     * Time of the last accepted pull-to-refresh, used for the 3-second throttle; starting at 0
     * lets the first refresh through.
     */
    private long lastRefreshTime = 0;
    /**
     * True while the pending request is a refresh. Because there is a single flag, it reflects
     * whichever request was issued last.
     */
    private boolean shouldClear = false;
    private String frompath = "";
    private int clipDuring = 0;

    public MusicStoreTypeFragment() {
        // Fails at construction with a NullPointerException if the service is not registered, so
        // mCore is never null afterwards.
        this.mCore = (IMusicStoreCore) Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here, before onViewCreated starts the first request, ensures the response
        // event is not missed.
        Sly.Companion.subscribe(this);
        mCore.setEnableAutoPlayAfterDownloaded(true);
        Bundle args = getArguments();
        if (null != args) {
            // These keys must match the ones written by newInstance.
            mNavInfo = args.getParcelable(KEY_NAV_INFO);
            if (mNavInfo != null) {
                mTypeId = mNavInfo.id;
            }
            frompath = args.getString("music_from_path");
            clipDuring = args.getInt("record_duration");
        }
        // Arms the one-time play-state check that runs on the first refreshed page.
        firstClearData = true;
    }

    /**
     * Passes its values through the arguments Bundle, which the fragment framework restores on
     * recreation, rather than through fields.
     */
    public static MusicStoreTypeFragment newInstance(MusicStoreNavInfo navInfo, String fromPath, int clipDuring) {
        MusicStoreTypeFragment fragment = new MusicStoreTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_NAV_INFO, navInfo);
        args.putString("music_from_path", fromPath);
        args.putInt("record_duration", clipDuring);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_normatype, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleView = view.findViewById(R.id.titlebar_center);
        mStatusContainer = view.findViewById(R.id.status_container);
        mStatusTv = view.findViewById(R.id.status_tv);
        mStatusImg = view.findViewById(R.id.status_img);
        mStatusNoVideoImg = view.findViewById(R.id.status_novideo);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);

        view.findViewById(R.id.titlebar_left).setOnClickListener(v -> requireActivity().onBackPressed());
        // Tapping the status image retries a full refresh; only the error state makes that image
        // visible.
        mStatusImg.setOnClickListener(v -> freshData());
        initView();
    }

    /**
     * Runs only while firstClearData is set and the FP.b check on the list fails. If any row is
     * not NORMAL, it posts a reset with musicId 0, which moves every PLAY row to NORMAL, followed
     * by a refresh(false). The break makes sure this pair is posted at most once. If the check
     * fails on the first page, the flag stays armed until a later page passes it.
     */
    private void ensureDataClear(List<MusicStoreInfoData> dataInfo) {
        if (!FP.b(dataInfo) && firstClearData) {

            for (MusicStoreInfoData data : dataInfo) {
                if (data.playState != IMusicStoreClient.PlayState.NORMAL) {
                    //清除数据
                    KLog.w(TAG, "playstaus is not normal" + data);
                    Sly.Companion.postMessage(new MSResetMusicPlayStateEvent(0L, IMusicStoreClient.PlayState.NORMAL));
                    Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
                    break;
                }
            }
            firstClearData = false;
        }
    }

    private boolean firstClearData = false;

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created only here, which is why other handlers null-check mBaseAdapter.
        mBaseAdapter = new MusicStoreInfoNewAdapter(getContext(), frompath, clipDuring);
        mBaseAdapter.setTabId(mTypeId);
        mRecyclerView.setAdapter(mBaseAdapter);
        if (mNavInfo != null) {
            mTitleView.setText(mNavInfo.name);
        }
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Throttles pull-to-refresh. For example, with the last accepted refresh at t=10000
            // ms, a pull at t=12000 gives 2000 < 3000, so it is ended at once and no request is
            // made.
            if (System.currentTimeMillis() - lastRefreshTime < 3000) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }
            lastRefreshTime = System.currentTimeMillis();
            freshData();
        });


        // Triggers the refresh listener, so the first page loads through the same throttled path.
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * Also called by the retry tap, which bypasses the 3-second throttle.
     */
    private void freshData() {
        shouldClear = true;
        nextCursor = null;
        mCore.requestMusicInfoDataNew(mTypeId, null);
    }

    private void loadMoreData() {
        shouldClear = false;
        // Uses the cursor stored by the previous response; before any response, this is null.
        mCore.requestMusicInfoDataNew(mTypeId, nextCursor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        // The adapter is released before stopMusic reads its data list.
        if (mBaseAdapter != null)
            mBaseAdapter.onDestroy();
        stopMusic();
    }

    private void stopMusic() {
        // the adapter only exists once the view was created
        if (mBaseAdapter == null) {
            return;
        }
        List<MusicStoreInfoData> dataList = mBaseAdapter.getDataList();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                MusicStoreInfoData data = dataList.get(i);
                // Every PLAY row is set to NORMAL and cached. If several rows are playing, the
                // stop call and the refresh(true) post repeat once per row.
                if (data.playState == IMusicStoreClient.PlayState.PLAY) {
                    data.playState = IMusicStoreClient.PlayState.NORMAL;
                    mCore.updateCacheMusicInfoPlayState(data);
                    mCore.stopMusic();
                    Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(true));
                }
            }
        }
    }

    @MessageBinding
    public void onRequestMusicStoreInfoData(@NotNull MSRequestMusicStoreInfoDataEvent event) {
        List<MusicStoreInfoData> dataInfo = event.getDataInfo();
        int typeId = event.getTypeId();
        // Events carrying another type id are ignored, so only this category's pages reach this
        // list.
        if (mTypeId != typeId) {
            return;
        }

        hideStatus();

        mSmartRefreshLayout.finishRefresh();
        // When isEnd is set, load-more is shut off; otherwise it is re-enabled for the next page.
        if (event.isEnd) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.finishLoadMore();
        }
        nextCursor = event.getNextCursor();

        // The stale play-state check runs only for a refresh, before its page replaces the adapter
        // contents.
        if (shouldClear) {
            ensureDataClear(dataInfo);
        }
        // shouldClear decides between replacing and appending; an empty refreshed page leaves zero
        // rows and shows the empty state.
        mBaseAdapter.setData(shouldClear, dataInfo);
        if (mBaseAdapter.getItemCount() == 0) {
            showVideosEmpty();
        }
    }

    @MessageBinding
    public void onMusicStoreInfoDataError(@NotNull MSRequestMusicStoreInfoDataErrorEvent event) {
        int typeId = event.getTypeId();
        if (mTypeId != typeId) {
            return;
        }
        mSmartRefreshLayout.finishRefresh();
        // If rows are already shown, a failed page keeps them and just ends loading; otherwise
        // load-more is shut off and the retry screen appears.
        if (mBaseAdapter != null && !FP.b(mBaseAdapter.getDataList())) {
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            showDataError();
        }
    }

    public void hideStatus() {
        mStatusContainer.setVisibility(View.GONE);
    }

    private void showDataError() {
        // The isAdded guard and per-view null checks let this run safely after the fragment is
        // detached or before its views exist.
        if (isAdded()) {
            if (mStatusContainer != null)
                mStatusContainer.setVisibility(View.VISIBLE);
            if (mStatusImg != null)
                mStatusImg.setVisibility(View.VISIBLE);
            if (mStatusNoVideoImg != null) {
                mStatusNoVideoImg.setImageResource(R.drawable.bg_netfail_music);
                mStatusNoVideoImg.setVisibility(View.VISIBLE);
            }
            if (mStatusTv != null)
                mStatusTv.setText(R.string.music_store_load_fail_and_retry);
        }
    }

    private void showVideosEmpty() {
        if (isAdded()) {
            if (mStatusContainer != null)
                mStatusContainer.setVisibility(View.VISIBLE);
            if (mStatusImg != null)
                mStatusImg.setVisibility(View.GONE);
            if (mStatusNoVideoImg != null) {
                mStatusNoVideoImg.setImageResource(R.drawable.bg_null_music);
                mStatusNoVideoImg.setVisibility(View.VISIBLE);
            }
            if (mStatusTv != null)
                mStatusTv.setText(R.string.music_store_search_no_data);
        }
    }


    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(@NotNull MSRefreshMuiscInfoStateEvent event) {
        // When this flag is true, every row is forced to NORMAL and cached. When false, the core
        // updates the states of the whole list. In both cases, all rows are redrawn.
        boolean refressh = event.getIsRefressh();

        if (mBaseAdapter != null) {
            if (refressh) {
                for (MusicStoreInfoData data : mBaseAdapter.getDataList()) {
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
    public void resetMusicPlayState(@NotNull MSResetMusicPlayStateEvent event) {
        IMusicStoreClient.PlayState playState = event.getPlayState();
        if (mBaseAdapter != null && !FP.b(mBaseAdapter.getDataList())) {
            long musicId = event.getMusicId();
            List<MusicStoreInfoData> dataList = mBaseAdapter.getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                MusicStoreInfoData data = dataList.get(i);
                // A musicId of 0 targets every row currently in PLAY; any other id targets only
                // the row with that id.
                if (musicId == 0) {
                    if (data.playState == IMusicStoreClient.PlayState.PLAY) {
                        data.playState = playState;
                    }
                } else {
                    if (data.id == musicId) {
                        data.playState = playState;
                    }
                }
                // Every row is written to the cache and local store and redrawn, whether or not
                // its state changed.
                mCore.updateCacheMusicInfoPlayState(data);
                mCore.updateLocalMusicInfoPlayState(data);
                updateItem(i, data);
            }
        }
    }

    private void updateItem(int index, MusicStoreInfoData data) {
        int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Rows outside the visible range get no direct redraw here, but their data object has
        // already been changed. For example, with the first visible row at 5 and index 7, child 2
        // is the one redrawn.
        if (index < firstVisibleItemPosition || index > lastVisibleItemPosition) {
        } else {
            // child views are indexed relative to the first visible item
            View view = mRecyclerView.getChildAt(index - firstVisibleItemPosition);
            mBaseAdapter.updateView(view, data);
        }
    }
}
