/*
 * Hosts a video preview: it binds the preview views in onViewCreated, then in onActivityCreated
 * loads the path, filter, cover, layout and sync settings from the fragment arguments, and routes
 * player messages and render-start events back into its own play state. The playing flag is the
 * shared state: setPlaying stores it, switches the play button and operator overlay, notifies
 * every registered MediaCallback and, when playing, re-arms a 30 ms progress ticker on the
 * fragment handler. Clicks on the video, cover or operator area toggle pause and resume, and a
 * pause caused by the lifecycle is remembered so onResume can restart playback. Many other public
 * methods forward directly to the BaseVideoView.
 */
package com.ai.marki.videoeditor.edit;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.marki.common.widget.TranslucentRoundView;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.MediaCallback;
import com.ai.marki.videoeditor.utils.VideoSize;
import com.ai.marki.videoeditor.widget.VePlayButton;
import com.bumptech.glide.Glide;
import com.dralavo.log.LogHelper;
import com.zalsaza.api.common.BaseVideoView;
import com.zalsaza.api.process.IFaceMeshAvatarListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.svplayer.MediaPlayer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.athena.klog.api.KLog;

public class BaseVideoPreviewFragment extends VideoEditorBaseFragment implements View.OnClickListener {
    private static final String TAG = "BaseVideoPreviewFragment";
    public View operatorView;
    /**
     * video loop player
     */
    public boolean loopPlay;
    /**
     * Loop cut-off compared against the player position on each tick; -1, or any value not above
     * zero, turns off the early jump back to the start, leaving only the restart on completion.
     */
    public long loopDuration = -1;
    /**
     * Set by onPause only when playback was running, so onResume restarts only the sessions that
     * the lifecycle interrupted.
     */
    public boolean pausedByLifecycle;
    //用来标记pauseed是不是“用户触发的，pauseed方法调用”。
    public boolean pausedByUser = false;
    /**
     * Written only through setPlaying or the error path, and read by the ticker, completion
     * handling and lifecycle callbacks.
     */
    public AtomicBoolean playing = new AtomicBoolean(false);
    public ImageView coverView;
    public VideoFilter videoFilter;
    public FrameLayout container;
    public String videoPath = "";
    /**
     * Callbacks are notified in registration order; duplicates are not filtered, so a listener
     * added twice gets each event twice.
     */
    public List<MediaCallback> listeners = new LinkedList<>();
    /**
     * Reposts itself every 30 ms while playing; once isPlaying turns false it returns without
     * reposting, so the loop stays stopped until scheduleProgress is called again.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) {
                KLog.i(TAG, "onProgress but not playing");
                return;
            }

            int current = videoView.getCurrentVideoPostion();
            int total = videoView.getDuration();

            for (MediaCallback callback : listeners) {
                callback.onProgress(current, total);
            }
            // Early loop: with loopPlay on and loopDuration 5000, a position of 5010 makes the
            // player pause, seek to 0 and start again without waiting for completion; playing
            // stays true, so ticking continues.
            if (loopPlay && loopDuration > 0
                    && current >= loopDuration) {
                videoView.pause();
                videoView.seekTo(0);
                videoView.start();
            }

            getHandler().postDelayed(this, 30);
        }
    };
    public BaseVideoView videoView;
    public VePlayButton playButton;

    public boolean rotateEnabled = true;
    public boolean started = false;
    public TextView startTipsView;
    public boolean operatorHidden = false;
    public TranslucentRoundView maskView;
    public float videoRatio = -0;

    /**
     * Restarts playback unless the user paused it; a player exception is printed and swallowed
     * before setPlaying or the flag reset run, leaving both playing and pausedByUser as they were.
     */
    public void forceResume() {
        KLog.i(TAG, "forceResume");
        try {
            if (!pausedByUser) {
                videoView.start();
                setPlaying(true);
            }
            pausedByUser = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike start, ignores the started flag: it always hides the cover and plays from position 0.
     */
    public void forceStart() {
        KLog.i(TAG, "forceStart");
        coverView.setVisibility(View.INVISIBLE);
        videoView.seekTo(0);
        videoView.start();
        setPlaying(true);
    }

    /**
     * Pairs the decoded video dimensions with the container's measured width and laid-out height,
     * in the same shape setVideoSize reads: video first, container second.
     */
    public Pair getVideoSize() {
        VideoSize videoSize = new VideoSize(videoView.getVideoWidth(), videoView.getVideoHeight());
        VideoSize containerSize = new VideoSize(container.getMeasuredWidth(), container.getHeight());
        LogHelper.error(TAG, "getVideoSize videoSize: " + videoSize.toString() + ", containerSize:" + containerSize.toString());
        return new Pair(videoSize, containerSize);
    }

    public BaseVideoView getVideoView() {
        return videoView;
    }

    /**
     * Receives player messages through the listener installed in setVideoPath; only prepared,
     * completed and error do more than log.
     */
    public final void handlePlayerMessage(Message msg) {

        switch (msg.what) {
            case BaseVideoView.MediaPlayerListener.MSG_PLAY_BUFFERING_START:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_BUFFERING_START");
                break;
            case BaseVideoView.MediaPlayerListener.MSG_PLAY_BUFFERING_END:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_BUFFERING_END");
                break;

            case BaseVideoView.MediaPlayerListener.MSG_PLAY_PLAYING:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_PLAYING");
                break;

            case BaseVideoView.MediaPlayerListener.MSG_PLAY_PREPARED:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_PREPARED");
                for (MediaCallback callback : listeners) {
                    callback.onPrepared();
                }
                break;

            case BaseVideoView.MediaPlayerListener.MSG_PLAY_COMPLETED:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_COMPLETED");
                // Re-arms the ticker before the play state is decided; if playing ends up false,
                // the ticker exits on its next run.
                scheduleProgress();
                // Only a session still marked playing reacts: with loopPlay the player is started
                // again, otherwise the state is cleared and listeners get onStopPlay.
                if (playing.get()) {
                    if (loopPlay) {
                        videoView.start();
                    } else {
                        setPlaying(false);
                    }
                }

                break;

            case BaseVideoView.MediaPlayerListener.MSG_PLAY_BUFFERING_UPDATE:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_BUFFERING_UPDATE");
                break;

            case BaseVideoView.MediaPlayerListener.MSG_PLAY_SEEK_COMPLETED:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_SEEK_COMPLETED");
                break;

            case BaseVideoView.MediaPlayerListener.MSG_PLAY_ERROR:
                KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_ERROR");
                // The flag is cleared at once so the ticker stops, while the full
                // setPlaying(false), with its control update and onStopPlay, runs later on the
                // handler through PlayErrorRunnable.
                if (playing.get()) {
                    playing.set(false);
                }
                getHandler().post(new PlayErrorRunnable(this));
                break;
            default:
                break;
        }
    }

    public final void handleRenderStart(MediaPlayer mp) {
        KLog.i(TAG, "onRenderStart");
        //播放时先展示一帧视频，展示完以后再隐藏
        getHandler().postDelayed(new HideCoverRunnable(this), 80);
        // Listeners hear onRenderStart immediately, before the delayed cover hide runs.
        for (MediaCallback callback : listeners) {
            callback.onRenderStart();
        }
    }

    /**
     * Removing before posting keeps at most one pending ticker, so repeated calls from setPlaying,
     * completion and addVideoListener do not multiply the 30 ms loop.
     */
    public final void scheduleProgress() {
        getHandler().removeCallbacks(progressTicker);
        getHandler().postDelayed(progressTicker, 30);
    }

    public void setSyncBehavior(int avSyncBehavior) {
        KLog.i(TAG, "setAVSyncBehavior");
        videoView.setAVSyncBehavior(avSyncBehavior);
    }

    /**
     * Null or blank paths leave the cover untouched; Glide loads asynchronously with center-crop,
     * and an exception thrown while starting the load is printed and ignored.
     */
    public void showCover(String path) {

        if (path == null || path.trim().isEmpty()) {
            return;
        }
        try {
            Glide.with(this).load(path).centerCrop().into(coverView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding sets the overlay GONE and makes updateControls leave it alone; passing false only
     * clears the flag, so the overlay reappears on the next updateControls call rather than at
     * once.
     */
    public void setOperatorHidden(boolean hidden) {
        operatorHidden = hidden;
        if (hidden) {
            operatorView.setVisibility(View.GONE);
        }
    }

    public void setMaskVisibility(int visibility) {
        maskView.setVisibility(visibility);
    }

    /**
     * Ignored when called before onViewCreated binds the player.
     */
    public void setErrorListener(MediaPlayer.OnErrorListener listener) {
        if (videoView != null) {
            videoView.setOnErrorListener(listener);
        }
    }

    /**
     * Stores the flag before updating controls and notifying listeners, so callbacks that query
     * isPlaying see the new state; only starting re-arms the ticker, while stopping lets it lapse
     * on its next run.
     */
    public final void setPlaying(boolean play) {
        playing.set(play);
        updateControls(play);
        if (play) {
            for (MediaCallback callback : listeners) {
                callback.onStartPlay();
            }
            scheduleProgress();
        } else {
            for (MediaCallback callback : listeners) {
                callback.onStopPlay();
            }
        }
    }

    /**
     * Can be called before the views exist: the flag is kept and applied in onViewCreated.
     */
    public void setRotateEnabled(boolean enabled) {
        KLog.i(TAG, "setRotateEnabled:" + enabled);
        rotateEnabled = enabled;
        if (videoView != null) {
            videoView.enableRotate(enabled);
        }
    }

    public void setLayoutMode(int layoutMode) {
        videoView.setLayoutMode(layoutMode);
    }

    /**
     * Empty paths are logged and ignored; otherwise the source is set first, and the message and
     * render-start listeners are installed afterwards.
     */
    public void setVideoPath(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            KLog.e(TAG, "setVideoPath videoPath is empty", "");
            return;
        }
        File parentFile = new File(videoPath);
        String videoDirectory = parentFile.getParent();
        // For /dir/clip.mp4 the folder checked is /dir/model/of_face, and it is passed to the
        // player only if it exists.
        File ofModel = new File(videoDirectory + File.separator + "model" + File.separator + "of_face");
        if (ofModel.exists()) {
            videoView.setOFModelPath(ofModel.getPath());
        }
        videoView.setVideoPath(videoPath);
        this.videoPath = videoPath;
        videoView.setMediaPlayerListener(msg -> handlePlayerMessage(msg));
        videoView.setOnRenderStartListener(mp -> handleRenderStart(mp));
        // Keeps the cover visible until render start hides it, unless a session is already
        // playing.
        if (!playing.get()) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Playing hides the operator overlay as INVISIBLE, keeping its layout; paused shows it, with
     * the start tip only while started is false, and started is set by onClick.
     */
    public final void updateControls(boolean play) {
        if (play) {
            playButton.play();
            if (!operatorHidden) {
                operatorView.setVisibility(View.INVISIBLE);
            }
        } else {
            playButton.pause();
            if (!operatorHidden) {
                operatorView.setVisibility(View.VISIBLE);
                if (started) {
                    startTipsView.setVisibility(View.INVISIBLE);
                } else {
                    startTipsView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * These audio helpers forward to the player and return its int result unchanged.
     */
    public int addAudioFileToPlay(String audioPath, long start_ms, long duration_ms, boolean loop, long sleep_ms) {
        return videoView.addAudioFileToPlay(audioPath, start_ms, duration_ms, loop, sleep_ms);
    }

    public int addEffectAudioToPlay(int type, String[] audioPathes) {
        return videoView.addEffectAudioToPlay(type, audioPathes);
    }

    public int addErasureAudioToPlay(int type) {
        return videoView.addErasureAudioToPlay(type);
    }

    public int addMagicAudioToPlay(int type, String[] audioPathes) {
        return videoView.addMagicAudioToPlay(type, audioPathes);
    }

    /**
     * Null is ignored; the ticker is re-armed only when the first listener arrives, because
     * removeVideoListener cancels it once the list empties.
     */
    public void addVideoListener(MediaCallback listener) {
        if (listener != null) {
            boolean shouldScheduleProgressTick = listeners.isEmpty();
            listeners.add(listener);
            if (shouldScheduleProgressTick) {
                scheduleProgress();
            }
        }
    }

    public void disableMagicAudioCache() {
        videoView.disableMagicAudioCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_editor_base_video_preview_fragment;
    }

    public String getAudioFilePath() {
        return videoView.getAudioFilePath();
    }

    public RectF getCurrentVideoRect() {
        return videoView.getCurrentVideoRect();
    }

    public int getDuration() {
        KLog.i(TAG, "getDuration");
        return videoView.getDuration();
    }

    public VideoFilter getVideoFilter() {
        return videoFilter;
    }

    public PlayerFilterSessionWrapper getVideoFilterWrapper() {
        return videoView.getPlayerFilterSessionWrapper();
    }

    public boolean haveMicAudio() {
        return videoView.haveMicAudio();
    }

    public boolean isPlaying() {
        return playing.get();
    }

    /**
     * Relies on onViewCreated having bound the views; without arguments, only the background
     * color, click handlers and face-mesh callback are set up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        //默认黑色背景
        int backgroundColor = 0xff141414;
        if (args != null) {
            backgroundColor = args.getInt("data_init_video_background", backgroundColor);
            setVideoPath(args.getString("data_init_video_path"));
            VideoFilter videoFilter = new VideoFilter(getContext());
            videoFilter.setBackgroundMusic(args.getString("data_init_music_path"),
                    args.getFloat("data_init_video_rate"),
                    args.getFloat("data_init_music_rate"),
                    args.getInt("data_init_music_start_time")
            );
            setVideoFilter(videoFilter);
            showCover(args.getString("data_init_cover_path"));
            setLayoutMode(args.getInt("data_init_music_layout_mode", 1));
            // Bundle.getInt yields 0 when this key is absent.
            setSyncBehavior(args.getInt("DATA_INIT_VIDEO_BEHAVIOR"));

            //自动开始播放
            start();
        }
        videoView.setBackGroundColor(backgroundColor);
        coverView.setBackgroundColor(backgroundColor);
        videoView.setOnClickListener(this);
        // The face-mesh render start is forwarded to listeners as faceMeshAvatarLoaded, separately
        // from the player render start handled in handleRenderStart.
        videoView.setFaceMeshAvatarCallBack(new IFaceMeshAvatarListener() {
            @Override
            public void onRenderStart() {
                for (MediaCallback mediaCallback : listeners) {
                    mediaCallback.faceMeshAvatarLoaded();
                }
            }
        });
        coverView.setOnClickListener(BaseVideoPreviewFragment.this);
        operatorView.setOnClickListener(BaseVideoPreviewFragment.this);
    }

    /**
     * Only the video, cover and operator views toggle playback; any such click sets started, which
     * start and resume require.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id != R.id.preview_video && id != R.id.preview_cover && id != R.id.operator_container) {
            return;
        }
        started = true;
        if (isPlaying()) {
            // Marks the pause as user-made so the next forceResume keeps the video paused.
            pausedByUser = true;
            pause();
        } else {
            resume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancels the ticker, stops playback, detaches the player listeners so no message reaches the
     * fragment afterwards, and drops the cover bitmap; the final removeCallbacksAndMessages also
     * clears pending cover-hide and error runnables.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i(TAG, "onDestroy");
        if (null != progressTicker) {
            getHandler().removeCallbacks(progressTicker);
        }
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnRenderStartListener(null);
            videoView.setMediaPlayerListener(null);

        }
        if (coverView != null) {
            coverView.setImageBitmap(null);
        }
        getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Clearing all handler work also cancels the ticker and any pending cover-hide or error
     * runnable; onResume restores the playback recorded in pausedByLifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        KLog.i(TAG, "onPause");
        if (isPlaying()) {
            pausedByLifecycle = true;
            pause();
        }
        getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * forceResume runs before the lifecycle flag is cleared; after that, if playback is active but
     * the cover is still visible (its delayed hide may have been cancelled in onPause), the cover
     * is hidden and released.
     */
    @Override
    public void onResume() {
        super.onResume();
        KLog.i(TAG, "onResume");

        if (pausedByLifecycle) {
            forceResume();
            pausedByLifecycle = false;
        }

        if (playing.get() && coverView.getVisibility() == View.VISIBLE) {
            coverView.setVisibility(View.INVISIBLE);
            coverView.setImageDrawable(null);
        }
    }

    /**
     * The root view is cast to FrameLayout to serve as the container; rotation is enabled here
     * only if rotateEnabled is still true, and later changes go through setRotateEnabled.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoView = view.findViewById(R.id.preview_video);
        if (rotateEnabled) {
            videoView.enableRotate(true);
            videoView.setRotateDirection(true);
        }
        coverView = view.findViewById(R.id.preview_cover);
        maskView = view.findViewById(R.id.maskView);
        container = (FrameLayout) view;
        operatorView = view.findViewById(R.id.operator_container);
        playButton = view.findViewById(R.id.start);
        startTipsView = view.findViewById(R.id.start_tips);
    }

    public void pause() {
        KLog.i(TAG, "pause");
        videoView.pause();
        setPlaying(false);
    }

    public void removeAudio(int id) {
        videoView.removeAudio(id);
    }

    /**
     * LinkedList.remove drops only the first matching entry, so a listener added twice stays
     * registered once.
     */
    public void removeVideoListener(MediaCallback listener) {
        this.listeners.remove(listener);

        // 如果已经没监听者了，就删了 progress ticker，省一丢丢时间...
        if (listeners.isEmpty()) {
            getHandler().removeCallbacks(progressTicker);
        }
    }

    /**
     * Does nothing until started is set; unlike start it continues from the current position
     * instead of seeking to 0, and a player exception leaves playing unchanged although the cover
     * is already hidden.
     */
    public void resume() {
        if (started) {
            coverView.setVisibility(View.INVISIBLE);
            KLog.i(TAG, "resume");
            try {
                videoView.start();
                setPlaying(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void seekTo(long start_ms) {
        KLog.i(TAG, "seekTo time:" + start_ms);
        // The long is narrowed to int, so positions above Integer.MAX_VALUE wrap around.
        videoView.seekTo((int) start_ms);
    }

    public void setAudioVolume(int id, float volume) {
        videoView.setAudioVolume(id, volume);
    }

    /**
     * Read by the ticker on every run, so while playing a change takes effect within about 30 ms.
     */
    public void setLoopDuration(long duration) {
        KLog.i(TAG, "setLoopDuration duration:" + duration);
        loopDuration = duration;
    }

    public void setLoopPlay(boolean isLoopPlay) {
        KLog.i(TAG, "setLoopPlay loop:" + isLoopPlay);
        loopPlay = isLoopPlay;
    }

    public void setVideoFilter(VideoFilter videoFilter) {
        videoView.setVFilters(videoFilter);
        this.videoFilter = videoFilter;
    }

    /**
     * Null is ignored; the pair must hold VideoSize values, video first and container second.
     */
    public void setVideoSize(Pair videoSize) {
        if (videoSize == null) return;
        VideoSize first = (VideoSize) videoSize.first;
        VideoSize second = (VideoSize) videoSize.second;
        KLog.i(TAG, "setVideoSize videoSize: " + first.toString() + ", containerSize:" + second.toString());

        if (container != null) {
            ViewGroup.LayoutParams containerParams = container.getLayoutParams();
            containerParams.height = second.getHeight();
            containerParams.width = second.getWidth();
            container.setLayoutParams(containerParams);
            // Fit-inside scale: a 1920x1080 video in a 1080x1920 container gives min(0.5625,
            // 1.778) = 0.5625, so the video is laid out at 1080x607.
            float scale = Math.min(second.getWidth() * 1.0f / first.getWidth(), second.getHeight() * 1.0f / first.getHeight());
            videoView.updateVideoLayout(1,
                    (int) (first.getWidth() * scale), (int) (first.getHeight() * scale));
        }
    }

    /**
     * Returns early until started is set; otherwise hides the cover and restarts from position 0.
     */
    public void start() {
        if (!started) {
            return;
        }
        coverView.setVisibility(View.INVISIBLE);
        KLog.i(TAG, "start");
        videoView.seekTo(0);
        videoView.start();
        setPlaying(true);
    }

    public void startRepeatRender() {
        KLog.i(TAG, "startRepeatRender");
        videoView.startRepeatRender();
    }

    public void stop() {
        KLog.i(TAG, "stop");
        // pause clears playing, so the cover is shown again, unlike a plain pause, which leaves
        // the cover as it is.
        pause();
        if (!playing.get()) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public void stopPlayAudio(int type, int index) {
        videoView.stopPlayAudio(type, index);
    }

    public void stopRepeatRender() {
        KLog.i(TAG, "stopRepeatRender");
        videoView.stopRepeatRender();
    }

    public void removeAudio(int type, boolean stop) {
        videoView.removeAudio(type, stop);
    }
}
