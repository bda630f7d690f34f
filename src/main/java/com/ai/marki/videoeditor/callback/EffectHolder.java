/*
 * Sets the contract for a video player with a filter session that plays, pauses, seeks and loops.
 * It also mixes extra audio tracks and effect, magic and erasure audio, each added through a call
 * returning an int. Listeners registered through addVideoListener receive MediaCallback events.
 * startRepeatRender and stopRepeatRender form a pair: the first freezes the current picture and
 * the second resumes normal refresh.
 */
package com.ai.marki.videoeditor.callback;

import android.graphics.Point;
import android.graphics.RectF;
import android.util.Pair;

import com.ai.marki.videoeditor.utils.VideoSize;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;

public interface EffectHolder {

    /**
     * 获取相关的引用对象
     * @return
     */
    VideoFilter getVideoFilter();

    PlayerFilterSessionWrapper getVideoFilterWrapper();

    void setVideoFilter(VideoFilter videoFilter);

    /**
     * Returns two VideoSize values as a Pair, and setVideoSize takes the same pairing, so callers
     * must keep both elements in the same order.
     */
    Pair<VideoSize, VideoSize> getVideoSize();

    void setVideoSize(Pair<VideoSize, VideoSize> videoSizePair);

    void setVideoVolume(float volume);

    String getAudioFilePath();

    /**
     * Takes separate left and right channel levels, unlike setVideoVolume and
     * setBackgroundMusicVolume, which each take a single level.
     */
    public void setVolume(float leftVolume, float rightVolume);

    void setBackgroundMusicVolume(float volume);

    void setSpeed(float speed);

    void renderLastFrame();

    void setMediaInfoRequireListener(IMediaInfoRequireListener infoRequire);

    /**
     * 当前 EffectHolder 刷新图片，如果 AVP 暂停状态，直接渲染最后一帧，执行后会冻结当前画面
     */
    void startRepeatRender();

    /**
     * 关闭刷新，当前画面恢复刷新
     */
    void stopRepeatRender();

    /**
     * 播放 播放器
     */
    void start();

    /**
     * 停播放器
     */
    void stop();

    /**
     * 播放器 暂停
     */
    void pause();

    /**
     * 播放器 恢复播放
     */
    void resume();

    /**
     * 播放器 跳转到指定位置
     *
     * @param progress
     */
    void seekTo(long progress);

    /**
     * 设置是否循环播放
     * @param loop
     */
    void setLoopPlay(boolean loop);

    boolean isPlaying();

    /**
     * Returns the position as an int, whereas getVideoPosition returns a Point; the two are
     * distinct queries.
     */
    int getCurrentVideoPosition();
    Point getVideoPosition();

    int getDuration();

    /**
     * 设置多个视频拼接时，视频时候时长
     */
    void setLoopDuration(long duration);
    /**
     * 获取 视频在当前屏幕上的位置，global screen 坐标
     * @return
     */
    RectF getCurrentVideoRect();

    /**
     * 设置监听
     * @param callback
     */
    void addVideoListener(MediaCallback callback);

    /**
     * 移除监听
     * @param callback
     */
    void removeVideoListener(MediaCallback callback);

    /**
     * 添加音频文件，非 effect
     * @param audioFilePath
     */
    int addAudioFileToPlay(String audioFilePath, long offset, long total, boolean isCopy, long start);

    /**
     * 是否有麦克风声音
     * @return
     */
    boolean haveMicAudio();

    /**
     * The one-argument overload takes only the index; the second overload adds the isCopy flag
     * that addAudioFileToPlay also accepts.
     */
    void removeAudio(int index);
    void removeAudio(int index, boolean isCopy);

    /**
     * 设置音频音量
     * @param index
     * @param volume
     */
    void setAudioVolume(int index, float volume);

    /**
     * 停止播放 音频特效
     * @param index
     */
    void stopPlayAudio(int index, int audioType);
    /**
     * The effect, magic and erasure add methods each return an int, as addAudioFileToPlay does,
     * and take an effect index or an index plus file paths.
     */
    int addEffectAudioToPlay(int effectIndex, String[] filePaths);
    void disableMagicAudioCache();
    int addMagicAudioToPlay(int effectIndex, String[] filePaths);
    int addErasureAudioToPlay(int index);
}
