/*
 * Shows one music category in a MusicStoreTypeFragment and returns the clip the user picks. It is
 * started for result through launch, which passes the duration, the source tag and the nav info
 * under MusicStoreActivity's keys. A Sly clip-response event opens a clip dialog, with a
 * fast-click guard and at most one dialog at a time. The dialog reports to onMusicActionDone,
 * which sets the result and finishes; MusicStoreActivity then forwards an OK result under its
 * request code.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.ai.marki.common.util.UiUtils;
import com.bi.musicstore.R;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.gyf.barlibrary.ImmersionBar;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;

public class MusicStoreCategoryActivity extends AppCompatActivity implements OnMusicActionListener {
    public static String TAG = "MusicStoreSearchActivity";
    private ImmersionBar mImmersionBar;
    /**
     * Holds 20 until onCreate reads the RECORD_DURATION extra.
     */
    private int mVideoClipDuration = MusicStoreActivity.RECORD_VIDEO_DURATION;

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.navigationBarColor(R.color.ms_color_666);
        mImmersionBar.statusBarColor(R.color.white);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarColor(R.color.ms_color_status_bar_half_transparent);
        }
        mImmersionBar.init();
    }

    /**
     * NAV_ID carries the whole nav info object, which onCreate reads back with getParcelableExtra.
     */
    public static void launch(Activity ctx, int requestCode, String musicFromPath, int duration, MusicStoreNavInfo info) {
        Intent intent = new Intent(ctx, MusicStoreCategoryActivity.class);
        intent.putExtra(MusicStoreActivity.RECORD_DURATION, duration);
        intent.putExtra(MusicStoreActivity.MUSIC_FROM_PATH, musicFromPath);
        intent.putExtra(MusicStoreActivity.NAV_ID, info);
        ctx.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so the layout's vector resources can inflate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Sly.Companion.subscribe(this);
        setContentView(R.layout.activity_category_music);
        initStatusBar();
        Intent intent = getIntent();
        mVideoClipDuration = intent.getIntExtra(MusicStoreActivity.RECORD_DURATION, MusicStoreActivity.RECORD_VIDEO_DURATION);
        String from = intent.getStringExtra(MusicStoreActivity.MUSIC_FROM_PATH);
        MusicStoreNavInfo info = intent.getParcelableExtra(MusicStoreActivity.NAV_ID);
        MusicStoreTypeFragment musicStoreTypeFragment = MusicStoreTypeFragment.newInstance(info, from, mVideoClipDuration);
        // After recreation the fragment manager restores the tagged fragment itself, so a new one
        // is added only when none exists.
        if (getSupportFragmentManager().findFragmentByTag(MusicStoreTypeFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, musicStoreTypeFragment, MusicStoreTypeFragment.TAG).commitAllowingStateLoss();
        } else {
            KLog.e(TAG, "find tag not empty onCreate");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set in onCreate, so it is non-null whenever onCreate completed.
        mImmersionBar.destroy();
        Sly.Companion.unSubscribe(this);
    }

    @Override
    public void onMusicActionDone(MusicStoreInfoData musicInfo, int startPos, int clipDuration, int musicClipWidth) {
        Intent data = new Intent();
        // The Intent is only handed back through setResult here; the caller decides what to do
        // with it.
        data.setClassName(this, "com.bi.minivideo.main.camera.record.RecordActivity");
        if (musicInfo != null) {
            data.putExtra("music_info", musicInfo);
        }
        // Negative values are left out of the result.
        if (startPos >= 0) {
            data.putExtra("music_start_time", startPos);
        }
        if (clipDuration >= 0) {
            data.putExtra("music_record_duration", clipDuration);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onMusicActionClose(MusicStoreInfoData musicInfo, int musicClipWidth) {
    }

    @MessageBinding
    public void onMusicClipResponse(MSMusicClipResponseEvent event) {
        // 防止连续点击生生成很多MusicClipComponent
        if (UiUtils.isFastClick()) {
            return;
        }
        MusicStoreInfoData musicInfo = event.getMusicInfo();
        if (musicInfo != null && !TextUtils.isEmpty(musicInfo.musicPath)) {
            // The tag lookup keeps at most one clip dialog open.
            if (getSupportFragmentManager().findFragmentByTag("MusicClipCompoent") == null) {
                // The clip length is capped by the track length: a 20 s recording with a 15 s
                // track gives 15.
                MusicClipCompoent.newInstance(musicInfo, Math.min(mVideoClipDuration, musicInfo.musicDuration),
                        this, true, 0).show(getSupportFragmentManager(), "MusicClipCompoent");
            }
            KLog.i(TAG, "onMusicClipResponse path:%s", musicInfo.musicPath);
        }
    }
}
