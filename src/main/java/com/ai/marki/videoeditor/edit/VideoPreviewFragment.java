/*
 * Wraps a child BaseVideoPreviewFragment and exposes it through the EffectHolder interface, so
 * editor code can drive playback, audio tracks, filters and rendering without holding the child
 * itself. Most methods pass straight through to previewFragment. Some go one level deeper, to the
 * child's BaseVideoView, for volume, speed, position and last-frame rendering. Calls must come
 * after onViewCreated, because only that method fills previewFragment. Only setAudioMuted,
 * setOnErrorListener and setAutoPlay check it for null; the other forwarding methods throw
 * NullPointerException if no child was found.
 */
package com.ai.marki.videoeditor.edit;

import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.EffectHolder;
import com.ai.marki.videoeditor.callback.MediaCallback;
import com.zalsaza.api.common.BaseVideoView;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.svplayer.MediaPlayer;

import tv.athena.klog.api.KLog;

public class VideoPreviewFragment extends VideoEditorBaseFragment implements EffectHolder {

    /**
     * The single target of every forwarding call below; it is assigned only in onViewCreated.
     */
    public BaseVideoPreviewFragment previewFragment;

    @Override
    public int getLayoutId() {
        return R.layout.video_editor_video_preview_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks the child up by tag instead of creating it, so it must already be attached under
        // that tag when this runs. If it is not, findFragmentByTag yields null, and the cast
        // assumes any match is a BaseVideoPreviewFragment.
        previewFragment = (BaseVideoPreviewFragment) getChildFragmentManager()
                .findFragmentByTag("base_video_preview_fragment");
    }


    public void initPlayer() {
        previewFragment.forceStart();
    }

    public BaseVideoView getVideoView() {
        return previewFragment.getVideoView();
    }

    public void setAudioPath(String path) {
        previewFragment.showCover(path);
    }

    public void setAudioMuted(boolean isMuted) {
        // Guarded, so this does nothing before onViewCreated or when no child was found.
        if (previewFragment != null) {
            previewFragment.setOperatorHidden(isMuted);
        }
    }

    public void setPlaybackPosition(int position) {
        previewFragment.seekTo(position);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        // Uses the same guard as setAudioMuted, so a listener passed before the child exists is
        // not stored anywhere and is lost.
        if (previewFragment != null) {
            previewFragment.setErrorListener(onErrorListener);
        }
    }

    public void setAutoPlay(boolean isAutoPlay) {
        if (previewFragment != null) {
            previewFragment.setRotateEnabled(isAutoPlay);
        }
    }


    public void setVideoPath(String videoPath) {
        // TextUtils.isEmpty treats null and "" alike; either is logged and dropped, and the
        // current video stays as it is.
        if (TextUtils.isEmpty(videoPath)) {
            KLog.w("VideoPreviewFragment", "videoPath is empty");
            return;
        }
        KLog.i("VideoPreviewFragment", "videoPath : " + videoPath);
        previewFragment.setVideoPath(videoPath);
    }

    @Override
    public int addAudioFileToPlay(String audioFilePath, long startTime, long endTime, boolean constant, long initialTime) {
        return previewFragment.addAudioFileToPlay(audioFilePath, startTime, endTime, constant, initialTime);
    }

    @Override
    public int addEffectAudioToPlay(int type, String[] audios) {
        return previewFragment.addEffectAudioToPlay(type, audios);
    }

    @Override
    public int addErasureAudioToPlay(int id) {
        return previewFragment.addErasureAudioToPlay(id);
    }

    @Override
    public int addMagicAudioToPlay(int effectId, String[] filePaths) {
        return previewFragment.addMagicAudioToPlay(effectId, filePaths);
    }

    @Override
    public void addVideoListener(MediaCallback callback) {
        previewFragment.addVideoListener(callback);
    }


    @Override
    public void disableMagicAudioCache() {
        previewFragment.disableMagicAudioCache();
    }

    @Override
    public String getAudioFilePath() {
        return previewFragment.getAudioFilePath();
    }

    @Override
    public int getCurrentVideoPosition() {
        // Reads the position from the child's video view, whereas getDuration asks the child
        // itself.
        return previewFragment.getVideoView().getCurrentVideoPostion();
    }

    @Override
    public RectF getCurrentVideoRect() {
        return previewFragment.getCurrentVideoRect();
    }

    @Override
    public int getDuration() {
        return previewFragment.getDuration();
    }

    @Override
    public VideoFilter getVideoFilter() {
        return previewFragment.getVideoFilter();
    }

    @Override
    public PlayerFilterSessionWrapper getVideoFilterWrapper() {
        return previewFragment.getVideoFilterWrapper();
    }

    @Override
    public Point getVideoPosition() {
        // Left and top are the video view's pixel offsets inside its parent, as set by Android
        // layout; before the first layout both are 0.
        return new Point(previewFragment.getVideoView().getLeft(),
                previewFragment.getVideoView().getTop());
    }

    @Override
    public Pair getVideoSize() {
        return previewFragment.getVideoSize();
    }

    @Override
    public boolean haveMicAudio() {
        return previewFragment.haveMicAudio();
    }

    @Override
    public boolean isPlaying() {
        return previewFragment.isPlaying();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the child's playback after the base fragment's own teardown; this throws if
        // previewFragment was never found.
        previewFragment.stop();
    }

    @Override
    public void pause() {
        previewFragment.pause();
    }

    @Override
    public void removeAudio(int id, boolean fadeOut) {
        previewFragment.removeAudio(id, fadeOut);
    }

    @Override
    public void removeAudio(int id) {
        previewFragment.removeAudio(id);
    }

    @Override
    public void removeVideoListener(MediaCallback callback) {
        previewFragment.removeVideoListener(callback);
    }

    @Override
    public void renderLastFrame() {
        previewFragment.getVideoView().renderLastFrame();
    }

    public void resetPlayer() {
        previewFragment.forceResume();
    }

    @Override
    public void resume() {
        previewFragment.resume();
    }

    @Override
    public void seekTo(long seekTime) {
        // Narrows to int before seeking, so values above Integer.MAX_VALUE wrap: 2147483648L
        // becomes -2147483648.
        previewFragment.seekTo((int) seekTime);
    }

    @Override
    public void setAudioVolume(int songId, float volume) {
        previewFragment.setAudioVolume(songId, volume);
    }

    @Override
    public void setBackgroundMusicVolume(float volume) {
        previewFragment.getVideoView().setBackgroundMusicVolume(volume);
    }

    @Override
    public void setLoopDuration(long duration) {
        previewFragment.setLoopDuration(duration);
    }

    @Override
    public void setLoopPlay(boolean loop) {
        previewFragment.setLoopPlay(loop);
    }

    @Override
    public void setMediaInfoRequireListener(IMediaInfoRequireListener listener) {
        previewFragment.getVideoView().setMediaInfoRequireListener(listener);
    }

    @Override
    public void setSpeed(float speed) {
        previewFragment.getVideoView().setPlaybackSpeed(speed);
    }

    @Override
    public void setVideoFilter(VideoFilter effectFilter) {
        previewFragment.setVideoFilter(effectFilter);
    }

    @Override
    public void setVideoSize(Pair size) {
        previewFragment.setVideoSize(size);
    }

    @Override
    public void setVideoVolume(float volume) {
        previewFragment.getVideoView().setVideoVolume(volume);
    }

    @Override
    public void setVolume(float videoVolume, float audioVolume) {
        // Sets the two volumes with separate calls on the same video view, which has the same
        // effect as calling setVideoVolume and then setBackgroundMusicVolume.
        previewFragment.getVideoView().setVideoVolume(videoVolume);
        previewFragment.getVideoView().setBackgroundMusicVolume(audioVolume);
    }

    @Override
    public void start() {
        previewFragment.start();
    }

    @Override
    public void startRepeatRender() {
        previewFragment.startRepeatRender();
    }

    @Override
    public void stop() {
        previewFragment.stop();
    }

    @Override
    public void stopPlayAudio(int id, int fadeoutTime) {
        previewFragment.stopPlayAudio(id, fadeoutTime);
    }

    @Override
    public void stopRepeatRender() {
        previewFragment.stopRepeatRender();
    }
}
