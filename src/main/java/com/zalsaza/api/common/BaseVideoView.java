/*
 * Plays one video file through a player on a child SurfaceView, and keeps extra audio players (a
 * looping background music track and numbered clips) aligned with the video position. setVideoPath
 * builds and prepares the player asynchronously; a start requested before preparation is
 * remembered and replayed by the prepared callback. start places each clip against the current
 * video position, posting timed starts and pauses on a handler. pause cancels those posts, and a
 * seek during playback re-places the clips. Events reach listeners as tasks posted on the main
 * looper, and stopPlayback releases every player and empties the clip tables.
 */
package com.zalsaza.api.common;

import android.content.Context;
import android.graphics.RectF;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.zalsaza.api.process.IFaceMeshAvatarListener;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.svplayer.MediaPlayer;

/**
 * The SDK's video view: plays a video file on a surface, with extra audio files (music, magic
 * audio) played in step with it, and holds the player's filter session. The SDK decodes and draws
 * with its native player and effect engine; here the host's media player decodes the file onto a
 * SurfaceView and the audio files play on their own host players (effects are not drawn).
 * Player events reach the MediaPlayerListener as Message.what codes on the main thread.
 */
public class BaseVideoView extends FrameLayout {

    /** Player events; msg.what is one of the MSG_PLAY_ codes. */
    public interface MediaPlayerListener {
        int MSG_PLAY_ERROR = -1;
        int MSG_PLAY_BUFFERING_START = 1;
        int MSG_PLAY_BUFFERING_END = 2;
        int MSG_PLAY_PREPARED = 3;
        int MSG_PLAY_COMPLETED = 4;
        int MSG_PLAY_BUFFERING_UPDATE = 5;
        int MSG_PLAY_SEEK_COMPLETED = 6;
        int MSG_PLAY_PLAYING = 7;

        /**
         * Called on the main thread with a Message from Message.obtain that carries only what;
         * arg1, arg2 and obj are left unset.
         */
        void notify(Message msg);
    }

    public interface OnRenderStartListener {
        /**
         * Called on the main thread once the player reports its first rendered frame, with the
         * player that was current when that info arrived.
         */
        void onRenderStart(MediaPlayer mp);
    }

    /**
     * Every listener callback is posted here, so the player's callbacks reach listeners on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A separate main-looper handler used only for the clips' timed starts and pauses, so
     * removeCallbacksAndMessages on it clears those without dropping listener events queued on
     * mainHandler.
     */
    private final Handler audioHandler = new Handler(Looper.getMainLooper());
    private final SurfaceView surfaceView;
    private final PlayerFilterSessionWrapper filterSession = new PlayerFilterSessionWrapper();
    /**
     * Four tables keyed by the same clip id: the player, the video position in ms where it begins,
     * the offset in ms into its file, and how long it plays (0 or less: no stop is scheduled).
     */
    private final SparseArray<android.media.MediaPlayer> audioPlayers = new SparseArray<>();
    private final SparseArray<Long> audioStartMs = new SparseArray<>();
    private final SparseArray<Long> audioOffsetMs = new SparseArray<>();
    private final SparseArray<Long> audioDurationMs = new SparseArray<>();
    /**
     * Replaced by each setVideoPath; null before the first path and after stopPlayback.
     */
    private MediaPlayer player;
    private android.media.MediaPlayer musicPlayer;
    private MediaPlayerListener mediaPlayerListener;
    private OnRenderStartListener renderStartListener;
    private MediaPlayer.OnErrorListener errorListener;
    private IFaceMeshAvatarListener faceMeshAvatarListener;
    private IMediaInfoRequireListener mediaInfoRequireListener;
    private VideoFilter videoFilter;
    private String videoPath;
    private String ofModelPath;
    private String audioFilePath;
    /**
     * Set by the prepared callback and cleared by releasePlayer; until it is set the getters
     * return 0, and seekTo, volume and speed leave the video player alone.
     */
    private boolean prepared;
    /**
     * Set by start before preparation so the prepared callback starts playback; pause clears it,
     * cancelling that deferred start.
     */
    private boolean startWhenPrepared;
    private boolean rotateEnabled;
    private boolean rotateClockwise;
    private boolean repeatRender;
    private int layoutMode = 1;
    private int avSyncBehavior;
    /**
     * Held so values set before the player is prepared apply later: volumes in the prepared
     * callback, speed on each start.
     */
    private float videoVolume = 1f;
    private float musicVolume = 1f;
    private float speed = 1f;
    /**
     * Next clip id; it counts up from 1, and neither removeAudio nor stopPlayback resets it.
     */
    private int nextAudioId = 1;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // The surface fills this view and stays centred by this gravity; updateVideoLayout later
        // changes only its size.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The player may be created before or after the surface exists: this callback attaches the
        // display when the surface comes later, and setVideoPath attaches it when the surface is
        // already valid.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setVideoPath(String path) {
        // The earlier player is released first, so the view drives at most one video player at a
        // time.
        releasePlayer();
        videoPath = path;
        prepared = false;
        player = new MediaPlayer();
        // Volumes set while preparing were skipped for the video, so applyVolumes runs before the
        // deferred start is honoured.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            applyVolumes();
            post(MediaPlayerListener.MSG_PLAY_PREPARED);
            if (startWhenPrepared) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> post(MediaPlayerListener.MSG_PLAY_COMPLETED));
        player.setOnSeekCompleteListener(mp -> {
            // While playing, the extra audio files are placed again for the new position.
            if (mp.isPlaying()) {
                // pause also clears startWhenPrepared, and start posts MSG_PLAY_PLAYING, so
                // listeners get PLAYING before SEEK_COMPLETED here.
                pause();
                start();
            }
            post(MediaPlayerListener.MSG_PLAY_SEEK_COMPLETED);
        });
        // Each player error goes to the OnErrorListener and as MSG_PLAY_ERROR through reportError.
        player.setOnErrorListener((mp, what, extra) -> {
            reportError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Captured now, so the render-start callback gets the player that rendered even if
                // setVideoPath replaces the field before the task runs.
                MediaPlayer current = player;
                mainHandler.post(() -> {
                    if (renderStartListener != null) {
                        renderStartListener.onRenderStart(current);
                    }
                    if (faceMeshAvatarListener != null) {
                        faceMeshAvatarListener.onRenderStart();
                    }
                });
            } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                post(MediaPlayerListener.MSG_PLAY_BUFFERING_START);
            } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                post(MediaPlayerListener.MSG_PLAY_BUFFERING_END);
            }
            return false;
        });
        // Any failure setting the source, the display or starting preparation is reported as
        // MEDIA_ERROR_UNKNOWN with extra 0, and prepared stays false.
        try {
            player.setDataSource(path);
            // Only an existing valid surface is attached here; otherwise surfaceCreated attaches
            // it when it appears.
            if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                player.setDisplay(surfaceView.getHolder());
            }
            player.prepareAsync();
        } catch (Exception e) {
            reportError(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Both posts go through mainHandler, the OnErrorListener first; the listener receives the
     * player field as it is when the task runs, which may be null after stopPlayback or a newer
     * player after setVideoPath.
     */
    private void reportError(int what, int extra) {
        mainHandler.post(() -> {
            if (errorListener != null) {
                errorListener.onError(player, what, extra);
            }
        });
        post(MediaPlayerListener.MSG_PLAY_ERROR);
    }

    /**
     * The listener field is read when the task runs, so one swapped or cleared in between gets or
     * misses the event accordingly.
     */
    private void post(int what) {
        mainHandler.post(() -> {
            if (mediaPlayerListener != null) {
                mediaPlayerListener.notify(Message.obtain(null, what));
            }
        });
    }

    public void start() {
        if (player == null) {
            return;
        }
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        startWhenPrepared = false;
        player.start();
        // The speed is applied on each start, so one set before the video was prepared holds too.
        if (speed != 1f) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        // Clips are placed from the video position read right after starting; the music is only
        // resumed here, its alignment comes from seekTo.
        int position = player.getCurrentPosition();
        if (musicPlayer != null) {
            musicPlayer.start();
        }
        for (int i = 0; i < audioPlayers.size(); i++) {
            long start = audioStartMs.valueAt(i);
            long offset = audioOffsetMs.valueAt(i);
            long duration = audioDurationMs.valueAt(i);
            android.media.MediaPlayer audio = audioPlayers.valueAt(i);
            // A clip whose part ended before this position is skipped; with a duration of 0 or
            // less it never ends.
            if (duration > 0 && position >= start + duration) {
                continue;
            }
            // The delayed start and the stop at the end of the part are posted with the player as
            // token, so removeAudio can drop them.
            if (position >= start) {
                // Already due: for start 2000, offset 500 and position 3000 the clip seeks to 500
                // + 3000 - 2000 = 1500 ms in its file and plays now.
                audio.seekTo((int) (offset + position - start));
                audio.start();
            } else {
                audio.seekTo((int) offset);
                // Not due yet: it waits at its offset and starts start - position ms from now,
                // e.g. 2000 - 500 = 1500 ms.
                audioHandler.postAtTime(audio::start, audio, SystemClock.uptimeMillis() + start - position);
            }
            if (duration > 0) {
                // The pause lands when the video reaches start + duration, e.g. start 2000,
                // duration 3000 at position 500 gives 4500 ms from now.
                audioHandler.postAtTime(audio::pause, audio, SystemClock.uptimeMillis() + start + duration - position);
            }
        }
        post(MediaPlayerListener.MSG_PLAY_PLAYING);
    }

    public void pause() {
        // Clearing this also cancels a start queued before preparation.
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
        // Drops every pending clip start and pause; the next start schedules them again from the
        // then current position.
        audioHandler.removeCallbacksAndMessages(null);
        for (int i = 0; i < audioPlayers.size(); i++) {
            if (audioPlayers.valueAt(i).isPlaying()) {
                audioPlayers.valueAt(i).pause();
            }
        }
    }

    /**
     * The video seek completes asynchronously and clips are re-placed in the seek callback only
     * while playing; the music seeks to its start offset plus the position, e.g. 10000 + 3000 =
     * 13000 ms.
     */
    public void seekTo(int positionMs) {
        if (player != null && prepared) {
            player.seekTo(positionMs);
        }
        if (musicPlayer != null) {
            musicPlayer.seekTo(videoFilter.getBackgroundMusicStartMs() + positionMs);
        }
    }

    public void stopPlayback() {
        // pause runs first so no queued clip start or pause fires on a player released below.
        pause();
        releasePlayer();
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        for (int i = 0; i < audioPlayers.size(); i++) {
            audioPlayers.valueAt(i).release();
        }
        audioPlayers.clear();
        audioStartMs.clear();
        audioOffsetMs.clear();
        audioDurationMs.clear();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared even without a player, so every getter reports 0 afterwards.
        prepared = false;
    }

    public int getCurrentVideoPostion() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getVideoWidth() {
        return player != null && prepared ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return player != null && prepared ? player.getVideoHeight() : 0;
    }

    /** The video's rectangle inside this view (fitted, aspect kept). */
    public RectF getCurrentVideoRect() {
        // Fits by this view's size, not the surface size set by updateVideoLayout: a 1920x1080
        // video in a 1080x1920 view gives scale min(0.5625, 1.78) = 0.5625, 1080x607.5, top (1920
        // - 607.5) / 2 = 656.25.
        int videoWidth = getVideoWidth();
        int videoHeight = getVideoHeight();
        // Before the video is prepared or the view is laid out, the whole view's bounds are
        // returned.
        if (videoWidth <= 0 || videoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        float scale = Math.min(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
        float w = videoWidth * scale;
        float h = videoHeight * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }

    public void updateVideoLayout(int mode, int width, int height) {
        layoutMode = mode;
        // The cast holds because the constructor gave the surface FrameLayout params; width and
        // height may be pixels or LayoutParams constants.
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        params.width = width;
        params.height = height;
        surfaceView.setLayoutParams(params);
    }

    public void setLayoutMode(int mode) {
        layoutMode = mode;
    }

    public void setAVSyncBehavior(int behavior) {
        avSyncBehavior = behavior;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setMediaPlayerListener(MediaPlayerListener listener) {
        mediaPlayerListener = listener;
    }

    public void setOnRenderStartListener(OnRenderStartListener listener) {
        renderStartListener = listener;
    }

    public void setFaceMeshAvatarCallBack(IFaceMeshAvatarListener listener) {
        faceMeshAvatarListener = listener;
    }

    public void setMediaInfoRequireListener(IMediaInfoRequireListener listener) {
        mediaInfoRequireListener = listener;
    }

    public void enableRotate(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setRotateDirection(boolean clockwise) {
        rotateClockwise = clockwise;
    }

    /** The face model folder the SDK's effects read (unused without the effect engine). */
    public void setOFModelPath(String path) {
        ofModelPath = path;
    }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    public PlayerFilterSessionWrapper getPlayerFilterSessionWrapper() {
        return filterSession;
    }

    /** Takes the filter's background music and volumes. */
    public void setVFilters(VideoFilter filter) {
        videoFilter = filter;
        // Any old music player is released even when the new filter is null; a null filter returns
        // before touching the volumes, keeping the earlier ones.
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        if (filter == null) {
            return;
        }
        videoVolume = filter.getVideoVolume();
        musicVolume = filter.getMusicVolume();
        String music = filter.getBackgroundMusicPath();
        if (music != null && !music.isEmpty()) {
            // openAudio prepares on the calling thread; a file that can't be opened leaves no
            // music and audioFilePath unchanged.
            musicPlayer = openAudio(music);
            if (musicPlayer != null) {
                musicPlayer.setLooping(true);
                // The music starts from its configured offset and loops; seekTo later adds the
                // video position to the same offset.
                musicPlayer.seekTo(filter.getBackgroundMusicStartMs());
                audioFilePath = music;
            }
        }
        applyVolumes();
    }

    private void applyVolumes() {
        // The video volume waits for preparation, where the prepared callback calls this again;
        // the music gets its volume at once.
        if (player != null && prepared) {
            player.setVolume(videoVolume, videoVolume);
        }
        if (musicPlayer != null) {
            musicPlayer.setVolume(musicVolume, musicVolume);
        }
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
        applyVolumes();
    }

    public void setBackgroundMusicVolume(float volume) {
        musicVolume = volume;
        applyVolumes();
    }

    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        // Applied at once only when prepared; otherwise the next start applies it.
        if (player != null && prepared) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Prepares synchronously; on any failure the partly built player is released and null
     * returned, so every caller checks for null.
     */
    private android.media.MediaPlayer openAudio(String path) {
        android.media.MediaPlayer audio = new android.media.MediaPlayer();
        try {
            audio.setDataSource(path);
            audio.prepare();
            return audio;
        } catch (Exception e) {
            audio.release();
            return null;
        }
    }

    /**
     * Plays audioPath with the video from sleepMs on; returns its id, or -1 when the file can't be
     * played. startMs/durationMs pick the part of the file, loop repeats it.
     */
    public int addAudioFileToPlay(String audioPath, long startMs, long durationMs, boolean loop, long sleepMs) {
        // An id is taken only after the file opened, so a failed add consumes none.
        android.media.MediaPlayer audio = openAudio(audioPath);
        if (audio == null) {
            return -1;
        }
        audio.setLooping(loop);
        // startMs is the offset into the file and sleepMs the video position where the clip
        // begins; a clip added during playback is not placed until the next start or a seek made
        // while playing.
        if (startMs > 0) {
            audio.seekTo((int) startMs);
        }
        int id = nextAudioId++;
        audioPlayers.put(id, audio);
        audioStartMs.put(id, sleepMs);
        audioOffsetMs.put(id, startMs);
        audioDurationMs.put(id, durationMs);
        // audioFilePath ends up naming the most recently opened file, clip or music.
        audioFilePath = audioPath;
        return id;
    }

    /** Plays the first of the effect's audio files; returns its id, or -1. */
    public int addEffectAudioToPlay(int type, String[] audioPaths) {
        // Only audioPaths[0] is played, from its beginning, without loop or delay; duration -1
        // means no stop is scheduled.
        return audioPaths == null || audioPaths.length == 0 ? -1 : addAudioFileToPlay(audioPaths[0], 0, -1, false, 0);
    }

    /** The erasure audio is made by the SDK's native audio engine: none here (-1). */
    public int addErasureAudioToPlay(int type) {
        return -1;
    }

    public int addMagicAudioToPlay(int type, String[] audioPaths) {
        // Handled exactly like effect audio: the first path, played to its end.
        return addEffectAudioToPlay(type, audioPaths);
    }

    public void disableMagicAudioCache() {
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public boolean haveMicAudio() {
        return false;
    }

    public void setAudioVolume(int id, float volume) {
        // Unknown ids are ignored.
        android.media.MediaPlayer audio = audioPlayers.get(id);
        if (audio != null) {
            audio.setVolume(volume, volume);
        }
    }

    public void removeAudio(int id) {
        removeAudio(id, true);
    }

    public void removeAudio(int id, boolean stop) {
        android.media.MediaPlayer audio = audioPlayers.get(id);
        if (audio != null) {
            if (stop) {
                audio.stop();
            }
            // The clip's pending start and pause, posted with the player as token, are removed
            // before release so none runs on a released player; with stop false the player is
            // released without stop().
            audioHandler.removeCallbacksAndMessages(audio);
            audio.release();
            audioPlayers.remove(id);
            audioStartMs.remove(id);
            audioOffsetMs.remove(id);
            audioDurationMs.remove(id);
        }
    }

    public void stopPlayAudio(int id, int fadeOutMs) {
        android.media.MediaPlayer audio = audioPlayers.get(id);
        // Pauses at once but keeps the clip registered, so the next start or seek during playback
        // places it again.
        if (audio != null && audio.isPlaying()) {
            audio.pause();
        }
    }

    /** Keeps showing the current frame while paused (the surface keeps it). */
    public void startRepeatRender() {
        repeatRender = true;
    }

    public void stopRepeatRender() {
        repeatRender = false;
    }

    /** Shows the last frame: seeks to the end. */
    public void renderLastFrame() {
        // Seeking to the duration also moves the music to its offset plus the duration; before
        // preparation the duration is 0 and nothing happens.
        int duration = getDuration();
        if (duration > 0) {
            seekTo(duration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending clip posts are dropped so none run after the view leaves its window; the players
        // are released only by stopPlayback.
        audioHandler.removeCallbacksAndMessages(null);
    }
}
