/*
 * Shows local music in a ListView through MusicStoreLocalMusicAdapter, with a text view that is
 * reused for the loading and empty states. onCreate subscribes to Sly and reads the source path
 * from the arguments. onViewCreated builds the list and fills it synchronously from
 * IMusicStoreCore, and later MSRequestLocalMusicListEvent messages replace the adapter data.
 * Tapping an item hands it to the adapter to change its play state; long-pressing a user-recorded
 * item offers deletion. onDestroy unsubscribes and resets any item still marked as playing.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.common.FileUtils;

/**
 * 本地音乐的界面
 *
 */
public class LocalMusicFragment extends Fragment {

    private static final String TAG = "LocalMusicFragment";

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    private static final String KEY_MUSIC_PATH = "key_music_path";

    private TextView mLoadingView;
    private MusicStoreLocalMusicAdapter mLocalMusicAdapter;

    /**
     * Stays null when the fragment has no arguments; initViews passes it to the adapter.
     */
    private String mMusicFromPath;

    /**
     * Only the first initData call of this fragment instance passes true; if the view is
     * recreated, later calls pass false.
     */
    private boolean isFirstLoadData = true;

    /**
     * Defaults to false and is changed only by setUserVisibleHint, so refreshMusicInfoState does
     * nothing until the hint is set to true.
     */
    private boolean visibleToUser;

    /**
     * 本地音乐的最大时长，为long的最大值，也就是说不限制本地的音乐
     */
    private static final long MUSIC_MAX_DURATION = Long.MAX_VALUE;
    /**
     * 本地音乐的最小时长
     */
    private static final long MUSIC_MIN_DURATION = 5000;

    /**
     * requireNonNull throws NullPointerException while the fragment is being constructed if no
     * IMusicStoreCore service is returned.
     */
    @NotNull
    private final IMusicStoreCore mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));

    /*
     * @description copy一份list数据
     */
    private List<MusicStoreInfoData> convert(List<? extends MusicStoreInfoData> list) {
        // A null input yields an empty list; otherwise each element becomes a new object with the
        // fields below copied, so changing a copy's playState or isSelected leaves the source item
        // unchanged.
        List<MusicStoreInfoData> valueList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MusicStoreInfoData musicStoreInfoData = new MusicStoreInfoData();
                musicStoreInfoData.id = list.get(i).id;
                musicStoreInfoData.name = list.get(i).name;
                musicStoreInfoData.singer = list.get(i).singer;
                musicStoreInfoData.musicUrl = list.get(i).musicUrl;
                musicStoreInfoData.musicSize = list.get(i).musicSize;
                musicStoreInfoData.musicMd5 = list.get(i).musicMd5;
                musicStoreInfoData.imgUrl = list.get(i).imgUrl;
                musicStoreInfoData.musicProgress = list.get(i).musicProgress;
                musicStoreInfoData.musicPath = list.get(i).musicPath;
                musicStoreInfoData.musicFunction = list.get(i).musicFunction;
                musicStoreInfoData.state = list.get(i).state;
                musicStoreInfoData.isSelected = list.get(i).isSelected;
                musicStoreInfoData.playState = list.get(i).playState;
                musicStoreInfoData.isDeleted = list.get(i).isDeleted;
                musicStoreInfoData.needToPublishMusicInfo = list.get(i).needToPublishMusicInfo;
                musicStoreInfoData.isFromLocal = list.get(i).isFromLocal;
                musicStoreInfoData.topicTag = list.get(i).topicTag;
                musicStoreInfoData.canPlayMusic = list.get(i).canPlayMusic;
                musicStoreInfoData.isUserRecord = list.get(i).isUserRecord;
                valueList.add(musicStoreInfoData);
            }
        }
        return valueList;
    }

    private List<MusicStoreInfoData> getTalkSongMusicList() {
        // A new empty list is returned on every call, so initData passes an empty list to
        // addUserTalkSongMusicToList.
        return new ArrayList<>();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initData calls setData on the adapter that initViews
        // creates.
        initViews(view);
        initData();
    }

    private void initData() {
        // The result goes straight into the adapter, but the loading text stays visible; only
        // onRequestLocalMusicList hides it.
        List<MusicStoreInfoData> dataInfo = mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION, isFirstLoadData);
        isFirstLoadData = false;
        mCore.addUserTalkSongMusicToList(getTalkSongMusicList());
        mLocalMusicAdapter.setData(dataInfo);
    }

    private void initViews(View view) {
        ListView listView = view.findViewById(R.id.local_music_list);
        // mMusicFromPath is already set at this point, because onCreate runs before onViewCreated.
        mLocalMusicAdapter = new MusicStoreLocalMusicAdapter(getContext());
        mLocalMusicAdapter.setMusicFromPath(mMusicFromPath);
        listView.setAdapter(mLocalMusicAdapter);

        mLoadingView = view.findViewById(R.id.loading_text);

        // The loading text stays visible until an MSRequestLocalMusicListEvent reaches
        // onRequestLocalMusicList.
        showLoading();

         listView.setOnItemClickListener((parent, view1, position, id) -> {
            MusicStoreInfoData musicStoreInfoData = mLocalMusicAdapter.getItem(position);
            if (musicStoreInfoData != null) {
                mLocalMusicAdapter.changeMusicPlayState(musicStoreInfoData);
            }
        });
        //长按删除
        listView.setOnItemLongClickListener((parent, view1, position, id) -> {
            MusicStoreInfoData musicStoreInfoData = mLocalMusicAdapter.getItem(position);

            // Only items with isUserRecord set can be deleted; a null item or any other item falls
            // through to return false.
            if (musicStoreInfoData != null && musicStoreInfoData.isUserRecord) {
                showDeleteDialog(musicStoreInfoData);
                return true;
            }
            // Returns false for other items, so their long press is not reported as consumed.
            return false;
        });
    }

    /**
     * The path is stored in the arguments rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static LocalMusicFragment newInstance(String musicFromPath) {
        LocalMusicFragment fragment = new LocalMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MUSIC_PATH, musicFromPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with unSubscribe in onDestroy, so events can arrive before the view exists;
        // the handlers check attachment and whether the adapter is null.
        Sly.Companion.subscribe(this);
        if (getArguments() != null) {
            mMusicFromPath = getArguments().getString(KEY_MUSIC_PATH);
        }
    }

    /**
     * 弹出删除的Dialog
     *
     * @param musicStoreInfoData
     */
    private void showDeleteDialog(MusicStoreInfoData musicStoreInfoData) {
        Activity activity = getActivity();
        // Building and showing a dialog needs a live activity, so the request is skipped while the
        // activity is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setMessage(R.string.music_store_confirm_deletion_msg);
        // A null listener means "no thanks" only closes the dialog.
        builder.setNegativeButton(R.string.music_store_no_thanks, null);
        builder.setPositiveButton(R.string.music_store_confirm_delete, (dialog, which) -> {
            try {
                // Steps run in order inside one try block, so any throwable is logged and skips
                // the steps after it; for example, if the post throws, the list and the file are
                // left untouched.
                Sly.Companion.postMessage(new DeleteLocalMusicInfoEventArgs(musicStoreInfoData));
                //删除加载的数据
                mLocalMusicAdapter.getInfoDataList().remove(musicStoreInfoData);
                mLocalMusicAdapter.notifyDataSetChanged();
                // This also removes the item from the list returned by the core's two-argument
                // getLocalMusicList for the same duration range.
                mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION).remove(musicStoreInfoData);
                //删除本地的文件音乐文件
                mCore.playMusic(musicStoreInfoData.musicPath, false);
                Object ret = FileUtils.delete(musicStoreInfoData.musicPath);
                KLog.i(TAG, "delete file ret =" + ret);
            } catch (Throwable ex) {
                KLog.e(TAG, "ex=" + ex);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_local_music_store, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing first means no further events reach the fragment while it is being torn
        // down.
        Sly.Companion.unSubscribe(this);
        if (mLocalMusicAdapter != null) {
            final List<MusicStoreInfoData> list = mLocalMusicAdapter.getInfoDataList();
            // Every item still in PLAY is reset to NORMAL, and playMusic is called with false for
            // its path before the adapter is released.
            for (MusicStoreInfoData musicStoreInfoData : list) {
                //播放中的音乐，暂停播放

                if (musicStoreInfoData.playState == IMusicStoreClient.PlayState.PLAY) {
                    musicStoreInfoData.playState = IMusicStoreClient.PlayState.NORMAL;
                    mCore.playMusic(musicStoreInfoData.musicPath, false);
                }
            }
            mLocalMusicAdapter.onDestroy();
        }
    }

    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void showNoData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.setText(R.string.music_store_local_no_data);
    }

    /**
     * Synchronized on the fragment instance; it only hides the loading text.
     */
    public synchronized void onLoaded() {
        mLoadingView.setVisibility(View.GONE);
    }

    @MessageBinding
    public void onRequestLocalMusicList(MSRequestLocalMusicListEvent e) {
        // Events can arrive after the fragment is removed, so they are ignored unless it is
        // attached and added.
        if (this.isDetached() || !isAdded()) {
            Log.w(TAG, "onRequestLocalMusicList: isDetached");
            return;
        }
        final List<MusicStoreInfoData> list = e.getDataInfo();
        //加载完成
        onLoaded();
        if (mLocalMusicAdapter != null) {
            mLocalMusicAdapter.setData(list);
            if (mLocalMusicAdapter.getCount() == 0) {
                showNoData();
            }
        }
    }

    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(MSRefreshMuiscInfoStateEvent e) {
        // Only isDetached is checked here, unlike onRequestLocalMusicList, which also checks
        // isAdded.
        if (this.isDetached()) {
            Log.w(TAG, "refreshMusicInfoState: isDetached");
            return;
        }
        //是否是刷新本地还是网络，true：本地false：网络
        boolean isLocal = e.getIsRefressh();
        KLog.i(TAG, "refreshMusicInfoState isLocal = %b, visibleToUser = %b", isLocal, visibleToUser);
        // Acts only while the fragment is visible and has an adapter: a network refresh (isLocal
        // is false) sets every item's playState to NORMAL and redraws, while a local refresh
        // changes nothing.
        if (visibleToUser && mLocalMusicAdapter != null) {
            //本地的刷新暂不考虑
            if (!isLocal) {
                for (MusicStoreInfoData data : mLocalMusicAdapter.getInfoDataList()) {
                    data.playState = IMusicStoreClient.PlayState.NORMAL;
                }
                mLocalMusicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The value is stored for refreshMusicInfoState, which checks it before changing play
        // states.
        this.visibleToUser = isVisibleToUser;
    }
}
