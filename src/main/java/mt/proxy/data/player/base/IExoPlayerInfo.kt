package mt.proxy.data.player.base

/**
 * Adds a clip window and an optional raw resource id to IPlayerInfo.
 */
interface IExoPlayerInfo: IPlayerInfo {

    /**
     * 视频起始播放位置 clip start point of player
     */
    var clipStart: Long

    /**
     * 视频结束播放位置 clip end point of player
     */
    var clipEnd: Long

    /**
     * 视频的资源ID raw resource id
     */
    val rawId: Int?
}
