/*
 * Backs a RecyclerView list of music store tracks and handles playing, downloading, clipping and
 * using a track from each row. Tapping a row toggles playback through IMusicStoreCore. The use and
 * clip buttons either act at once on a track whose file is already downloaded, or start a download
 * and record the track and the pending action in mDownloadMusicInfo and mStartDownloadType until a
 * download event completes it. Sly events for download progress, favorites and prepare state reach
 * the @MessageBinding methods through the subscription made in each constructor, and onDestroy
 * must be called to dispose Rx work and unsubscribe. Several paths cast mContext to Activity or
 * FragmentActivity, and using a track finishes that Activity.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.common.util.UiUtils;
import com.ai.marki.feedback.api.FeedbackService;
import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreClient.DownLoadState;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.repo.MusicBeatConfig;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.ui.widget.LoadingDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;
import com.dralavo.arch.observable.ObservableFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.FileUtils;
import tv.athena.util.toast.ToastUtils;

/**
 * Items in mData are changed in place (playState, state, prepareState, isCollected), and rows are
 * refreshed afterwards through notify calls. The same objects are handed to IMusicStoreCore for
 * its cache updates.
 */
public class MusicStoreInfoNewAdapter extends RecyclerView.Adapter<MusicStoreInfoNewAdapter.ViewHolder> {
    private static final String TAG = "MusicStoreInfoNewAdapter";
    private LayoutInflater mInflater;
    private Context mContext;
    private List<MusicStoreInfoData> mData;
    /**
     * The entry point is sent with every statistics call, and useMusic uses it to decide between
     * opening the recorder and returning a result.
     */
    private String fromPath = "";
    /**
     * When this is above zero and IMusicStoreCore reports that a real clip is needed, using a
     * track crops it from 0 to this value before use.
     */
    private int mClipTime = 0;
    //正在下载的音乐
    private MusicStoreInfoData mDownloadMusicInfo;
    //点击use或clip时先下载音乐 下载完毕后进行二选一处理
    private int mStartDownloadType;
    //点击use，clip后 使用和裁剪下载需要等待框
    private CommonProgressDialog mLoadingDialog;
    /**
     * The track last started from its remote musicUrl rather than a local file;
     * onMusicPrepareState refreshes this row, and local playback clears it.
     */
    private MusicStoreInfoData mOnlinePlayData;
    /**
     * Holds the beat-config loads and crop subscriptions so that onDestroy can cancel whatever is
     * still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Payload values passed to notifyItemChanged; onBindViewHolder only tests for
     * PAYLOAD_PLAYPREPAR and still performs a full bind afterwards.
     */
    public static final String PAYLOAD_COLLECTION = "collection";
    public static final String PAYLOAD_PLAYPREPAR = "play_prepare";
    /**
     * Stored in mStartDownloadType so that a finished download knows which action to complete;
     * resetDownloadState puts 0 back, meaning nothing is pending.
     */
    public static final int DOWNLOAD_BY_USE = 1;
    public static final int DOWNLOAD_BY_CLIP = 2;
    /**
     * Only sent along with the statistics calls.
     */
    private int tabId = 0;
    /**
     * A full-screen dialog shown while a beat config loads from disk; it is separate from the
     * download and crop progress dialog in mLoadingDialog.
     */
    private LoadingDialog loadingDialog;
    //是否为搜索结果列表
    public boolean isSearchResult;

    /**
     * When the context is a MusicStoreActivity, the entry path and clip duration are read from it.
     * Otherwise fromPath stays "" and mClipTime stays 0, so using a track never crops.
     */
    public MusicStoreInfoNewAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        if (context instanceof MusicStoreActivity) {
            fromPath = ((MusicStoreActivity)mContext).getMusicFromPath();
            mClipTime = ((MusicStoreActivity)mContext).getMusicDuration();
        }
        mData = new ArrayList<>();
        // Registers the @MessageBinding methods for event delivery; onDestroy undoes this.
        Sly.Companion.subscribe(this);
    }

    /**
     * For hosts that supply the entry path and clip duration directly instead of through
     * MusicStoreActivity.
     */
    public MusicStoreInfoNewAdapter(Context context, String fromPath, int clipTime) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.fromPath = fromPath;
        this.mClipTime = clipTime;
        mData = new ArrayList<>();
        Sly.Companion.subscribe(this);
    }

    /**
     * Acts only when arg.code is 0 and only on the first item whose id matches. An eventType of 0
     * marks the item collected and 1 uncollected; any other type leaves the flag as it is but
     * still refreshes the list.
     */
    @MessageBinding
    public void onMusicFavoriteEvent(MusicFavoriteEventArgs arg) {
        for (MusicStoreInfoData data : mData) {
            if (0 == arg.code && data.id == arg.musicId) {
                if (arg.eventType == 0) {
                    data.isCollected = 1;
                } else if (arg.eventType == 1) {
                    data.isCollected = 0;
                }
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Any state other than 2 resets prepareState to 1 on every item, but only the row of
     * mOnlinePlayData is redrawn, through the play_prepare payload. changePlayState sets
     * prepareState to 2 when it starts online playback.
     */
    @MessageBinding
    public void onMusicPrepareState(MusicPrepareEventArgs musicPrepareEventArgs) {
        if (2 != musicPrepareEventArgs.mPrepareState) {
            for (MusicStoreInfoData data : mData) {
                data.prepareState = 1;
            }
            if (null != mOnlinePlayData) {
                notifyPlayPrepareChange(mOnlinePlayData.id);
            }
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params are resolved.
        View view = mInflater.inflate(R.layout.layout_music_item_v2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Handles the "use" button for the item stored in the button's tag. If the file is downloaded,
     * the track is used or cropped straight away. Otherwise a download starts and
     * refreshMusicDownloadState finishes the work once the download completes.
     */
    class MusicActionClickListener extends NoDoubleClickListener {
        ViewHolder holder;

        public MusicActionClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNoDoubleClick(View v) {
            MusicStoreInfoData musicInfo = (MusicStoreInfoData)v.getTag();
            if (null != musicInfo) {
                // Both conditions are required: an item marked FINISH whose file has been deleted
                // falls through to the download branch.
                if (DownLoadState.FINISH == musicInfo.state && FileUtils.isFileExists(musicInfo.musicPath)) {//直接剪切或者使用
                    // The progress dialog is shown first so it covers a crop started by
                    // intecptUserMusict; a crop error hides it again.
                    showDownloadDialog();
                    intecptUserMusict(musicInfo);
                } else {//音乐还没下载完成，先下载音乐
                    if (!checkNetToast()) {
                        return;
                    }
                    // updateDownloadMusicState returns false when the item was already
                    // downloading, which cancels it; a second tap therefore aborts instead of
                    // starting another download.
                    if (updateDownloadMusicState(holder, musicInfo)) {
                        Axis.Companion.getService(IMusicStoreCore.class).startDownloadMusic(musicInfo, false);
                        // refreshMusicDownloadState compares later download events with this
                        // item's id and uses mStartDownloadType to choose between use and clip.
                        mDownloadMusicInfo = musicInfo;
                        mStartDownloadType = DOWNLOAD_BY_USE;
                        showDownloadDialog();
                    }
                }
                //打点
                if (isSearchResult) {
                    MusicStatistic.useSearchMusicClick(fromPath, String.valueOf(musicInfo.id), String.valueOf(tabId));
                }  else {
                    MusicStatistic.useMusicClick(fromPath, String.valueOf(musicInfo.id), String.valueOf(tabId));
                }
            }
        }
    }

    /**
     * Handles a tap on the whole row. It proceeds when the track is playing (stopping needs no
     * network), when the file exists locally, or else only when the network is up; checkNetToast
     * runs, and may show its toast, only if both earlier conditions fail.
     */
    class MusicClickListener extends NoDoubleClickListener {

        @Override
        public void onNoDoubleClick(View v) {
            MusicStoreInfoData musicInfo = (MusicStoreInfoData)v.getTag(R.id.music_store_info_container_clicked);
            if (null != musicInfo && (musicInfo.playState == IMusicStoreClient.PlayState.PLAY || FileUtils.isFileExists(musicInfo.musicPath) || checkNetToast())) {
                // A missing local file means playback streams from musicUrl. For example, a track
                // with no file plays online and becomes mOnlinePlayData.
                changePlayState(musicInfo, !FileUtils.isFileExists(musicInfo.musicPath));
            }
        }
    }

    /**
     * Handles the clip button. A downloaded track has its playback stopped and an
     * MSMusicClipResponseEvent posted; otherwise a download starts with DOWNLOAD_BY_CLIP pending.
     */
    class MusicCutClickListener extends NoDoubleClickListener {
        ViewHolder holder;

        public MusicCutClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNoDoubleClick(View v) {
            MusicStoreInfoData musicInfo = (MusicStoreInfoData) v.getTag();
            if (null != musicInfo) {
                if (DownLoadState.FINISH == musicInfo.state && FileUtils.isFileExists(musicInfo.musicPath)) {
                    //音乐本地是否有缓存
                    //停止播放
                    if (IMusicStoreClient.PlayState.PLAY == musicInfo.playState) {
                        changePlayState(musicInfo, false);
                    }
                    // The beat config is read from disk first only when it is not cached and a
                    // config path exists; in every other case the clip event is posted straight
                    // away.
                    if (MusicDataRepositoryImpl.instance().getMusicBeatConfigFromCache(musicInfo.id) == null && !FP.isEmpty(musicInfo.beatConfigPath)) {
                        onLoading();
                        // Kept in disposables so that onDestroy cancels a load still in progress.
                        Disposable disposable = MusicDataRepositoryImpl.instance().getMusicBeatConfigFromDisk(musicInfo.id, musicInfo.beatConfigPath)
                                .subscribe((MusicBeatConfig beatConfig) -> {
                                    onLoaded();
                                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicInfo));
                                }, (Throwable throwable) -> {
                                    KLog.e(TAG, "getMusicBeatConfig ", throwable);
                                    onLoaded();
                                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicInfo));
                                });
                        disposables.add(disposable);
                    } else {
                        Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicInfo));
                    }
                } else {
                    if (!checkNetToast()) {
                        return;
                    }
                    if (updateDownloadMusicState(holder, musicInfo)) {
                        Axis.Companion.getService(IMusicStoreCore.class).startDownloadMusic(musicInfo, false);
                        mDownloadMusicInfo = musicInfo;
                        mStartDownloadType = DOWNLOAD_BY_CLIP;
                        showDownloadDialog();
                    }
                }
                //打点
                MusicStatistic.cutMusicClick(fromPath, String.valueOf(tabId), String.valueOf(musicInfo.id));
            }
        }
    }

    /**
     * Reuses one LoadingDialog, built on first use, and dismisses any earlier showing before
     * calling show again. The context must be a FragmentActivity for the cast to succeed.
     */
    public void onLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder()
                    .canceledOnTouchOutside(false)
                    .showFullScreen(true)
                    .build();
        }
        loadingDialog.show(((FragmentActivity) mContext));
    }

    /**
     * Does nothing if the dialog was never built, and dismisses only when isAdded reports true.
     */
    public synchronized void onLoaded() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Always rebinds the whole row. The play_prepare payload only adds an early cover refresh, and
     * new click listeners are attached on every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull final MusicStoreInfoNewAdapter.ViewHolder holder, int position, List<Object> payloads) {
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        final int pos = holder.getAdapterPosition();
        final MusicStoreInfoData musicInfo = (MusicStoreInfoData) (mData.get(pos));
        if (payloads.contains(PAYLOAD_PLAYPREPAR)) {
            if (null != holder.musicContainer) {
                holder.musicContainer.changeState(musicInfo.imgUrl, musicInfo.prepareState, musicInfo.playState);
            }
        }

        // Only search result items record their list index; all other items get -1.
        if (isSearchResult) {
            musicInfo.position = pos;
        } else {
            musicInfo.position = -1;
        }
        // contentView is the itemView, whose plain tag already holds the ViewHolder for
        // updateView, so the item goes under a keyed tag instead.
        holder.contentView.setTag(R.id.music_store_info_container_clicked, musicInfo);
        holder.musicShoot.setTag(musicInfo);
        holder.musicAction.setTag(musicInfo);
        setProviderNameTv(holder, musicInfo);
        // Highlights the current search key inside the track name.
        holder.musicNameTv.setText(UiUtils.highlightKeyword(musicInfo.name, Axis.Companion.getService(IMusicStoreCore.class).getMusicStoreSearchKey()));
        holder.musicDuration.setText(formatDurationTimeText(musicInfo.musicDuration));
        if(TextUtils.isEmpty(musicInfo.lyricUrl)){
            holder.musicLyricIcon.setVisibility(View.GONE);
        }else{
            holder.musicLyricIcon.setVisibility(View.VISIBLE);
        }
        setData(holder, musicInfo);
        // Opens the feedback screen only if the service is available; mContext is cast to
        // Activity.
        holder.musicReport.setOnClickListener(v -> {
            FeedbackService feedbackService = Axis.Companion.getService(FeedbackService.class);
            if (feedbackService != null) {
                feedbackService.toFeedback((Activity)mContext);
            }
        });
        // Each listener captures this holder so that updateDownloadMusicState can redraw the row
        // when a download starts or is cancelled.
        holder.musicShoot.setOnClickListener(new MusicCutClickListener(holder));
        holder.contentView.setOnClickListener(new MusicClickListener());
        holder.musicAction.setOnClickListener(new MusicActionClickListener(holder));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicStoreInfoNewAdapter.ViewHolder holder, int position) {
        // Passes null payloads through to the three-argument bind.
        onBindViewHolder(holder, position, null);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The id is simply the position, so it changes whenever items are added or removed ahead of
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the row's child views and stores itself as the itemView's tag, which lets updateView
     * recover the holder from a row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MusicCoverContainerLayout musicContainer;
        TextView musicNameTv;
        TextView musicProviderTv;
        TextView musicLyricIcon;
        ImageView musicShoot;
        ImageView musicReport;
        TextView musicAction;
        View musicBottom;
        TextView musicDuration;
        TextView uploadSinger;
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            musicContainer = itemView.findViewById(R.id.music_cover_container);
            musicNameTv = itemView.findViewById(R.id.music_name);
            musicProviderTv = itemView.findViewById(R.id.providedTv);
            musicLyricIcon = itemView.findViewById(R.id.music_lyric);
            musicShoot = itemView.findViewById(R.id.musicShoot);
            musicReport = itemView.findViewById(R.id.reportIv);
            musicAction = itemView.findViewById(R.id.musicAction);
            musicBottom = itemView.findViewById(R.id.musicBottom);
            musicDuration = itemView.findViewById(R.id.music_time);
            uploadSinger = itemView.findViewById(R.id.upload_music_singer_tv);
            contentView = itemView;
            itemView.setTag(this);
        }
    }

    /**
     * Callback for a collection action on an item.
     */
    public interface OnItemActionsListener {
        void onCollected(MusicStoreInfoData data);
    }

    /**
     * Returns whether the network is available, and shows the "network not capable" toast when it
     * is not.
     */
    public boolean checkNetToast() {
        boolean net = NetworkUtils.INSTANCE.isNetworkAvailable(mContext);
        if (!net) {
            ToastUtils.showText(mContext.getString(R.string.music_store_network_not_capable));
        }

        return net;

    }

    /**
     * The provider line is formatted from the singer, and hidden when the singer is empty.
     */
    private void setProviderNameTv(@NonNull ViewHolder holder, MusicStoreInfoData musicInfo) {
        holder.musicProviderTv.setText(mContext.getResources().getString(R.string.music_store_music_provider, musicInfo.singer));
        holder.musicProviderTv.setVisibility(TextUtils.isEmpty(musicInfo.singer) ? View.GONE : View.VISIBLE);
    }

    /**
     * With isRefresh the list is replaced; without it the items are appended. A null list is
     * ignored and triggers no refresh.
     */
    public void setData(boolean isRefresh, List<MusicStoreInfoData> datas) {
        if (null != datas) {
            if (isRefresh) {
                mData.clear();
                mData.addAll(datas);
            } else {
                mData.addAll(datas);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * An already empty list triggers no refresh.
     */
    public void clearData() {
        if (!FP.isEmpty(mData)) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list; changes made through it send no notifications.
     */
    public List<MusicStoreInfoData> getDataList() {
        return mData;
    }

    /**
     * Removes only the first item with this id. The break right after removal keeps the loop from
     * indexing past the shortened list, since count was read beforehand.
     */
    public void removeData(long id) {
        if (null != mData && !mData.isEmpty()) {
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                MusicStoreInfoData item = mData.get(i);
                if (null != item && id == item.id) {
                    mData.remove(item);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Updates the first matching item and redraws that row with the collection payload.
     */
    public void notifyCollectChanged(long id, boolean isCollect) {
        if (null != mData && !mData.isEmpty()) {
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                MusicStoreInfoData item = mData.get(i);
                if (null != item && id == item.id) {
                    item.isCollected = isCollect ? 1 : 0;
                    notifyItemChanged(i, PAYLOAD_COLLECTION);
                    break;
                }
            }
        }
    }

    /**
     * Sets prepareState to 1 on the first matching item and redraws it with the play_prepare
     * payload, which makes onBindViewHolder refresh the cover first.
     */
    public void notifyPlayPrepareChange(long id) {
        if (null != mData && !mData.isEmpty()) {
            int count = getItemCount();
            for (int i = 0; i < count; i++) {
                MusicStoreInfoData item = mData.get(i);
                if (null != item && id == item.id) {
                    item.prepareState = 1;
                    notifyItemChanged(i, PAYLOAD_PLAYPREPAR);
                    break;
                }
            }
        }
    }

    /**
     * Formats as two-digit minutes and seconds. For 125, m is 2 and s is 125 % 120 = 5, giving
     * "02:05"; for 59, m is 0 and s stays 59, giving "00:59". Minutes are not capped, so 3600
     * gives "60:00".
     */
    private String formatDurationTimeText(int duration) {
        int m = duration / 60;
        int s = duration;
        if (m > 0) {
            s = duration % (m * 60);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * 置空下载的音乐信息和下载状态，隐藏loading dialog
     */
    private void resetDownloadState() {
        // With mDownloadMusicInfo null, refreshMusicDownloadState ignores later events for this
        // track. The dialog is hidden rather than dismissed so showDownloadDialog can reuse the
        // same instance.
        mDownloadMusicInfo = null;
        mStartDownloadType = 0;
        if (mLoadingDialog != null) {
            mLoadingDialog.setProgress(0);
            mLoadingDialog.hide();
        }
    }

    /**
     * 点击uses直接进行相应处理
     */
    private void intecptUserMusict(MusicStoreInfoData musicInfo) {
        // Crops only when the core asks for a real clip and a positive clip length is known. For
        // example, with mClipTime at 0 the track is used uncut.
        if (Axis.Companion.getService(IMusicStoreCore.class).isNeedRealClip() && mClipTime > 0) {//裁剪
            startCrop(musicInfo, musicInfo.musicPath, 0, mClipTime);
        } else {
            useMusic(musicInfo);
        }
    }

    /**
     * Runs when the progress dialog is cancelled. Only a track still DOWNLOADING is reset to
     * NORMAL with zero progress and written back to the cache; a finished or failed track is left
     * as it is.
     */
    private void cancelDownloadState(MusicStoreInfoData musicInfo) {
        if (musicInfo != null) {
            //更新缓存中的音乐状态 如果不为下载中了 不需要更新
            if (DownLoadState.DOWNLOADING == musicInfo.state) {
                musicInfo.state = DownLoadState.NORMAL;
                musicInfo.musicProgress = 0;
                Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoState(musicInfo);
            }
        }
    }

    /**
     * clip和use时 显示下载框
     */
    private void showDownloadDialog() {
        // The dialog is created once, and only while the Activity is alive; if the Activity is
        // destroyed or finishing, nothing is shown.
        if (null == mLoadingDialog) {
            Activity activity = (Activity)mContext;
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(null);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            //点击取消下载和裁剪音乐
            mLoadingDialog.setOnCancelListener(dialog -> {
                KLog.d(TAG, "onCancel");
                //取消
                cancelDownloadState(mDownloadMusicInfo);
                resetDownloadState();
            });
        }
        mLoadingDialog.show();
    }

    /**
     * 裁剪音乐，完成后使用裁剪结果
     *
     * @param musicInfo info
     * @param wantName  path
     * @param startTime startTime
     * @param endTime   endTime
     */
    private void startCrop(MusicStoreInfoData musicInfo, String wantName, int startTime, int endTime) {
        // Runs MyMusicCropperCall on the io scheduler and handles results on the main thread. Only
        // a result marked complete leads to useMusic; a failure shows a toast and hides the
        // progress dialog.
        ObservableFactory.fromMultiCall(new MyMusicCropperCall(musicInfo, wantName, startTime, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMusicCropperCall.MusicCropperResult>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // The subscription is tracked so that onDestroy can cancel the crop;
                        // onNext and onError each remove it again.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(MyMusicCropperCall.MusicCropperResult musicCropperResult) {
                        // A result without complete set does nothing here.
                        if (musicCropperResult != null && musicCropperResult.complete) {
                            useMusic(musicCropperResult.musicStoreInfoData);
                        }
                        disposables.remove(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(R.string.music_store_crop_music_fail);
                        if (mLoadingDialog != null) {
                            mLoadingDialog.setProgress(0);
                            mLoadingDialog.hide();
                        }
                        disposables.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 使用音乐：从主页或推送进入时打开录制页，否则把结果返回给调用页面
     *
     * @param musicInfo info
     */
    private void useMusic(MusicStoreInfoData musicInfo) {
        //检查节拍配置
        Axis.Companion.getService(IMusicStoreCore.class).checkBeatConfig(musicInfo);
        // The result carries the track, a start time of 0 and a record duration equal to the
        // core's getDuration value divided by 1000 with truncation; for example, 30500 becomes 30.
        Intent intent = new Intent();
        intent.putExtra("music_info", musicInfo);
        intent.putExtra("music_start_time", 0);
        int musicDuration = Axis.Companion.getService(IMusicStoreCore.class).getDuration(musicInfo.musicPath);
        KLog.i(TAG, "musicDuration :" + musicDuration);
        intent.putExtra("music_record_duration", musicDuration / 1000);
        // Main and push entries open the recorder by class name; other callers, including a null
        // fromPath, get the result. The activity finishes in both cases.
        if ("music_from_main".equals(fromPath) || "music_from_push".equals(fromPath)) {
            intent.setClassName(RuntimeInfo.packageName, "com.bi.minivideo.main.camera.record.RecordActivity");
            intent.putExtra("source_from", "99");
            mContext.startActivity(intent);
        } else {
            ((Activity)mContext).setResult(Activity.RESULT_OK, intent);
        }
        ((Activity)mContext).finish();
    }

    /**
     * 点击use或者clip后 返回下载的音乐
     */
    @MessageBinding
    public void refreshMusicDownloadState(MSRefreshMusicDownloadStateEvent event) {
        // Reacts only to events for the track stored in mDownloadMusicInfo. FINISH completes the
        // pending use or clip, ERROR just resets, and DOWNLOADING copies the stored item's
        // progress into the dialog.
        if (event.getMusic() != null && mDownloadMusicInfo != null && event.getMusic().id == mDownloadMusicInfo.id) {
            if (DownLoadState.FINISH == event.getMusic().state) {
                if (mStartDownloadType == DOWNLOAD_BY_USE) {
                    intecptUserMusict(event.getMusic());
                } else if (mStartDownloadType == DOWNLOAD_BY_CLIP) {
                    // Playback is stopped before the clip event is posted, the same as when the
                    // clip button is pressed on a downloaded track.
                    if (IMusicStoreClient.PlayState.PLAY == event.getMusic().playState) {
                        changePlayState(event.getMusic(), false);
                    }
                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(event.getMusic()));
                    Axis.Companion.getService(IMusicStoreCore.class).checkBeatConfig(event.getMusic());
                }
                // Clearing the pending download here stops later events for this id from running
                // the action a second time.
                resetDownloadState();
            } else if (DownLoadState.ERROR == event.getMusic().state) {
                resetDownloadState();
            } else if (DownLoadState.DOWNLOADING == event.getMusic().state) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.setProgress(mDownloadMusicInfo.musicProgress);
                }
            }
        }
    }

    /**
     * 点击音乐播放或停止其他正在播放或准备中的音乐
     */
    private void changeMusicInfoState(MusicStoreInfoData musicInfo) {
        // Every other item that is not NORMAL is reset to NORMAL, and only those rows plus the
        // clicked one are redrawn. For example, with A playing and B tapped, A becomes NORMAL and
        // rows A and B refresh.
        List<MusicStoreInfoData> playInfoList = new ArrayList<>();
        for(MusicStoreInfoData info : mData){
            if (info.id != musicInfo.id && info.playState != IMusicStoreClient.PlayState.NORMAL) {
                info.playState = IMusicStoreClient.PlayState.NORMAL;
                playInfoList.add(info);
            }
        }
        playInfoList.add(musicInfo);
        notifyPlayStatusMusic(playInfoList);
    }

    /**
     * Each item is located by a linear search for its id and redrawn with a full rebind; ids not
     * found in mData are skipped.
     */
    private void notifyPlayStatusMusic(List<MusicStoreInfoData> musicList) {
        if (!FP.isEmpty(musicList)) {
            for (MusicStoreInfoData info : musicList) {
                long id = info.id;
                int count = getItemCount();
                for (int i = 0; i < count; i++) {
                    MusicStoreInfoData item = mData.get(i);
                    if (null != item && id == item.id) {
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * PLAY becomes STOP, and any other state, NORMAL included, becomes PLAY. With
     * changeDownloadState true the remote musicUrl is played and a start marks prepareState 2 and
     * sets mOnlinePlayData; otherwise the local musicPath is played and mOnlinePlayData is
     * cleared. Stopping an online track leaves mOnlinePlayData set.
     */
    private void changePlayState(MusicStoreInfoData musicInfo, boolean changeDownloadState) {
        if (IMusicStoreClient.PlayState.PLAY == musicInfo.playState) {
            musicInfo.playState = IMusicStoreClient.PlayState.STOP;
        } else {
            musicInfo.playState = IMusicStoreClient.PlayState.PLAY;
            if (isSearchResult) {
                MusicStatistic.playSearchMusicClick(fromPath, String.valueOf(musicInfo.id));
            }
        }
        Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoPlayState(musicInfo);
        if (changeDownloadState) {
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicInfo.musicUrl, musicInfo.playState == IMusicStoreClient.PlayState.PLAY);
            if (musicInfo.playState == IMusicStoreClient.PlayState.PLAY) {
                musicInfo.prepareState = 2;
                mOnlinePlayData = musicInfo;
            }
        } else {
            mOnlinePlayData = null;
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicInfo.musicPath, musicInfo.playState == IMusicStoreClient.PlayState.PLAY);
        }

        Axis.Companion.getService(IMusicStoreCore.class).updateLocalMusicInfoPlayState(musicInfo);
        changeMusicInfoState(musicInfo);
    }

    /**
     * Resets only the items' play flags and redraws the list; it makes no playMusic call.
     */
    public void clearPlayState() {
        if (null != mData) {
            for (MusicStoreInfoData musicInfo : mData) {
                if (null != musicInfo && musicInfo.playState != IMusicStoreClient.PlayState.NORMAL) {
                    musicInfo.playState = IMusicStoreClient.PlayState.NORMAL;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 切换下载状态：下载中则取消并返回false，否则置为下载中并返回true
     */
    public boolean updateDownloadMusicState(ViewHolder holder, MusicStoreInfoData musicInfo) {
        // Both branches write the new state to the core cache and redraw the holder; cancelling
        // also sets progress back to 0.
        if (DownLoadState.DOWNLOADING == musicInfo.state) {
            //已启动下载，再点击就取消下载 cancel掉
            musicInfo.state = DownLoadState.NORMAL;
            musicInfo.musicProgress = 0;
            Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoState(musicInfo);
            setData(holder, musicInfo);
            return false;
        } else {
            //变成正在下载中
            musicInfo.state = DownLoadState.DOWNLOADING;
            Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoState(musicInfo);
            setData(holder, musicInfo);
            return true;
        }
    }

    /**
     * 根据数据刷新条目视图
     *
     * @param view 需要在本次适配器中
     * @param info info
     */
    public void updateView(View view, MusicStoreInfoData info) {
        // Acts only on a view whose tag is a ViewHolder, which holds for row views created by this
        // adapter.
        if (view != null && (view.getTag() instanceof MusicStoreInfoNewAdapter.ViewHolder)) {
            MusicStoreInfoNewAdapter.ViewHolder holder = (MusicStoreInfoNewAdapter.ViewHolder)view.getTag();
            setData(holder, info);
        }
    }

    /**
     * While an item is DOWNLOADING, the bottom controls keep whatever visibility they had. PLAY
     * and STOP show the controls, while NORMAL and any other state hide them. The cover is always
     * refreshed.
     */
    private void setData(ViewHolder holder, MusicStoreInfoData info) {
        if (null == holder || null == info) {
            return;
        }
        if (DownLoadState.DOWNLOADING != info.state) {
            if (IMusicStoreClient.PlayState.NORMAL == info.playState) {
                holder.musicBottom.setVisibility(View.GONE);
                holder.musicShoot.setVisibility(View.GONE);
                holder.musicReport.setVisibility(View.GONE);
                holder.uploadSinger.setVisibility(View.GONE);
            } else if (IMusicStoreClient.PlayState.PLAY == info.playState) {
                holder.musicBottom.setVisibility(View.VISIBLE);
                holder.musicShoot.setVisibility(View.VISIBLE);
                holder.musicReport.setVisibility(View.VISIBLE);
                //如果有上传者名称则显示
                if (!TextUtils.isEmpty(info.authorName)) {
                    holder.uploadSinger.setVisibility(View.VISIBLE);
                    holder.uploadSinger.setText(mContext.getString(R.string.music_store_upload_singer_name, info.authorName));
                }
            } else if (IMusicStoreClient.PlayState.STOP == info.playState) {
                holder.musicBottom.setVisibility(View.VISIBLE);
                holder.musicShoot.setVisibility(View.VISIBLE);
                holder.musicReport.setVisibility(View.VISIBLE);
                //如果有上传者名称则显示
                if (!TextUtils.isEmpty(info.authorName)) {
                    holder.uploadSinger.setVisibility(View.VISIBLE);
                    holder.uploadSinger.setText(mContext.getString(R.string.music_store_upload_singer_name, info.authorName));
                }
            } else {
                holder.musicBottom.setVisibility(View.GONE);
                holder.musicShoot.setVisibility(View.GONE);
                holder.musicReport.setVisibility(View.GONE);
                holder.uploadSinger.setVisibility(View.GONE);
            }
        }

        holder.musicContainer.changeState(info.imgUrl, info.prepareState, info.playState);

        KLog.d(TAG, "info.state = " + info.state);
        // The progress dialog follows this row only when it is the pending download and the
        // download is still running.
        if (null != mDownloadMusicInfo && info.id == mDownloadMusicInfo.id && DownLoadState.DOWNLOADING == info.state && null != mLoadingDialog) {
            KLog.d(TAG, "info.musicProgress = " + info.musicProgress);
            mLoadingDialog.setProgress(info.musicProgress);
        }
    }

    public void onDestroy() {
        // Cancels pending beat-config loads and crops. RxJava disposes anything added to this
        // CompositeDisposable afterwards straight away, so the adapter should not be used for new
        // work after this call.
        disposables.dispose();
        Sly.Companion.unSubscribe(this);
    }

    public void setTabId(int tabId) {
        // Used only as a value sent with the statistics calls.
        this.tabId = tabId;
    }
}
