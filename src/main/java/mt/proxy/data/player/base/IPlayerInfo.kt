package mt.proxy.data.player.base

import android.net.Uri

/**
 * uri can be reassigned while path is read-only; either may be null.
 */
interface IPlayerInfo {

    /**
     * 视频的资源路径 video resource uri
     */
    var uri: Uri?

    /**
     * 视频的本地路径 video local path
     */
    val path: String?

    /**
     * init media metadata
     * */
    fun initMetadata()
}
