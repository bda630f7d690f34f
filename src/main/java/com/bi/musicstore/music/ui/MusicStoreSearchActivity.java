/*
 * Search screen for music: it hosts a MusicStoreSearchFragment, opens the clip dialog when a clip
 * event arrives from Sly, and hands the chosen music back to its caller. launch passes the clip
 * duration and source path as extras. onCreate reads them into fields shared with the fragment and
 * the dialog, and onMusicActionDone packs the selection into the result before finishing. The Sly
 * subscription is made in onCreate and removed in onDestroy.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ai.marki.common.util.UiUtils;
import com.bi.musicstore.R;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.gyf.barlibrary.ImmersionBar;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;

public class MusicStoreSearchActivity extends AppCompatActivity implements OnMusicActionListener {

    private static String TAG = "MusicStoreSearchActivity";
    private ImmersionBar mImmersionBar;
    /**
     * Replaced from the "record_duration" extra in onCreate, which falls back to 20 when that
     * extra is missing.
     */
    private int mVideoClipDuration = 20;
    /**
     * Becomes null if the launching intent had no "music_from_path" extra; it is passed to the
     * fragment and to the statistic.
     */
    private String fromPath = "";

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.navigationBarColor(R.color.ms_color_666);
        mImmersionBar.statusBarColor(R.color.white);
        // Runs after the white status bar color is set, so on versions below M the
        // half-transparent color replaces it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //Android 6以上才支持黑色状态，低于6则设置为半透明
            mImmersionBar.statusBarColor(R.color.ms_color_status_bar_half_transparent);
        }
        mImmersionBar.init();
    }

    public static void launch(Activity activity, int requestCode, String fromPath, int videoClipDuration) {
        Intent intent = new Intent(activity, MusicStoreSearchActivity.class);
        intent.putExtra("record_duration", videoClipDuration);
        intent.putExtra("music_from_path", fromPath);
        // Started for a result, so setResult in onMusicActionDone reaches the caller under this
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public int getVideoClipDuration() {
        return mVideoClipDuration;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_music);
        initStatusBar();
        Sly.Companion.subscribe(this);
        mVideoClipDuration = getIntent().getIntExtra("record_duration", 20);
        fromPath = getIntent().getStringExtra("music_from_path");
        FragmentManager sfm = getSupportFragmentManager();

        MusicStoreSearchFragment fragment = (MusicStoreSearchFragment) sfm.findFragmentByTag("MusicStoreSearchFragment");
        // After recreation the fragment manager has already restored the fragment under this tag,
        // so a new one is added only when none is found.
        if (fragment == null) {
            fragment = MusicStoreSearchFragment.newInstance(fromPath, mVideoClipDuration);
            sfm.beginTransaction()
                    .add(R.id.fragment_container, fragment, "MusicStoreSearchFragment")
                    .commitAllowingStateLoss();
        } else {
            KLog.e(TAG, "find tag not empty onCreate");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onMusicActionDone(MusicStoreInfoData selMusic, int startTime, int duration, int from) {
        Intent data = new Intent();
        // The class name travels inside the result intent; this activity only sets it as the
        // result and does not start it.
        data.setClassName(this, "com.bi.minivideo.main.camera.record.RecordActivity");
        if (selMusic != null) {
            data.putExtra("music_info", selMusic);
        }
        // A negative start time or duration leaves that extra out of the result.
        if (startTime >= 0) {
            data.putExtra("music_start_time", startTime);
        }
        if (duration >= 0) {
            data.putExtra("music_record_duration", duration);
        }

        setResult(Activity.RESULT_OK, data);
        // The statistic is sent only when a music item was chosen, after the result is set.
        if (selMusic != null) {
            MusicStatistic.cutSearchMusicClick(fromPath, from + "", selMusic.id + "");
        }
        finish();
    }

    @Override
    public void onMusicActionClose(MusicStoreInfoData selMusic, int startTime) {

    }

    @MessageBinding
    public void onMusicClipResponse(MSMusicClipResponseEvent msMusicClipResponse) {
        // Taps that UiUtils.isFastClick flags are ignored and items without a music path are
        // skipped. The tag lookup keeps a second clip dialog from opening over the first.
        if (!UiUtils.isFastClick()) {
            MusicStoreInfoData musicStoreInfoData = msMusicClipResponse.getMusicInfo();
            if ((null != musicStoreInfoData) && (!FP.isEmptyText(musicStoreInfoData.musicPath))) {
                Fragment musicClipFragment = getSupportFragmentManager().findFragmentByTag("MusicClipCompoent");
                if (null == musicClipFragment) {
                    // The clip length is the smaller of the video clip duration and the music
                    // duration, e.g. min(20, 15000) gives 20.
                    MusicClipCompoent.newInstance(musicStoreInfoData, Math.min(mVideoClipDuration, musicStoreInfoData.musicDuration), this, true, 0).show(getSupportFragmentManager(), "MusicClipCompoent");
                }
                KLog.i(TAG, "onMusicClipResponse path:%s", musicStoreInfoData.musicPath);
            }
        }
    }
}
