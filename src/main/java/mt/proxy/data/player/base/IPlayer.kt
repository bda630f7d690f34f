/*
 * Playback control contract for a media player. It covers setup and release, the media path and
 * the IMediaDisplay it renders to, and play, pause, reset and seek controls. It also covers
 * looping, volume, and queries for position and playing state.
 */
package mt.proxy.data.player.base

import com.ai.marki.album.player.base.IMediaDisplay

interface IPlayer {

    /**
     * 初始化播放器
     */
    fun initPlayer()

    /**
     * 设置媒体路径
     */
    fun setMediaInfo(path: String)

    /**
     * 开启播放
     */
    fun startPlay()

    /**
     * 暂停播放
     */
    fun pausePlay()

    /**
     * 重置播放
     */
    fun resetPlay()

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean

    /**
     * 释放播放器
     */
    fun releasePlayer()

    /**
     * 获取当前播放位置
     */
    fun getCurrentPosition(): Long

    /**
     * 跳转到指定位置
     */
    fun seekTo(position: Long)

    /**
     * 设置显示View
     */
    fun setDisPlay(display: IMediaDisplay)

    /**
     * 循环播放
     */
    fun setLooping(looping: Boolean)

    /**
     * 设置音量大小
     */
    fun setVolume(volume: Float)

}
