/*
 * Public music service, registered for IMusicStoreService and built by
 * IMusicStoreService$$AxisBinder. The data calls delegate to the MusicDataRepositoryImpl singleton
 * and return its Observables, and two of them move the subscription to the io scheduler. The two
 * launch methods build an Intent for MusicStoreActivity with the source and duration extras and
 * start it for a result with a slide animation. getMusicClipComponent only builds and configures
 * the clip dialog, and the caller shows it.
 */
package com.bi.musicstore.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bi.musicstore.R;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.ui.MusicClipCompoent;
import com.bi.musicstore.music.ui.MusicStoreActivity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tv.athena.annotation.ServiceRegister;
import tv.athena.klog.api.KLog;

/**
 * Description  :  音乐曲库对外Service服务
 */
@ServiceRegister(serviceInterface = IMusicStoreService.class)
public class MusicStoreApiService implements IMusicStoreService {

    private final static String TAG = "MusicStoreApiService";

    @Override
    public Observable<List<MusicStoreNavInfo>> requestMusicNav() {
        // subscribeOn moves the network work off the caller's thread. The caller still picks the
        // thread that observes the results.
        return MusicDataRepositoryImpl.instance().requestNavData().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MusicListData> requestMusicList(int tabId, long cursor, String musicName) {
        // Only tabId and cursor reach the repository.
        return MusicDataRepositoryImpl.instance().requestTabMusicListData(tabId, cursor).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MusicInfoDataResult> requestMusicDataById(long musicId) {
        return MusicDataRepositoryImpl.instance().requestMusicInfoData(musicId);
    }

    @Override
    public Observable<CollectResult> collectOrNotMusic(Long musicId, int isCollected) {
        // A null id is sent as 0 instead of being unboxed, which would throw NullPointerException.
        return MusicDataRepositoryImpl.instance().requestFavMusicData(musicId == null ? 0L : musicId, isCollected);
    }

    @Override
    public void launchMusicStoreActivityByFragment(Fragment fragment, int reqCode, int duration, String musicFrom) {
        Context context = fragment.getContext();
        // A fragment not attached to a context has nothing to build the Intent with, so the call
        // logs and returns without starting anything.
        if (null == context) {
            KLog.e(TAG, "launchMusicStoreActivityByFragment null == context");
            return;
        }
        Intent intent = new Intent(context, MusicStoreActivity.class);
        // The source extra is added only when the string is non-empty. With null or "" the
        // activity gets no music_from_path.
        if (!TextUtils.isEmpty(musicFrom)) {
            intent.putExtra("music_from_path", musicFrom);
        }
        // Unlike toMusicStoreActivityDefault, the duration is always put here, even when it is 0
        // or negative.
        intent.putExtra("record_duration", duration);
        // CLEAR_TOP together with SINGLE_TOP reuses a MusicStoreActivity already in the task. The
        // activities above it are cleared, and it gets the Intent instead of a second instance
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting through the fragment sends the result back to that fragment's onActivityResult
        // with reqCode.
        fragment.startActivityForResult(intent, reqCode, ActivityOptionsCompat.makeCustomAnimation(fragment.getContext(), R.anim.slide_in_from_right, R.anim.slide_out_from_left).toBundle());
    }

    @Override
    public void toMusicStoreActivityDefault(Context context, int reqCode, int duration, String musicFrom, int defaultNavigateId) {

        Intent intent = new Intent(context, MusicStoreActivity.class);
        if (!TextUtils.isEmpty(musicFrom)) {
            intent.putExtra("music_from_path", musicFrom);
        }
        // A duration of 0 or less is left out, so the activity falls back to its own default.
        if (duration > 0) {
            intent.putExtra("record_duration", duration);
        }
        // 0 is a valid tab id here, and only negative values are left out. For example, -1 means
        // no preselected tab.
        if (defaultNavigateId >= 0) {
            intent.putExtra("music_default_navigate_id", defaultNavigateId);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        try {
            // The Activity cast sits inside the try, so a context that is not an Activity is
            // logged here instead of crashing the caller.
            ActivityCompat.startActivityForResult((Activity) context, intent, reqCode, activityOptionsCompat.toBundle());
        } catch (Throwable ex) {
            KLog.e(TAG, "[rowan][start activity exception] parcel data too large!", ex);
        }
    }

    @Override
    public DialogFragment getMusicClipComponent(MusicStoreInfoData musicInfo, int clipType,
                                                OnMusicActionListener musicResState, boolean needRealClip, int duration,
                                                OnMusicClipListener listener, int musicStartTime,
                                                DialogDismissListener disMissListener) {

        // needRealClip and duration go to the factory, while the listeners and start time are
        // applied afterward with setters.
        MusicClipCompoent musicClipDialogFragment = MusicClipCompoent.newInstance(musicInfo, clipType, musicResState, needRealClip, duration);
        if (null != listener) {
            musicClipDialogFragment.setOnMusicClipListener(listener);
        }
        if (null != disMissListener) {
            musicClipDialogFragment.setDialogDismissListener(disMissListener);
        }
        // The start time is always set, even when it is 0, so a reused default never carries over.
        musicClipDialogFragment.setmMusicStartTime(musicStartTime);
        return musicClipDialogFragment;
    }

}
