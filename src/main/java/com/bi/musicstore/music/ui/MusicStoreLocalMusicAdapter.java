/*
 * Backs a list of local music items, binding each row to a reusable holder and wiring its action
 * and shoot buttons. Tapping the action either passes the item straight to useMusic or first crops
 * the file. Cropping happens when the core asks for real clipping and a clip length is known: it
 * runs on an IO thread while a progress dialog tracks it, then calls useMusic on the main thread.
 * useMusic returns the choice to the hosting Activity, either as its result or by opening the
 * recording screen, and finishes it. Play-state changes go through changeMusicPlayState, which
 * updates the core's copies, redraws and posts a refresh event, and onDestroy disposes crops still
 * running.
 */
package com.bi.musicstore.music.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;
import com.dralavo.arch.observable.ObservableFactory;
import com.zalsaza.toolbox.file.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.util.FP;
import tv.athena.util.toast.ToastUtils;

public class MusicStoreLocalMusicAdapter extends BaseAdapter {
    private final List<MusicStoreInfoData> infoDataList = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * Core service looked up once per adapter; it decides whether clipping is needed, plays music,
     * reports durations and stores play states.
     */
    private final IMusicStoreCore mCore = Axis.Companion.getService(IMusicStoreCore.class);
    /**
     * Holds each crop subscription so onDestroy can dispose those still running; finished or
     * failed ones are removed as they end.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final Context mContext;
    /**
     * Crop length passed to startCrop; it stays 0 unless the context is a MusicStoreActivity, and
     * 0 makes interceptUserMusic skip cropping.
     */
    private int mClipTime;
    /**
     * Set through setMusicFromPath; useMusic compares it with two fixed values to choose where the
     * result goes, and sends it with the usage statistic.
     */
    private String mMusicFromPath;
    /**
     * Created lazily on the first crop and reused for later ones.
     */
    private CommonProgressDialog mLoadingDialog;

    public MusicStoreLocalMusicAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        if (context instanceof MusicStoreActivity) {
            mClipTime = ((MusicStoreActivity) context).getMusicDuration();
        }
    }

    /**
     * Appends to the current rows; when FP.isEmptyList reports the input empty, nothing changes
     * and no redraw happens.
     */
    public void addData(List<MusicStoreInfoData> infoData) {
        if (!FP.isEmptyList(infoData)) {
            this.infoDataList.addAll(infoData);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows, but an input that FP.isEmptyList reports empty keeps the old rows instead
     * of clearing them.
     */
    public void setData(List<MusicStoreInfoData> infoData) {
        if (!FP.isEmptyList(infoData)) {
            this.infoDataList.clear();
            this.infoDataList.addAll(infoData);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return infoDataList.size();
    }

    @Override
    public MusicStoreInfoData getItem(int position) {
        return infoDataList.get(position);
    }

    /**
     * Returns the backing list itself, so a caller that changes it must call notifyDataSetChanged.
     */
    public List<MusicStoreInfoData> getInfoDataList() {
        return infoDataList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its ViewHolder as its tag, so the view lookups below happen only
        // once per inflated row.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.layout_music_item_v2, parent, false);
            holder = new ViewHolder();
            holder.musicContainer = (MusicCoverContainerLayout) convertView.findViewById(R.id.music_cover_container);
            holder.musicAction = (TextView) convertView.findViewById(R.id.musicAction);
            holder.name = (TextView) convertView.findViewById(R.id.music_name);
            holder.singer = (TextView) convertView.findViewById(R.id.music_singer);
            holder.musicShoot = (ImageView) convertView.findViewById(R.id.musicShoot);
            holder.musicDuration = (TextView) convertView.findViewById(R.id.music_time);
            holder.providerTv = (TextView) convertView.findViewById(R.id.providedTv);
            holder.musicBottom = convertView.findViewById(R.id.musicBottom);
            holder.convertView = convertView;
            convertView.setTag(holder);
        }

        // Listeners are set again on every bind so a recycled row acts on the item now at this
        // position, not the one it showed before.
        MusicStoreInfoData music = infoDataList.get(position);
        holder.musicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                interceptUserMusic(music);
            }
        });
        holder.name.setText(music.name);
        holder.musicDuration.setText(formatTimeText(music.musicDuration));
        holder.providerTv.setVisibility(View.GONE);
        holder.singer.setVisibility(View.GONE);
        holder.musicShoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When this item is playing and its file still exists, changeMusicPlayState turns
                // PLAY into STOP before the clip event is posted; the event is posted in every
                // case.
                if (IMusicStoreClient.PlayState.PLAY == music.playState && FileUtils.checkFile(music.musicPath)) {
                    changeMusicPlayState(music);
                }
                // MusicStoreSearchActivity, through its Sly binder, is one receiver of this event
                // and opens the clip dialog for the item.
                Sly.Companion.postMessage(new MSMusicClipResponseEvent(music));
            }
        });
        setData(holder, music);
        return convertView;
    }

    private void interceptUserMusic(MusicStoreInfoData musicStoreInfoData) {
        // Real clipping runs only when the core requires it and a positive clip length is known,
        // cropping from 0 to mClipTime; otherwise the file is used whole.
        if (mCore.isNeedRealClip() && mClipTime > 0) {
            showDownloadDialog();
            startCrop(musicStoreInfoData, musicStoreInfoData.musicPath, 0, mClipTime);
        } else {
            useMusic(musicStoreInfoData);
        }
    }

    private void showDownloadDialog() {
        if (mLoadingDialog == null) {
            // Assumes the adapter was built with an Activity; if that Activity is finishing or
            // destroyed, no dialog is created or shown.
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(mContext.getString(R.string.music_store_loading));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @SuppressLint("CheckResult")
    private void startCrop(final MusicStoreInfoData musicStoreInfoData, String musicFilePath, final int start, final int end) {
        // The cropper runs on an IO thread and its results arrive on the main thread, so the
        // dialog and navigation calls in onNext happen on the main thread.
        ObservableFactory.fromMultiCall(new MyMusicCropperCall(musicStoreInfoData, musicFilePath, start, end))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMusicCropperCall.MusicCropperResult>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(MyMusicCropperCall.MusicCropperResult musicCropperResult) {
                        // A null or complete result ends the crop, and both drop the subscription
                        // from the composite, but only a complete one reaches useMusic. Any other
                        // result is a progress report.
                        if (musicCropperResult == null
                                || (musicCropperResult != null && musicCropperResult.complete)) {
                            if (musicCropperResult != null && musicCropperResult.complete) {
                                // 成功，返回路径
                                useMusic(musicCropperResult.musicStoreInfoData);
                            }
                            mDisposables.remove(disposable);
                        } else {
                            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                                // Progress is a fraction scaled to a percent, e.g. curProgress
                                // 0.42 gives 42.
                                mLoadingDialog.setProgress((int) (musicCropperResult.curProgress * 100.0F));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every crop failure shows the same toast, hides the dialog and drops the
                        // subscription.
                        ToastUtils.showText("unsupported format.");
                        if (mLoadingDialog != null) {
                            mLoadingDialog.hide();
                        }
                        mDisposables.remove(disposable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void useMusic(MusicStoreInfoData musicStoreInfoData) {
        // Calls playMusic with the play flag false before leaving the screen, and marks the item
        // as local for whoever reads the result.
        mCore.playMusic("", false);
        musicStoreInfoData.isFromLocal = true;
        Intent data = new Intent();
        data.putExtra("music_info", musicStoreInfoData);
        data.putExtra("music_start_time", 0);
        // The value from getDuration is divided by 1000 with integer division, e.g. 95500 becomes
        // 95.
        data.putExtra("music_record_duration", (mCore.getDuration(musicStoreInfoData.musicPath)) / 1000);
        if (mContext instanceof Activity) {
            // Entries from "music_from_main" or "music_from_push" open the recording screen by
            // class name and finish; any other source returns the intent as this Activity's
            // result. A non-Activity context skips both, but the statistic below is still sent.
            if (mMusicFromPath != null && (mMusicFromPath.equals("music_from_main")
                    || mMusicFromPath.equals("music_from_push"))) {
                data.setClassName(mContext, "com.bi.minivideo.main.camera.record.RecordActivity");
                data.putExtra("source_from", "99");
                mContext.startActivity(data);
                ((Activity) mContext).finish();
            } else {
                ((Activity) mContext).setResult(Activity.RESULT_OK, data);
                ((Activity) mContext).finish();
            }
        }
        MusicStatistic.localMusicUseClick(mMusicFromPath, musicStoreInfoData.name);
    }

    /**
     * 将容器中其他音乐的播放状态置为NORMAL
     */
    private void changeMusicInfoState(MusicStoreInfoData storeInfoData) {
        for (MusicStoreInfoData data : infoDataList) {
            if (data.id != storeInfoData.id) {
                data.playState = IMusicStoreClient.PlayState.NORMAL;
            }
        }
    }

    public void changeMusicPlayState(MusicStoreInfoData musicStoreInfoData) {
        // Toggles PLAY to STOP; any other state, including NORMAL, becomes PLAY.
        if (IMusicStoreClient.PlayState.PLAY == musicStoreInfoData.playState) {
            musicStoreInfoData.playState = IMusicStoreClient.PlayState.STOP;
        } else {
            musicStoreInfoData.playState = IMusicStoreClient.PlayState.PLAY;
        }
        // Both core copies get the new state and the rows redraw. Then playMusic is told to play
        // this path only when the new state is PLAY.
        mCore.updateLocalMusicInfoPlayState(musicStoreInfoData);
        mCore.updateCacheMusicInfoPlayState(musicStoreInfoData);
        notifyDataSetChanged();
        mCore.playMusic(musicStoreInfoData.musicPath,
                musicStoreInfoData.playState == IMusicStoreClient.PlayState.PLAY);

        Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(true));
    }

    private String formatTimeText(int timeInMilliseconds) {
        // Whole seconds are split into minutes and a remainder, both passed to the
        // music_store_duration format string. For example, 125000 gives 125, min 2 and 125 % 120 =
        // 5. When min is 0 the seconds are used as they are, which avoids a modulo by zero.
        int timeInSeconds = timeInMilliseconds / 1000;
        String timeS = mContext.getResources().getString(R.string.music_store_duration);
        int min = timeInSeconds / 60;
        int sec = min > 0 ? timeInSeconds % (min * 60) : timeInSeconds;
        return String.format(timeS, min, sec);
    }

    public void onDestroy() {
        // After dispose the composite also disposes anything added later, so a crop started after
        // this call is cancelled at once.
        mDisposables.dispose();
    }

    /**
     * Caches the views of one row; getView stores it as that row's tag.
     */
    public static class ViewHolder {
        View convertView;
        MusicCoverContainerLayout musicContainer;
        TextView musicAction;
        TextView name;
        TextView singer;
        ImageView musicShoot;
        TextView musicDuration;
        TextView providerTv;
        View musicBottom;

    }


    public void setMusicFromPath(String musicFromPath) {
        mMusicFromPath = musicFromPath;
    }

    /**
     * Overload that binds a single row: the bottom bar and shoot button show only in PLAY or STOP,
     * and the cover container gets the image, prepare state and play state.
     */
    public void setData(ViewHolder holder, MusicStoreInfoData musicStoreInfoData) {
        if (musicStoreInfoData.playState == IMusicStoreClient.PlayState.PLAY
                || musicStoreInfoData.playState == IMusicStoreClient.PlayState.STOP) {
            holder.musicBottom.setVisibility(View.VISIBLE);
            holder.musicShoot.setVisibility(View.VISIBLE);
        } else {
            holder.musicBottom.setVisibility(View.GONE);
            holder.musicShoot.setVisibility(View.GONE);
        }
        holder.musicContainer.changeState(musicStoreInfoData.imgUrl, musicStoreInfoData.prepareState, musicStoreInfoData.playState);
    }
}
