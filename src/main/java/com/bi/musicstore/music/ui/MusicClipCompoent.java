/*
 * Shows a bottom-anchored dialog where the user drags a waveform to pick which stretch of a
 * downloaded track, mRecordDuration seconds long, will be used. The arguments bundle built by
 * newInstance is read in onCreateView, which wires the views, measures the track, and starts
 * playback through the IMusicStoreCore service. MusicWaveLayout reports drags through
 * onMusicScrolling, which stores the start in milliseconds, and onMusicScrollDone, which seeks
 * playback. On Done the choice goes to the OnMusicActionListener, either at once or after an
 * RxJava crop job with a progress dialog. The generated SlyBinder calls playMusicRefresh to swap
 * in a newly finished download.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bi.musicstore.R;
import com.bi.musicstore.music.DialogDismissListener;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.OnMusicClipListener;
import com.bi.musicstore.music.event.MSPlayMusicRefreshEvent;
import com.bi.musicstore.music.repo.MusicBeatConfig;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.ui.widget.BaseDialogFragment;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;
import com.dralavo.arch.observable.ObservableFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.klog.api.KLog;
import com.dralavo.commonutil.util.DensityUtil;
import tv.athena.util.common.ScreenUtils;
import tv.athena.util.common.FileUtils;
import tv.athena.util.toast.ToastUtils;

public class MusicClipCompoent extends BaseDialogFragment implements OnMusicScrollListener {

    /**
     * Argument keys shared by newInstance, onCreateView, onStart and the crop callbacks, so a
     * writer and its reader must use the same constant.
     */
    public static final String TAB_ID = "tab_id";
    /**
     * 是否需要背景图
     */
    public static final String NEED_BG = "need_bg";

    public static final String CONSTANT_MUSIC_PATH = "constant_music_info";
    public static final String FROM_PATH  = "from_path";


    /**
     * The waveform view owns scroll, play-head animation and beat markers; this class only feeds
     * it durations and reacts to its scroll callbacks.
     */
    private MusicWaveLayout waveView;
    private TextView mMusicStartTime;
    private TextView mMusicEndTime;
    private ImageView mMusicAction;
    private TextView mMusicText;
    private TextView mMusicName;
    private ImageView mMusicCancel;
    // 记录时长（秒）
    private int mRecordDuration;
    /**
     * Held so that onDestroy can cancel a running crop and its callbacks stop touching a destroyed
     * fragment.
     */
    private Disposable cropDisposable;
    /**
     * Set by newInstance and cleared by clearEnv; every Done and Cancel path checks it for null,
     * so after clearEnv further clicks report nothing.
     */
    private OnMusicActionListener onMusicActionListener;
    private CommonProgressDialog mLoadingDialog;
    private MusicStoreInfoData mMusicInfo;
    private OnMusicClipListener mOnMusicClipListener;
    private DialogDismissListener mDialogDismissListener;
    /**
     * Guards onMusicScrollDone so playMusic is issued once and later scrolls only seek.
     */
    private boolean hasPlayMusic;
    private Disposable mBeatConfigDisposable;
    private Disposable defaultConfigDisposable;
    /**
     * Chosen start in milliseconds, used by scorollToByTime, seekMusic, formatTimeText and the
     * result callbacks.
     */
    private int mMusicStartPosition;
    /**
     * Full track length in milliseconds read from file metadata; it stays 0 if metadata cannot be
     * read.
     */
    private int mMusicDuration;
    private String musicPath;

    /**
     * Loaded lazily from resources and then reused, and filled only while the fragment is
     * attached.
     */
    private String mFormatString;
    public final static String TAG = "MusicClipCompoent";

    /**
     * Drops the listener after a result or close was reported, so a later crop callback or
     * onDestroy cannot report twice.
     */
    private void clearEnv() {
        if (onMusicActionListener != null) {
            KLog.i(TAG, "onDestory onMusicActionListener");
            onMusicActionListener = null;
        }
    }

    /**
     * Beat markers come from the repository cache only, keyed by track id; with or without them
     * playback starts the same way, and only the markers drawn differ.
     */
    private void initMusicData() {
        if (null == mMusicInfo) {
            return;
        }
        MusicBeatConfig config = MusicDataRepositoryImpl.instance()
                .getMusicBeatConfigFromCache(mMusicInfo.id);

        if (null != config) {
            KLog.d(TAG, "MusicBeatConfig id %s name %s has beat config", mMusicInfo.id, mMusicInfo.name);
            waveView.setBeatData(config.mPcmInfos);
            initStartMusic();
        } else {
            KLog.w(TAG, "MusicBeatConfig id %s name %s no beat config", mMusicInfo.id, mMusicInfo.name);
            waveView.setBeatData(null);
            initStartMusic();
        }
    }

    /**
     * Reads the duration straight from the audio file, so it also works for a track swapped in by
     * playMusicRefresh. For a 15 s recording and a 10000 ms track, 10000 < 15000 shows the
     * cannot-scroll hint, since the whole track is shorter than the cut.
     */
    private void initMusicUI(boolean needStart) {
        if (!needStart) {
            waveView.stop(false);
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(musicPath);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // A parse or read failure is only logged and leaves the previous duration in place.
            mMusicDuration = Integer.parseInt(value);
        } catch (Exception e) {
            KLog.e(TAG, "initMusicUI error=" + e.toString());
        }
        mMusicStartTime.setText(formatTimeText(0));
        mMusicEndTime.setText(formatTimeText(mRecordDuration * 1000));
        if (mMusicDuration < mRecordDuration * 1000) {
            mMusicText.setText(getResources().getString(R.string.music_store_clip_refused_scrolled));
        } else {
            mMusicText.setText(getResources().getString(R.string.music_store_clip_can_scrolled));
        }
        waveView.setMusicDurtion(mMusicDuration);
    }

    /**
     * A preset start from setmMusicStartTime scrolls the waveform, which plays once
     * onMusicScrollDone fires; with no preset, playback starts at 0 right away and the flag stops
     * onMusicScrollDone from starting it again.
     */
    private void initStartMusic() {
        if (mMusicStartPosition > 0) {
            waveView.scorollToByTime(mMusicStartPosition);
        } else {
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicPath, true);
            hasPlayMusic = true;
            waveView.start(0);
        }
    }

    /**
     * Packs the track, cut length in seconds, dim flag and tab index into the arguments; the
     * listener is not in the bundle, so a fragment rebuilt by the system has none.
     */
    public static MusicClipCompoent newInstance(MusicStoreInfoData musicInfo, int recordDuration, OnMusicActionListener onMusicActionListener, boolean needBg, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONSTANT_MUSIC_PATH, musicInfo);
        bundle.putInt("record_duration", recordDuration);
        bundle.putBoolean(NEED_BG, needBg);
        bundle.putInt(TAB_ID, index);
        MusicClipCompoent musicClipCompoent = new MusicClipCompoent();
        musicClipCompoent.setArguments(bundle);
        musicClipCompoent.setOnMusicActionListener(onMusicActionListener);
        return musicClipCompoent;
    }

    /**
     * Same as the other factory, plus a from-path string stored under FROM_PATH.
     */
    public static MusicClipCompoent newInstance(MusicStoreInfoData musicInfo, int recordDuration, OnMusicActionListener onMusicActionListener, boolean needBg, int index, String fromPath) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONSTANT_MUSIC_PATH, musicInfo);
        bundle.putInt("record_duration", recordDuration);
        bundle.putBoolean(NEED_BG, needBg);
        bundle.putInt(TAB_ID, index);
        bundle.putString(FROM_PATH, fromPath);
        MusicClipCompoent musicClipCompoent = new MusicClipCompoent();
        musicClipCompoent.setArguments(bundle);
        musicClipCompoent.setOnMusicActionListener(onMusicActionListener);
        return musicClipCompoent;
    }

    /**
     * Builds the progress dialog once and reuses it; if the host activity is gone or finishing,
     * nothing is shown.
     */
    private void showDownloadDialog() {
        if (null == mLoadingDialog) {
            Activity activity = getActivity();
            if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(null);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    /**
     * Runs MyMusicCropperCall on the io scheduler and delivers its results on the main thread,
     * where views and the dialog can be touched.
     */
    private void startCrop(String path, int srcStart, int duration) {
        ObservableFactory.fromMultiCall(new MyMusicCropperCall(mMusicInfo, path, srcStart, duration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMusicCropperCall.MusicCropperResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the user gets a toast, the progress dialog and this dialog
                        // close, and the listener is dropped without being told.
                        ToastUtils.show(R.string.music_store_crop_music_fail);
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.hide();
                        }
                        if (isAdded()) {
                            MusicClipCompoent.this.hide();
                        }
                        clearEnv();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe fires before any result, so the progress dialog is already
                        // up when the first progress arrives.
                        cropDisposable = d;
                        MusicClipCompoent.this.showDownloadDialog();
                    }

                    @Override
                    public void onNext(MyMusicCropperCall.MusicCropperResult musicCropperResult) {
                        // Partial results carry a fraction; curProgress 0.42 shows as 42.
                        if (null != musicCropperResult && !musicCropperResult.complete) {
                            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                mLoadingDialog.setProgress((int) (musicCropperResult.curProgress * 100));
                            }
                        } else if (null != musicCropperResult && musicCropperResult.complete) {
                            // Reports the cropped track from the result, not mMusicInfo, with the
                            // start and the full length in seconds, e.g. 183500 ms gives 183.
                            MusicClipCompoent.this.hideProgress();
                            int tabId = MusicClipCompoent.this.getArguments().getInt(TAB_ID, 0);
                            int i = mMusicDuration / 1000;
                            if(onMusicActionListener != null){
                                onMusicActionListener.onMusicActionDone(musicCropperResult.musicStoreInfoData, mMusicStartPosition, i, tabId);
                            }
                            if (isAdded()) {
                                MusicClipCompoent.this.hide();
                            }
                            clearEnv();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancel here comes from the back key, since outside touches were turned off in
     * onCreateDialog; it stops playback of this track only.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Axis.Companion.getService(IMusicStoreCore.class).stopMusicByPath(musicPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar);
    }

    /**
     * Full width (-1) and 172 dp high at the bottom; the window starts not focusable while
     * immersive flags are set, and onStart clears that flag again.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);  //添加动画
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setLayout(-1, DensityUtil.dp2px(172));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setImmersiveSticky();
        return dialog;
    }

    /**
     * Arguments must be set before this runs, as everything below reads them; with a null track
     * musicPath stays null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMusicInfo = getArguments().getParcelable(CONSTANT_MUSIC_PATH);
        mRecordDuration = getArguments().getInt("record_duration");
        if (mMusicInfo != null) {
            musicPath = mMusicInfo.musicPath;
            KLog.i(TAG, "mMusicInfo [" + mMusicInfo.toString() + "], mRecordDuration [" + mRecordDuration + "]");
        }

        View rootView = inflater.inflate(R.layout.layout_music_clip_dialog, container, false);
        //开始结束时间
        mMusicStartTime = rootView.findViewById(R.id.music_clip_start_time);
        mMusicEndTime = rootView.findViewById(R.id.music_clip_end_time);
        //点击完成
        mMusicAction = rootView.findViewById(R.id.music_clip_action);
        //是否支持滑动
        mMusicText = rootView.findViewById(R.id.music_clip_text);
        mMusicName = rootView.findViewById(R.id.music_clip_name);
        mMusicCancel = rootView.findViewById(R.id.music_clip_cancel);
        waveView = rootView.findViewById(R.id.music_wave_layout);
        waveView.setOnMusicScrollListener(this);
        waveView.setCutMusicDuring(mRecordDuration);
        waveView.setOnePageWidth(ScreenUtils.getScreenWidth());

        // NoDoubleClickListener keeps fast repeat taps from reporting twice.
        mMusicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(onMusicActionListener != null){
                    KLog.i(TAG, "MusicClipComponent Done click %s", mMusicInfo);
                    int i = mMusicDuration / 1000;
                    // Playback stops before any crop so the file isn't in use while the core
                    // service decides how to cut it.
                    Axis.Companion.getService(IMusicStoreCore.class).stopMusicByPath(musicPath);
                    //是否需要裁剪音乐
                    if (Axis.Companion.getService(IMusicStoreCore.class).isNeedRealClip()) {
                        // The crop gets the start in milliseconds but the length in seconds,
                        // unlike the direct path, which reports the full track length.
                        MusicClipCompoent.this.startCrop(musicPath, mMusicStartPosition, mRecordDuration);
                    } else {
                        int tabId = getArguments().getInt(TAB_ID, 0);
                        if(onMusicActionListener != null){
                            onMusicActionListener.onMusicActionDone(mMusicInfo, mMusicStartPosition, i, tabId);
                        }
                        if (isAdded()) {
                            MusicClipCompoent.this.hide();
                        }
                        clearEnv();
                    }
                }
            }

        });
        // Hides before reporting close, so the listener sees the dialog already going away.
        mMusicCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                KLog.i(TAG, "MusicClipComponent cancel click %s", mMusicInfo);
                Axis.Companion.getService(IMusicStoreCore.class).stopMusicByPath(musicPath);
                MusicClipCompoent.this.hide();
                if(onMusicActionListener != null){
                    onMusicActionListener.onMusicActionClose(mMusicInfo, mMusicDuration / 1000);
                }
                clearEnv();
            }

        });
        // Order matters: the duration must be known before initMusicData, because the waveform
        // needs it before it can scroll or start.
        initMusicUI(true);
        Axis.Companion.getService(IMusicStoreCore.class).checkBeatConfig(mMusicInfo);
        initMusicData();
        return rootView;
    }

    /**
     * Cancels pending subscriptions first so no callback reaches views after the waveform is torn
     * down.
     */
    @Override
    public void onDestroy() {
        if (mBeatConfigDisposable != null && !mBeatConfigDisposable.isDisposed()) {
            mBeatConfigDisposable.dispose();
            mBeatConfigDisposable = null;
        }
        if (defaultConfigDisposable != null && !defaultConfigDisposable.isDisposed()) {
            defaultConfigDisposable.dispose();
            defaultConfigDisposable = null;
        }
        if (cropDisposable != null && !cropDisposable.isDisposed()) {
            cropDisposable.dispose();
            cropDisposable = null;
        }
        waveView.onDeatroy();
        clearEnv();
        super.onDestroy();
    }

    /**
     * Runs for every way the dialog closes, including Done, Cancel, a crop error and the back key.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != mDialogDismissListener) {
            mDialogDismissListener.onDisMiss();
        }
    }

    /**
     * Called when a drag settles; playback starts once if needed, then seeks to the new start and
     * the play-head animation restarts from that point.
     */
    @Override
    public void onMusicScrollDone(int startPosition, int duration) {
        //当滑动播放完成后，进行音乐歌曲播放处理
        KLog.i(TAG, " " +
                "onMusicStartPosition startMusicPosition : " + startPosition + ", startPosition : " + duration);
        if (!hasPlayMusic) {
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicPath, true);
            hasPlayMusic = true;
        }
        Axis.Companion.getService(IMusicStoreCore.class).seekMusic(startPosition);
        waveView.start(duration);
        if (null != mOnMusicClipListener) {
            mOnMusicClipListener.onMusicStart();
        }
    }

    /**
     * Updates the labels live during a drag; a start of 30500 ms with a 15 s cut gives min 0 sec
     * 30 and min 0 sec 45.
     */
    @Override
    public void onMusicScrolling(int startPosition) {
        mMusicStartPosition = startPosition;
        mMusicStartTime.setText(formatTimeText(startPosition));
        mMusicEndTime.setText(formatTimeText(startPosition + mRecordDuration * 1000));
    }

    /**
     * 以分钟 秒显示具体的开始结束时间
     */
    private String formatTimeText(int time) {
        if (isAdded() && TextUtils.isEmpty(mFormatString)) {
            mFormatString = getResources().getString(R.string.music_store_duration);
        }
        int second = time / 1000;
        int min = second / 60;
        if (min > 0) {
            second = second % (min * 60);
        }
        return String.format(mFormatString, min, second);
    }

    /**
     * The waveform resumes before the super call, and the immersive flags are set again because
     * the system may have shown its bars while the dialog was away.
     */
    @Override
    public void onResume() {
        waveView.resume();
        super.onResume();
        setImmersiveSticky();
    }

    /**
     * Hides the status and navigation bars in sticky mode so a swipe shows them only briefly; it
     * does nothing before the dialog window exists.
     */
    public void setImmersiveSticky() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getDialog().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Resets progress to 0 so a later crop reusing the same dialog starts from empty.
     */
    private void hideProgress() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.setProgress(0);
            mLoadingDialog.hide();
        }
    }

    /**
     * Dismisses even after the state was saved, since crop results can arrive then; any exception
     * is only printed.
     */
    private void hide() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dim amount follows NEED_BG, which defaults to true (0.7); focus is given back after
     * onCreateDialog set the window not focusable.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            boolean needBg = getArguments().getBoolean(NEED_BG, true);
            if (needBg) {
                windowParams.dimAmount = 0.7f;
            } else {
                windowParams.dimAmount = 0.0f;
            }
            window.setAttributes(windowParams);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public void setOnMusicActionListener(OnMusicActionListener onMusicActionListener) {
        this.onMusicActionListener = onMusicActionListener;
    }

    /**
     * Called by the generated SlyBinder when an MSPlayMusicRefreshEvent is dispatched; only a
     * finished download whose file exists replaces the current track, and waveform and labels are
     * then rebuilt from the new file.
     */
    @MessageBinding(scheduler = 2)
    public void playMusicRefresh(MSPlayMusicRefreshEvent refresh) {
        MusicStoreInfoData refreshMusic = refresh.getRefreshMusic();
        if (refreshMusic != null && refreshMusic.state == IMusicStoreClient.DownLoadState.FINISH && FileUtils.isFileExists(refreshMusic.musicPath)) {
            KLog.i(TAG, "playMusicRefresh : " + refreshMusic.toString());
            mMusicInfo = refreshMusic;
            musicPath = refreshMusic.musicPath;
            initMusicUI(false);
        }
    }

    /**
     * Stops the waveform while hidden; onResume resumes it.
     */
    @Override
    public void onStop() {
        super.onStop();
        waveView.stop(true);
    }

    /**
     * Takes a start in milliseconds; it has effect only if set before onCreateView, where
     * initStartMusic reads it.
     */
    public void setmMusicStartTime(int startTime) {
        this.mMusicStartPosition = startTime;
    }

    public void setOnMusicClipListener(OnMusicClipListener onMusicClipListener) {
        this.mOnMusicClipListener = onMusicClipListener;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.mDialogDismissListener = dialogDismissListener;
    }

    /**
     * Replaces the whole arguments bundle, so record duration, tab id and background flag are no
     * longer in it; a null or empty string leaves the bundle as it was.
     */
    public void resetMusic(String InfoData) {
        if (TextUtils.isEmpty(InfoData)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(CONSTANT_MUSIC_PATH, InfoData);
        this.setArguments(bundle);
    }
}
