package display

import android.view.TextureView
import com.ai.marki.album.player.base.IMediaDisplay
import com.google.android.exoplayer2.ExoPlayer

/**
 * Shows the player's video on a TextureView.
 */
class SurfaceDisplay(private val textureView: TextureView) : IMediaDisplay {
    override fun attach(player: ExoPlayer) {
        player.setVideoTextureView(textureView)
    }

    override fun detach(player: ExoPlayer) {
        player.clearVideoTextureView(textureView)
    }
}
