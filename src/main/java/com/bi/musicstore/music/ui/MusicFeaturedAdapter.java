/*
 * Binds music store rows in a RecyclerView list and drives their play, download, clip and use
 * actions. Row clicks go to changePlayState, which toggles playback through IMusicStoreCore and
 * resets the other rows. Shoot and action clicks either act on a finished local file or start a
 * download that mDownloadMusicInfo tracks behind a progress dialog. Download, prepare and favorite
 * events arrive through Sly and update that tracked download, the cover state or the collected
 * flag. Using a track either crops it first or hands it on, then finishes the activity, and
 * onDestroy must be called to cancel pending work and unsubscribe.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.common.util.UiUtils;
import com.ai.marki.feedback.api.FeedbackService;
import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.ui.widget.LoadingDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralavo.arch.observable.ObservableFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.FileUtils;
import tv.athena.util.toast.ToastUtils;

public class MusicFeaturedAdapter extends BaseQuickAdapter<MusicStoreInfoData, BaseViewHolder> {
    public static final int DOWNLOAD_BY_USE = 1;
    public static final int DOWNLOAD_BY_CLIP = 2;

    private static final String TAG = "MusicFeaturedAdapter";
    /**
     * Payload passed to notifyItemChanged by notifyPlayPrepareChange; onBindViewHolder sees it and
     * redraws only the cover state.
     */
    public static final String PAYLOAD_PLAYPARTION = "playprepar";

    private Context mContext;
    /**
     * Read from MusicStoreActivity only. With any other context it stays 0, so interceptUserMusic
     * never crops.
     */
    private int mClipTime;
    private int mStartDownloadType;
    private CommonProgressDialog mLoadingDialog;
    /**
     * Set from outside. When true, bound rows record their adapter position and starting playback
     * logs a search statistic.
     */
    public boolean isSearchResult;

    private LoadingDialog loadingDialog;

    /**
     * Null unless the context is a MusicStoreActivity. In that case useMusic takes the setResult
     * branch, because "music_from_main".equals(null) is false.
     */
    private String fromPath;
    private int tabId;
    /**
     * Once disposed in onDestroy, RxJava's CompositeDisposable disposes anything added later right
     * away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The single item whose download the progress dialog follows. A new download click replaces
     * it, and resetDownloadState clears it, so events for other ids are ignored.
     */
    private MusicStoreInfoData mDownloadMusicInfo;
    /**
     * The item last started as an online stream. onMusicPrepareState redraws its row.
     */
    private MusicStoreInfoData mOnlinePlayData;
    @NotNull
    private final IMusicStoreCore mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));

    public MusicFeaturedAdapter(Context context) {
        super(R.layout.layout_music_item_v2);
        mContext = context;
        if (mContext instanceof MusicStoreActivity) {
            fromPath = ((MusicStoreActivity) mContext).getMusicFromPath();
            mClipTime = ((MusicStoreActivity) mContext).getMusicDuration();
        }
        mData = new ArrayList<>();
        // Registers this adapter so that Sly events reach the @MessageBinding methods through the
        // binder's handlerMessage. onDestroy undoes this.
        Sly.Companion.subscribe(this);
    }

    /**
     * 设置列表数据
     *
     * @param isClear   清空之前的数据，只保留当前
     * @param moreInfos 新增的数据
     */
    public void setData(boolean isClear, List<MusicStoreInfoData> moreInfos) {
        // A null list changes nothing, even when isClear is true. An empty list with isClear
        // empties the rows.
        if (moreInfos != null) {
            if (isClear) {
                mData.clear();
            }
            mData.addAll(moreInfos);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it are not notified.
     */
    public List<MusicStoreInfoData> getDataList() {
        return mData;
    }

    /**
     * Example: 125 gives minutes 2 and seconds 125 % 120 = 5, so "02:05". 45 takes the minutes ==
     * 0 branch and gives "00:45", and 0 gives "00:00".
     */
    private String formatDurationTimeText(int musicDuration) {
        int minutes = musicDuration / 60;
        int seconds = minutes > 0 ? musicDuration % (minutes * 60) : musicDuration;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Checks every target id against every row, so rows that share an id are all redrawn. Data
     * indexes are offset by the header count to get adapter positions.
     */
    private void notifyPlayStatusMusic(List<MusicStoreInfoData> musicInfoDatas) {
        if (!FP.isEmpty(musicInfoDatas)) {
            for (MusicStoreInfoData infoData : musicInfoDatas) {
                long infoDataId = infoData.id;

                for (int index = 0, count = mData.size(); index < count; index++) {
                    MusicStoreInfoData musicStoreInfoData = mData.get(index);

                    if (musicStoreInfoData != null && infoDataId == musicStoreInfoData.id) {
                        try {
                            // Exceptions from the notification are printed and the loop goes on
                            // with the next row.
                            notifyItemChanged(index + getHeaderLayoutCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles between DOWNLOADING and NORMAL, saves the state in the core cache and redraws the
     * row. It returns true only when it has just entered DOWNLOADING; callers start the download
     * only then. The stop branch changes only the state, progress and row shown here.
     */
    public boolean updateDownloadMusicState(final ViewHolder holder,
                                            final MusicStoreInfoData musicStoreInfoData) {
        if (IMusicStoreClient.DownLoadState.DOWNLOADING == musicStoreInfoData.state) {
            musicStoreInfoData.state = IMusicStoreClient.DownLoadState.NORMAL;
            //点击停止后重置进度值，后续如果再点击下载，也不用展示先前进度
            musicStoreInfoData.musicProgress = 0;
            mCore.updateCacheMusicInfoState(musicStoreInfoData);
            refreshData(holder, musicStoreInfoData);
            return false;
        } else {
            musicStoreInfoData.state = IMusicStoreClient.DownLoadState.DOWNLOADING;
            mCore.updateCacheMusicInfoState(musicStoreInfoData);
            refreshData(holder, musicStoreInfoData);
            return true;
        }
    }


    /**
     * Crops the range and, when the result reports complete, uses the cropped track. On error it
     * toasts and resets and hides the progress dialog but leaves mDownloadMusicInfo as it is.
     */
    private void startCrop(MusicStoreInfoData musicStoreInfoData, String downLoadPath,
                           int startTimeMs, int endTimeMs) {
        // Runs on the Schedulers.io() scheduler and delivers on the main thread. The disposable is
        // kept so that onDestroy cancels it.
        disposables.add(((Observable<MyMusicCropperCall.MusicCropperResult>) ObservableFactory.fromMultiCall(new MyMusicCropperCall(musicStoreInfoData, downLoadPath,
                startTimeMs, endTimeMs))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.complete) {
                        useMusic(response.musicStoreInfoData);
                    }
                }, throwable -> {
                    ToastUtils.show(R.string.music_store_crop_music_fail);
                    if (mLoadingDialog != null) {
                        mLoadingDialog.setProgress(0);
                        mLoadingDialog.hide();
                    }
                }));
    }

    /**
     * Finds the row's ViewHolder through the view tag, which the ViewHolder constructor sets to
     * itself. A view without one is left alone.
     */
    public void updateView(final View onlineMusicContainer, final MusicStoreInfoData musicStoreInfoData) {
        if (onlineMusicContainer != null) {
            Object o = onlineMusicContainer.getTag();

            if (o instanceof ViewHolder) {
                refreshData((ViewHolder) o, musicStoreInfoData);
            }
        }
    }

    /**
     * PLAY becomes STOP, and any other state (NORMAL or STOP) becomes PLAY. isOnline chooses
     * whether the core plays musicUrl or the local musicPath. Both caches are updated before the
     * other rows are reset and redrawn.
     */
    private void changePlayState(MusicStoreInfoData musicData, boolean isOnline) {
        if (IMusicStoreClient.PlayState.PLAY == musicData.playState) {
            musicData.playState = IMusicStoreClient.PlayState.STOP;
        } else {
            musicData.playState = IMusicStoreClient.PlayState.PLAY;
            if (isSearchResult) {
                MusicStatistic.playSearchMusicClick(fromPath, String.valueOf(musicData.id));
            }
        }
        mCore.updateCacheMusicInfoPlayState(musicData);
        if (isOnline) {
            mCore.playMusic(musicData.musicUrl,
                    musicData.playState == IMusicStoreClient.PlayState.PLAY);
            // prepareState 2 marks a stream that has just started. A later prepare event with any
            // other value sets it to 1 and redraws this row.
            if (musicData.playState == IMusicStoreClient.PlayState.PLAY) {
                musicData.prepareState = 2;
                mOnlinePlayData = musicData;
            }
        } else {
            // Local playback leaves no online track for prepare events to refresh. Stopping an
            // online stream, by contrast, keeps mOnlinePlayData.
            mOnlinePlayData = null;
            mCore.playMusic(musicData.musicPath,
                    musicData.playState == IMusicStoreClient.PlayState.PLAY);
        }
        mCore.updateLocalMusicInfoPlayState(musicData);
        changeMusicInfoState(musicData);
    }

    /**
     * 重置其他条目的播放状态并刷新列表
     *
     * @param musicData 当前点中的音乐
     */
    private void changeMusicInfoState(MusicStoreInfoData musicData) {
        List<MusicStoreInfoData> musicInfoDatas = new ArrayList<>();
        for (MusicStoreInfoData tmpMusicStoreInfoData : mData) {
            // Rows with the same id as the clicked item keep their play state. Only rows that were
            // not already NORMAL are reset and redrawn.
            if (tmpMusicStoreInfoData.id != musicData.id) {
                if (tmpMusicStoreInfoData.playState != IMusicStoreClient.PlayState.NORMAL) {
                    tmpMusicStoreInfoData.playState = IMusicStoreClient.PlayState.NORMAL;
                    musicInfoDatas.add(tmpMusicStoreInfoData);
                }
            }
        }
        //更新点中状态
        musicInfoDatas.add(musicData);
        notifyPlayStatusMusic(musicInfoDatas);
    }

    /**
     * Does nothing unless the holder has found all of its checked views. While the item is
     * DOWNLOADING, the visibility of the bottom area is left as it was.
     */
    private void refreshData(ViewHolder holder, MusicStoreInfoData musicStoreInfoData) {
        if (holder != null && musicStoreInfoData != null) {
            if (holder.isInit()) {
                if (IMusicStoreClient.DownLoadState.DOWNLOADING != musicStoreInfoData.state) {
                    if (IMusicStoreClient.PlayState.NORMAL == musicStoreInfoData.playState) {
                        holder.musicBottom.setVisibility(View.GONE);
                        holder.musicShoot.setVisibility(View.GONE);
                        holder.musicReport.setVisibility(View.GONE);
                        holder.uploadSinger.setVisibility(View.GONE);
                    } else if (IMusicStoreClient.PlayState.PLAY == musicStoreInfoData.playState) {
                        holder.musicBottom.setVisibility(View.VISIBLE);
                        holder.musicShoot.setVisibility(View.VISIBLE);
                        holder.musicReport.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(musicStoreInfoData.authorName)) {
                            holder.uploadSinger.setVisibility(View.VISIBLE);
                            holder.uploadSinger.setText(mContext.getString(R.string.music_store_upload_singer_name, musicStoreInfoData.authorName));
                        }
                    } else if (IMusicStoreClient.PlayState.STOP == musicStoreInfoData.playState) {
                        holder.musicBottom.setVisibility(View.VISIBLE);
                        holder.musicShoot.setVisibility(View.VISIBLE);
                        holder.musicReport.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(musicStoreInfoData.authorName)) {
                            holder.uploadSinger.setVisibility(View.VISIBLE);
                            holder.uploadSinger.setText(mContext.getString(R.string.music_store_upload_singer_name, musicStoreInfoData.authorName));
                        }
                    } else {
                        holder.musicBottom.setVisibility(View.GONE);
                        holder.musicShoot.setVisibility(View.GONE);
                        holder.musicReport.setVisibility(View.GONE);
                        holder.uploadSinger.setVisibility(View.GONE);
                    }
                }
                // The cover state is redrawn on every call, whatever the download state.
                holder.musicContainer.changeState(musicStoreInfoData.imgUrl,
                        musicStoreInfoData.prepareState, musicStoreInfoData.playState);
                // Pushes progress into the dialog only for the tracked download while it is still
                // downloading.
                if (mDownloadMusicInfo != null &&
                        musicStoreInfoData.id == mDownloadMusicInfo.id) {
                    if (IMusicStoreClient.DownLoadState.DOWNLOADING == musicStoreInfoData.state &&
                            mLoadingDialog != null) {
                        mLoadingDialog.setProgress(musicStoreInfoData.musicProgress);
                    }
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MusicStoreInfoData musicStoreInfoData) {
        // This is the adapter position, which counts header rows. onMyBindViewHolder stores it as
        // is for search results.
        final int position = helper.getAdapterPosition();
        View convertView = helper.getConvertView();
        ViewHolder holder;
        // Reuses the ViewHolder stored in the view tag, so the findViewById lookups run once per
        // item view.
        if (convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        onMyBindViewHolder(holder, position, musicStoreInfoData);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any payload list without PAYLOAD_PLAYPARTION, including an empty one, takes the normal
        // full bind.
        if (!payloads.contains(PAYLOAD_PLAYPARTION)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final int itemPosition = holder.getAdapterPosition();
            View convertView = holder.getConvertView();
            ViewHolder viewHolder;
            if (convertView.getTag() instanceof ViewHolder) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            // Subtracts the header rows to turn the adapter position into a data index. Example:
            // with 1 header, position 3 reads mData[2].
            MusicStoreInfoData musicStoreInfoData = mData.get(itemPosition - getHeaderLayoutCount());
            if (musicStoreInfoData != null) {
                viewHolder.musicContainer.changeState(musicStoreInfoData.imgUrl,
                        musicStoreInfoData.prepareState, musicStoreInfoData.playState);
            }

        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever rows move.
        return position;
    }

    @Override
    public int getItemCount() {
        // Adapter positions run over the header rows first and then one row per data item.
        return mData.size() + getHeaderLayoutCount();
    }

    public void onMyBindViewHolder(@NonNull final ViewHolder holder, int position, final MusicStoreInfoData musicStoreInfoData) {
        if (isSearchResult) {
            musicStoreInfoData.position = position;
        } else {
            musicStoreInfoData.position = -1;
        }
        // The item is stored on each clickable view, and the click handlers read it back from the
        // tag of the clicked view.
        holder.contentView.setTag(R.id.music_store_info_container_clicked, musicStoreInfoData);
        holder.musicShoot.setTag(musicStoreInfoData);
        holder.musicAction.setTag(musicStoreInfoData);
        setProviderNameTv(holder, musicStoreInfoData);
        holder.musicNameTv.setText(UiUtils.highlightKeyword(musicStoreInfoData.name,
                mCore.getMusicStoreSearchKey()));
        holder.musicDuration.setText(formatDurationTimeText(musicStoreInfoData.musicDuration));
        if (TextUtils.isEmpty(musicStoreInfoData.lyricUrl)) {
            holder.musicLyricIcon.setVisibility(View.GONE);
        } else {
            holder.musicLyricIcon.setVisibility(View.VISIBLE);
        }
        refreshData(holder, musicStoreInfoData);

        //点击举报
        holder.musicReport.setOnClickListener(v -> {
            // Assumes the context is an Activity; any other context throws ClassCastException
            // here.
            Axis.Companion.getService(FeedbackService.class).toFeedback((Activity) mContext);
        });

        //点击拍摄
        holder.musicShoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onMusicShootClick(v, holder);
            }
        });

        //点击下载
        holder.musicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onMusicActionClick(v, holder);
            }
        });


        //点击条目
        holder.contentView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                onItemClick(v);

            }
        });
    }

    /**
     * For a finished track whose file exists, it stops playback and then posts the clip event,
     * after loading the beat config from disk if it is not cached. Otherwise it toggles a download
     * of type DOWNLOAD_BY_CLIP. The statistic is logged on every path except the no-network
     * return.
     */
    private void onMusicShootClick(View view, @NonNull ViewHolder holder) {
        final MusicStoreInfoData musicStoreInfoData = (MusicStoreInfoData) view.getTag();
        if (musicStoreInfoData != null) {
            KLog.i(TAG, "onNoDoubleClick : " + System.currentTimeMillis() + "," + "v : " + view);
            if (IMusicStoreClient.DownLoadState.FINISH == musicStoreInfoData.state
                    && FileUtils.isFileExists(musicStoreInfoData.musicPath)) {
                if (IMusicStoreClient.PlayState.PLAY == musicStoreInfoData.playState) {
                    // changePlayState with isOnline false turns PLAY into STOP on the local path
                    // before clipping.
                    changePlayState(musicStoreInfoData, false);
                }
                if (null == MusicDataRepositoryImpl.instance().getMusicBeatConfigFromCache(musicStoreInfoData.id)
                        && !TextUtils.isEmpty(musicStoreInfoData.beatConfigPath)) {
                    onLoading();
                    // Success and failure both close the loading dialog and post the clip event,
                    // so clipping goes on without a beat config if the load fails.
                    Disposable disposable = MusicDataRepositoryImpl.instance()
                            .getMusicBeatConfigFromDisk(musicStoreInfoData.id, musicStoreInfoData.beatConfigPath)
                            .subscribe(beatConfig -> {
                                        onLoaded();
                                        Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicStoreInfoData));
                                    },
                                    throwable -> {
                                        KLog.e(TAG, "getMusicBeatConfig ", throwable);
                                        onLoaded();
                                        Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicStoreInfoData));
                                    });
                    disposables.add(disposable);
                } else {
                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicStoreInfoData));
                }
            } else {
                if (!checkNetToast()) {
                    return;
                }
                // A second tap on a row that is downloading returns false here, so no download
                // starts and the dialog is not shown.
                if (updateDownloadMusicState(holder, musicStoreInfoData)) {
                    mCore.startDownloadMusic(musicStoreInfoData, false);
                    mDownloadMusicInfo = musicStoreInfoData;
                    mStartDownloadType = DOWNLOAD_BY_CLIP;
                    showDownloadDialog();
                }
            }
            MusicStatistic.cutMusicClick(fromPath, String.valueOf(tabId), String.valueOf(musicStoreInfoData.id));
        }
    }

    /**
     * A finished track whose file exists is used at once, cropped first when required. Otherwise
     * it toggles a download of type DOWNLOAD_BY_USE, and refreshMusicDownloadState completes the
     * flow when the FINISH event arrives.
     */
    private void onMusicActionClick(View view, @NonNull ViewHolder holder) {
        final MusicStoreInfoData musicStoreInfoData = (MusicStoreInfoData) view.getTag();
        if (musicStoreInfoData != null) {
            if (IMusicStoreClient.DownLoadState.FINISH == musicStoreInfoData.state
                    && FileUtils.isFileExists(musicStoreInfoData.musicPath)) {
                showDownloadDialog();
                interceptUserMusic(musicStoreInfoData);
            } else {//网络畅通后走下面负责点击下载
                if (!checkNetToast()) {
                    return;
                }
                //开始下载并展示进度对话框
                if (updateDownloadMusicState(holder, musicStoreInfoData)) {
                    mCore.startDownloadMusic(musicStoreInfoData, false);
                    mDownloadMusicInfo = musicStoreInfoData;
                    mStartDownloadType = DOWNLOAD_BY_USE;
                    showDownloadDialog();
                }
            }
            MusicStatistic.useMusicClick(fromPath, String.valueOf(musicStoreInfoData.id), String.valueOf(tabId));
        }

    }

    private void onItemClick(View view) {

        final MusicStoreInfoData musicStoreInfoData = (MusicStoreInfoData) view.getTag(R.id.music_store_info_container_clicked);
        // The short-circuit order means a track that is playing can always be stopped, and a local
        // file can be played, without a network check. checkNetToast runs and toasts only when
        // neither holds.
        if (musicStoreInfoData != null && ((IMusicStoreClient.PlayState.PLAY == musicStoreInfoData.playState) ||
                FileUtils.isFileExists(musicStoreInfoData.musicPath) ||
                checkNetToast())) {
            // With no local file the track is streamed from its URL.
            changePlayState(musicStoreInfoData, !FileUtils.isFileExists(musicStoreInfoData.musicPath));
        }
    }

    private void setProviderNameTv(@NonNull ViewHolder holder, MusicStoreInfoData musicStoreInfoData) {
        holder.musicProviderTv.setText(mContext.getResources()
                .getString(R.string.music_store_music_provider, musicStoreInfoData.singer));
        // An empty singer hides the line, although its text is still set.
        holder.musicProviderTv.setVisibility(TextUtils.isEmpty(musicStoreInfoData.singer) ? View.GONE : View.VISIBLE);
    }

    private void showDownloadDialog() {
        // The context must be an Activity. The dialog is created once and reused; cancelling it
        // reverts the tracked download to NORMAL and clears the tracking.
        Activity activity = (Activity) mContext;
        if (mLoadingDialog == null) {
            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(mContext.getString(R.string.music_store_loading));
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnCancelListener(dialog -> {
                KLog.d(TAG, "onCancel");
                cancelDownloadState(mDownloadMusicInfo);
                resetDownloadState();
            });
        }
        // Showing the dialog on a finishing or destroyed activity is skipped, but the download it
        // was opened for still runs.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            mLoadingDialog.show();
        }

    }

    private void useMusic(MusicStoreInfoData musicStoreInfoData) {

        mCore.checkBeatConfig(musicStoreInfoData);
        Intent intent = new Intent();
        intent.putExtra("music_info", musicStoreInfoData);
        intent.putExtra("music_start_time", 0);
        // Integer division truncates; for example, 15500 gives 15.
        intent.putExtra("music_record_duration", mCore.getDuration(musicStoreInfoData.musicPath) / 1000);
        // Only these two paths launch the record screen with source "99". Every other path, null
        // included, hands the intent back to the caller. Both branches then finish the activity.
        if ("music_from_main".equals(fromPath) ||
                "music_from_push".equals(fromPath)) {
            intent.setClassName(RuntimeInfo.sContext,
                    "com.bi.minivideo.main.camera.record.RecordActivity");
            intent.putExtra("source_from",
                    "99");
            mContext.startActivity(intent);
        } else {
            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        }
        ((Activity) mContext).finish();
    }

    /**
     * Returns whether the network is connected, showing a toast only when it is not.
     */
    public boolean checkNetToast() {
        boolean isConnected = NetworkUtils.isNetworkConnected(RuntimeInfo.sContext);
        if (!isConnected) {
            ToastUtils.showText(mContext.getString(R.string.music_store_network_not_capable));
        }
        return isConnected;
    }

    @MessageBinding
    public void refreshMusicDownloadState(MSRefreshMusicDownloadStateEvent event) {
        // Only events for the tracked download are handled. After resetDownloadState clears the
        // tracking, later events are ignored.
        if (event.getMusic() != null && mDownloadMusicInfo != null
                && event.getMusic().id == mDownloadMusicInfo.id) {
            if (event.getMusic().state == IMusicStoreClient.DownLoadState.FINISH) {
                // The type recorded at click time decides how a finished download is used:
                // DOWNLOAD_BY_USE crops or uses it, while DOWNLOAD_BY_CLIP stops playback and
                // posts the clip event.
                if (mStartDownloadType == DOWNLOAD_BY_USE) {
                    interceptUserMusic(event.getMusic());
                } else if (mStartDownloadType == DOWNLOAD_BY_CLIP) {
                    if (IMusicStoreClient.PlayState.PLAY == event.getMusic().playState) {
                        changePlayState(event.getMusic(), false);
                    }
                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(event.getMusic()));
                    mCore.checkBeatConfig(event.getMusic());
                }
                // Runs after the branch above, so the dialog is hidden and the tracking is cleared
                // even when the activity has just been asked to finish.
                resetDownloadState();
            } else if (event.getMusic().state == IMusicStoreClient.DownLoadState.ERROR) {
                resetDownloadState();
            } else if (event.getMusic().state == IMusicStoreClient.DownLoadState.DOWNLOADING) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    // The progress is read from the tracked item, not from the event's copy.
                    mLoadingDialog.setProgress(mDownloadMusicInfo.musicProgress);
                }
            }
        }
    }

    private void interceptUserMusic(MusicStoreInfoData musicStoreInfoData) {
        // Crops from 0 to mClipTime only when the core asks for a real clip and a positive clip
        // time came from MusicStoreActivity.
        if (mCore.isNeedRealClip() && mClipTime > 0) {
            startCrop(musicStoreInfoData, musicStoreInfoData.musicPath, 0, mClipTime);
        } else {
            useMusic(musicStoreInfoData);
        }
    }

    /**
     * Type 0 matches neither download type, so a stray FINISH event could not pick one even if the
     * ids matched.
     */
    private void resetDownloadState() {
        mDownloadMusicInfo = null;
        mStartDownloadType = 0;
        if (mLoadingDialog != null) {
            mLoadingDialog.setProgress(0);
            mLoadingDialog.hide();
        }
    }

    /**
     * Runs only if the item is still DOWNLOADING. It does the same as the stop branch of
     * updateDownloadMusicState, but without redrawing the row.
     */
    private void cancelDownloadState(MusicStoreInfoData musicStoreInfoData) {
        if (musicStoreInfoData != null
                && IMusicStoreClient.DownLoadState.DOWNLOADING == musicStoreInfoData.state) {
            musicStoreInfoData.state = IMusicStoreClient.DownLoadState.NORMAL;
            //点击停止后重置进度值，后续如果再点击下载，也不用展示先前进度
            musicStoreInfoData.musicProgress = 0;
            mCore.updateCacheMusicInfoState(musicStoreInfoData);
        }
    }

    /**
     * Cancels crop and beat-config work still in flight and stops Sly delivery. Without this call,
     * late results could call useMusic or post events after the screen is gone.
     */
    public void onDestroy() {
        disposables.dispose();
        Sly.Companion.unSubscribe(this);
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Dismisses any dialog that is showing before showing the reused instance again. The context
     * must be a FragmentActivity.
     */
    public void onLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder().canceledOnTouchOutside(false).showFullScreen(true).build();
        }
        loadingDialog.show((FragmentActivity) mContext);
    }

    /**
     * A no-op when onLoading was never called, or when the dialog is no longer added.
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
     * Keeps the views of one row. The constructor stores the holder in the item view's tag so that
     * convert, onBindViewHolder and updateView find it again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //最外层容器
        View contentView;
        //封面区域
        MusicCoverContainerLayout musicContainer;
        //歌名
        TextView musicNameTv;
        //歌手
        TextView musicProviderTv;
        //歌词图标
        TextView musicLyricIcon;
        //下载剪切icon
        ImageView musicShoot;

        ImageView musicReport;
        //动作按钮
        TextView musicAction;
        //底部布局
        View musicBottom;
        //音乐长度
        TextView musicDuration;
        //上传歌手
        TextView uploadSinger;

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

        /**
         * musicReport, musicProviderTv and musicLyricIcon are not part of this check.
         */
        public boolean isInit() {
            return musicContainer != null && musicNameTv != null && musicShoot != null
                    && musicAction != null && musicBottom != null && musicDuration != null
                    && uploadSinger != null && contentView != null;
        }

    }


    @MessageBinding
    public void onMusicPrepareState(MusicPrepareEventArgs musicPrepareEventArgs) {
        // Any prepare value other than 2 sets prepareState to 1 on every item. Only the online
        // track's row is redrawn; other rows take the new value on their next bind.
        if (2 != musicPrepareEventArgs.mPrepareState) {
            // The loop variable shadows the field only inside the body; the list iterated is the
            // field mData.
            for (MusicStoreInfoData mData : mData) {
                mData.prepareState = 1;
            }
            if (null != mOnlinePlayData) {
                notifyPlayPrepareChange(mOnlinePlayData.id);
            }
        }

    }

    /**
     * Rows matching the id get prepareState 1 and are redrawn with the payload, so
     * onBindViewHolder updates only their cover.
     */
    public void notifyPlayPrepareChange(long changeId) {
        if (null != mData && !mData.isEmpty()) {
            for (int index = 0, count = mData.size(); index < count; index++) {
                MusicStoreInfoData musicStoreInfoData = mData.get(index);
                if (musicStoreInfoData != null && changeId == musicStoreInfoData.id) {
                    musicStoreInfoData.prepareState = 1;
                    try {
                        notifyItemChanged(index + getHeaderLayoutCount(), PAYLOAD_PLAYPARTION);
                    } catch (Exception e) {
                        KLog.e(TAG, "fresh fail");
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @MessageBinding
    public void onMusicFavoriteEvent(MusicFavoriteEventArgs musicFavoriteEventArgs) {
        for (MusicStoreInfoData musicStoreInfoData : mData) {
            // Only events with code 0 are applied. eventType 0 sets isCollected to 1, 1 sets it to
            // 0, and other types leave it unchanged. The whole list is refreshed once per matching
            // row.
            if (musicFavoriteEventArgs.code == 0 && musicStoreInfoData.id == musicFavoriteEventArgs.musicId) {
                if (musicFavoriteEventArgs.eventType == 0) {
                    musicStoreInfoData.isCollected = 1;
                } else if (musicFavoriteEventArgs.eventType == 1) {
                    musicStoreInfoData.isCollected = 0;
                }
                this.notifyDataSetChanged();
            }
        }
    }
}
