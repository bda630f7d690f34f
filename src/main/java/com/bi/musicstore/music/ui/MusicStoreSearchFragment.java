/*
 * Runs the music-store search screen. Enter on the input or the search button posts
 * startSearchRunnable, which checks the network and calls requestMusicInfoList to start a new
 * query on IMusicStoreCore, while pull-to-refresh and load-more call it directly. Results and
 * errors come back as Sly events, subscribed in onCreate and dropped in onDestroy; the handlers
 * fill the adapter and close the refresh header or load-more footer. Other events update download
 * progress and play state in place, and visible rows are rebound through updateItem. initViews
 * runs from onViewCreated, so onResume and onViewStateRestored rely on it having run.
 */
package com.bi.musicstore.music.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreSearchInfoErrorEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.bi.musicstore.music.event.MSSearchMusicListEvent;
import com.bi.musicstore.music.ui.widget.EasyClearEditText;
import com.bi.musicstore.music.ui.widget.LoadingDialog;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.KeyboardUtils;
import tv.athena.util.toast.ToastUtils;

public class MusicStoreSearchFragment extends Fragment {
    /**
     * Set once in onCreate from the orientation at that moment; nothing shown here updates it on
     * rotation.
     */
    protected boolean isLandscape;
    private View mRootView;
    private RecyclerView mListView;
    private MusicStoreInfoNewAdapter mAdapter;
    /**
     * Query last read from the input; onRequestMusicStoreSearchInfo reports it to MusicStatistic.
     */
    protected String mSearchStr;
    /**
     * Resolved in the constructor; requireNonNull makes construction throw when Axis has no
     * IMusicStoreCore registered.
     */
    @NotNull
    private final IMusicStoreCore mCore;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EasyClearEditText mSearchInput;
    private LoadingDialog loading;

    public static final String TAG = "MusicStoreSearchFragment";
    /**
     * This field and videoDuring are filled from the arguments in onCreate and handed to the
     * adapter in initViews, which the fragment lifecycle runs later.
     */
    String formPath = "";
    int videoDuring = 0;

    public MusicStoreSearchFragment() {
        IMusicStoreCore core = Axis.Companion.getService(IMusicStoreCore.class);
        mCore = Objects.requireNonNull(core);
    }

    private void hideIme() {
        KeyboardUtils.hideSoftInput(mSearchInput);
    }

    /**
     * The bundle keys here must match the ones read back in onCreate.
     */
    public static MusicStoreSearchFragment newInstance(String from_path, int during) {
        MusicStoreSearchFragment fragment = new MusicStoreSearchFragment();
        Bundle args = new Bundle();
        args.putString("music_from_path", from_path);
        args.putInt("record_duration", during);
        fragment.setArguments(args);
        return fragment;
    }

    private void hideLoading() {
        if (loading != null) {
            loading.dismissAllowingStateLoss();
        }
    }

    private void onLoaded() {
        if (loading != null) {
            hideLoading();
        }
    }

    /**
     * Any dialog already showing is dismissed first; one LoadingDialog is built lazily and reused
     * on every call.
     */
    private void onLoading() {
        hideLoading();
        if (loading == null) {
            loading = new LoadingDialog.Builder()
                    .canceledOnTouchOutside(true)
                    .build();
        }
        loading.show(getActivity());
    }

    private void hideStatus() {

    }

    /**
     * Empty results are shown as a toast, not as an in-layout empty view.
     */
    private void showNoData(String msg) {
        ToastUtils.showText(msg);
    }

    /**
     * 停止播放点击音乐资源.
     */
    private void stopMusic() {
        for (MusicStoreInfoData data : mAdapter.getDataList()) {
            if (data.playState == IMusicStoreClient.PlayState.PLAY) {
                data.playState = IMusicStoreClient.PlayState.NORMAL;
                mCore.updateCacheMusicInfoPlayState(data);
                if (data.state == IMusicStoreClient.DownLoadState.FINISH) {
                    mCore.playMusic(data.musicPath, data.playState == IMusicStoreClient.PlayState.PLAY);
                } else {
                    mCore.playMusic(data.musicUrl, data.playState == IMusicStoreClient.PlayState.PLAY);
                }
                Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(true));
            }
        }
    }

    private void updateItem(int index, MusicStoreInfoData data) {
        // The cast holds because initViews installs a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mListView.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // Only rows on screen are rebound. Example: with positions 5 to 9 visible, index 7 updates
        // child 2 and index 12 is skipped; it picks up the data when bound on scroll.
        if (index >= firstVisiblePosition && index <= lastVisiblePosition) {
            // child views are indexed relative to the first visible item
            View itemView = mListView.getChildAt(index - firstVisiblePosition);
            mAdapter.updateView(itemView, data);
        }
    }

    public boolean checkNetToast() {
        // The toast is shown only while the fragment has a Context; the availability result is
        // returned either way.
        boolean net = NetworkUtils.INSTANCE.isNetworkAvailable(RuntimeInfo.sContext);//网络可用
        if (!net) {
            if (getContext() != null) {
                ToastUtils.show(R.string.music_store_network_not_capable);
            }
        }
        return net;
    }

    public void initViews() {
        mRootView.findViewById(R.id.search_back_img).setOnClickListener(view -> {
            hideIme();
            if (isAdded()) {
                TaskExecutor.runOnUiThread(startSearchRunnable);
            }
        });
        mRootView.findViewById(R.id.titlebar_left).setOnClickListener(view -> {
            hideIme();
            if (isAdded()) {
                requireActivity().onBackPressed();
            }
        });
        mSearchInput = mRootView.findViewById(R.id.search_input);
        mSearchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        // Only actions that carry an ENTER key event start a search; actions with a null keyEvent
        // return false, though the keyboard is hidden in both cases.
        mSearchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            hideIme();
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                TaskExecutor.runOnUiThread(startSearchRunnable);
                return true;
            }
            return false;
        });

        mListView = mRootView.findViewById(R.id.MusicSearchList);
        mListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // isSearchResult is set before the adapter is attached to the list.
        mAdapter = new MusicStoreInfoNewAdapter(getActivity(), formPath, videoDuring);
        mAdapter.isSearchResult = true;
        mListView.setAdapter(mAdapter);

        mSmartRefreshLayout = mRootView.findViewById(R.id.smart_refresh_layout);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh stops playback, then runs a new query without the loading dialog;
        // load-more asks for the next page.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            stopMusic();
            requestMusicInfoList(true, false);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> requestMusicInfoList(false, false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed before any view exists, so event handlers can arrive before initViews has
        // run.
        Sly.Companion.subscribe(this);
        Bundle bundle = getArguments();
        // Arguments are null when the fragment is built without newInstance; formPath and
        // videoDuring then keep "" and 0.
        if (getArguments() != null) {
            formPath = bundle.getString("music_from_path");
            videoDuring = bundle.getInt("record_duration");
        }
        mCore.setEnableAutoPlayAfterDownloaded(true);
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_musicstore_search, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing first means no event handler runs on this fragment while it is being torn
        // down.
        Sly.Companion.unSubscribe(this);
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        mCore.setMusicStoreSearchKey("");
        hideIme();

        if (mAdapter != null) {
            // Guarded because stopMusic iterates the adapter's list.
            stopMusic();
        }
    }

    @MessageBinding
    public void onRequestMusicStoreSearchInfo(MSSearchMusicListEvent event) {
        // Results that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }

        List<MusicStoreInfoData> searchInfoDataList = event.getMusicList();
        onLoaded();
        hideStatus();
        KLog.i(TAG, "jdoe-musicstore onRequestMusicStoreSearchInfo ");
        MusicStatistic.searchMusic(mSearchStr, searchInfoDataList != null &&
                searchInfoDataList.size() > 0);

        // event.isFirst() tells the adapter whether this is the first page of a query or a
        // following one.
        mAdapter.setData(event.isFirst(), searchInfoDataList);

        if (mAdapter.getItemCount() == 0) {
            showNoData(getString(R.string.music_store_search_no_data));
        }

        // First page: close the header; if there is nothing further, finishLoadMore(0, true, true)
        // closes the footer at once and marks it as having no more data. Later pages close the
        // footer normally or mark it as exhausted.
        if (event.isFirst()) {
            mSmartRefreshLayout.finishRefresh(true);
            if (!event.getHasMore()) {
                mSmartRefreshLayout.finishLoadMore(0, true, true);
            }
        } else {
            if (event.getHasMore()) {
                mSmartRefreshLayout.finishLoadMore();
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        hideIme();
        mCore.stopMusic();
    }

    @MessageBinding
    public void onRequestMusicStoreSearchInfoError(MSRequestMusicStoreSearchInfoErrorEvent event) {
        onLoaded();
        hideStatus();

        if (mAdapter.getItemCount() == 0) {
            showNoData(getString(R.string.music_store_search_no_data));
        }
        // Both indicators are closed because an error can answer either a refresh or a load-more.
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchInput.requestFocus();

        // The keyboard is raised only while there are no results, after 500 ms; the null check
        // covers a field cleared during the delay.
        if (mAdapter == null || FP.b(mAdapter.getDataList())) {
            TaskExecutor.runOnUiThreadDelayed(() -> {
                if (mSearchInput != null) {
                    KeyboardUtils.showSoftInput(mSearchInput);
                }
            }, 500);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        initViews();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears any restored text, so the input starts empty after a state restore.
        mSearchInput.setText("");
    }

    /**
     * 刷新下载状态.
     */
    @MessageBinding(scheduler = 2)
    public void refreshMusicDownloadState(MSRefreshMusicDownloadStateEvent event) {
        MusicStoreInfoData data = event.getMusic();
        // Updates that arrive while the fragment is not resumed are dropped, so a row can show
        // stale progress until a later event.
        if (isResumed()) {
            List<MusicStoreInfoData> dataList = mAdapter.getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                MusicStoreInfoData musicStoreInfoData = dataList.get(i);
                // Only the first row with a matching id is updated.
                if (data.id == musicStoreInfoData.id) {
                    musicStoreInfoData.state = data.state;
                    musicStoreInfoData.musicPath = data.musicPath;
                    musicStoreInfoData.musicProgress = data.musicProgress;
                    updateItem(i, musicStoreInfoData);
                    break;
                }
            }
        }
    }

    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(MSRefreshMuiscInfoStateEvent event) {
        boolean isRefressh = event.getIsRefressh();
        if (mAdapter != null) {
            // true resets every row to NORMAL and writes it to the core cache; false lets the core
            // set states across the whole list. Either way the whole list is redrawn.
            if (isRefressh) {
                for (MusicStoreInfoData data : mAdapter.getDataList()) {
                    data.playState = IMusicStoreClient.PlayState.NORMAL;
                    mCore.updateCacheMusicInfoState(data);
                }
            } else {
                mCore.updateMusicInfoState(mAdapter.getDataList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void requestMusicInfoList(boolean refresh, boolean showLoading) {
        // Without a network, only the indicator for the current mode is closed, and no request is
        // sent.
        if (!checkNetToast()) {
            if (refresh) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            return;
        }

        // The query is read fresh from the input on every call, load-more included.
        mSearchStr = mSearchInput.getText().toString();
        // An empty query sends no request. On refresh it clears the list and closes the header
        // after 100 ms; on load-more it closes the footer.
        if (TextUtils.isEmpty(mSearchStr)) {
            if (refresh) {
                mAdapter.clearData();
                showNoData(getString(R.string.music_store_search_no_data));
                mSmartRefreshLayout.finishRefresh(100);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (showLoading) {
            onLoading();
        }
        // Refresh stores the key in the core and starts a new search; load-more asks the core for
        // the next page of the search it is already running.
        if (refresh) {
            mCore.setMusicStoreSearchKey(mSearchStr);
            mCore.requestSearchMusicInfoDataNew(mSearchStr);
        } else {
            mCore.requestMoreSearchMusic();
        }
    }

    @MessageBinding
    public void resetMusicPlayState(MSResetMusicPlayStateEvent event) {
        long musicId = event.getMusicId();
        IMusicStoreClient.PlayState playState = event.getPlayState();
        if (mAdapter != null && !FP.b(mAdapter.getDataList())) {
            List<MusicStoreInfoData> dataList = mAdapter.getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                MusicStoreInfoData data = dataList.get(i);
                // A musicId of 0 applies the new state to every row that is currently playing; any
                // other id applies it only to rows with that id. Every row is rebound, changed or
                // not.
                if (musicId == 0) {
                    if (data.playState == IMusicStoreClient.PlayState.PLAY) {
                        data.playState = playState;
                    }
                } else {
                    if (data.id == musicId) {
                        data.playState = playState;
                    }
                }
                updateItem(i, data);
            }
        }
    }

    /**
     * An empty query skips the dialog here; requestMusicInfoList then clears the list and closes
     * the header itself.
     */
    private final Runnable startSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkNetToast()) return;
            mSearchStr = mSearchInput.getText().toString();
            if (!TextUtils.isEmpty(mSearchStr)) {
                onLoading();
            }
            requestMusicInfoList(true, true);
            hideIme();
        }
    };
}
