/*
 * Shows one material's preview: a rounded cover image sits over an ExoPlayer view that loops the
 * material's video, and the cover is hidden once the first frame renders. Both URLs come from the
 * arguments bundle that newInstance builds. A player exists only between onResume and onPause, and
 * startPlayer always releases any earlier player before building a new one. The video source is a
 * local copy found by hashing the URL, or else a disk-caching HTTP stream. Player state changes
 * drive the play overlay, and playback errors show a network toast.
 */
package com.ai.marki.videoeditor.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.databinding.VideoEditorMaterialPreviewFragmentBinding
import com.ai.marki.videoeditor.widget.VideoPlayState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.commonutil.util.HashUtil
import com.dralavo.log.LogHelper
import tv.athena.util.toast.ToastUtils
import java.io.File

class MaterialPreviewFragment : BaseFragment() {
  private val binding: VideoEditorMaterialPreviewFragmentBinding by viewBindingFragment(
    VideoEditorMaterialPreviewFragmentBinding::bind
  )

  /**
   * Read once on first access; a missing argument gives an empty string rather than null.
   */
  private val mImageUrl: String by lazy { arguments?.getString("image_url") ?: "" }
  private val mVideoUrl: String by lazy { arguments?.getString("video_url") ?: "" }
  private var playerView: PlayerView? = null
  private var player: SimpleExoPlayer? = null
  private val mFileDataSourceFactory: FileDataSource.Factory by lazy { FileDataSource.Factory() }
  /**
   * HTTP reads pass through LocalVideoCache.cache, so bytes already fetched can be served from
   * disk; requireContext means this must first be touched while the fragment is attached.
   */
  private val mHttpDataSourceFactory: CacheDataSource.Factory by lazy {
    val userAgent = Util.getUserAgent(requireContext(), "marki")
    CacheDataSource.Factory()
      .setCache(LocalVideoCache.cache)
      .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))
  }

  /**
   * Maps ExoPlayer states to the overlay: buffering shows LOADING, and ready shows PLAYING only
   * when playWhenReady is true, so ready while paused becomes OTHER.
   */
  private val playerListener = object : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      val playbackStateName = stateName(playbackState)
      val isPlaying = player?.isPlaying
      val isLoading = player?.isLoading
      LogHelper.info(
        TAG,
        "onPlayerStateChanged playWhenReady=$playWhenReady playbackState=$playbackStateName " +
            "isPlaying=$isPlaying isLoading=$isLoading"
      )

      val playerState = when (playbackState) {
        Player.STATE_BUFFERING -> VideoPlayState.LOADING
        Player.STATE_READY -> if (playWhenReady) VideoPlayState.PLAYING else VideoPlayState.OTHER
        else -> VideoPlayState.OTHER
      }
      binding.playOverlayView.setPlayState(playerState)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
      LogHelper.e(TAG, "onIsPlayingChanged isPlaying=$isPlaying")
    }

    override fun onPlayerError(error: PlaybackException) {
      LogHelper.e(TAG, error, "onPlayerError")
      ToastUtils.show(R.string.common_network_error_try_again)
    }
  }

  /**
   * Hides the cover only when video pixels are actually shown, and passes the width-to-height
   * ratio to the mask.
   */
  private val videoListener = object : Player.Listener {
    override fun onRenderedFirstFrame() {
      LogHelper.e(TAG, "onRenderedFirstFrame")
      binding.coverIv.isVisible = false
    }


    override fun onVideoSizeChanged(videoSize: VideoSize) {
      // The 1f factor forces float division, so a 1080x1920 video gives 0.5625 instead of integer
      // 0.
      binding.maskView.srcRatio = 1f * videoSize.width / videoSize.height
    }
  }

  // Returns the path of a locally cached copy of a remote video, if one exists.
  fun findCachedVideo(videoUrl: String): String? {
    // Only URLs starting with http are looked up; the name is the hash of the full URL plus .mp4
    // in the localvideopreview cache directory, and local paths or misses return null.
    if (videoUrl.startsWith("http") && videoUrl.isNotEmpty()) {
      val directory = AppCacheFileUtil.getCacheFile("localvideopreview")
      if (directory != null && directory.exists()) {
        val hash = HashUtil.hash(videoUrl)
        val videoFile = File(directory, "$hash.mp4")
        if (videoFile.exists()) {
          return videoFile.absolutePath
        }
      }
    }
    return null
  }

  override fun getLayoutId(): Int {
    return R.layout.video_editor_material_preview_fragment
  }

  override fun onInitToolbar(actionBar: Toolbar?, contentView: View?) {
    // toggle = true lets a tap pause a playing player; without it a ready player would only ever
    // resume.
    binding.playOverlayView.setOnClickListener { togglePlayback(toggle = true) }
  }

  override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
    // Kept nullable; startPlayer attaches each newly built player to this view.
    playerView = findContentView(R.id.videoView) as PlayerView?
    loadCover(binding.coverIv, mImageUrl, 8f)
  }

  override fun onPause() {
    // Paired with startPlayer in onResume, so a fresh player and media source are built on every
    // resume; with the adapter's resume-only-current behaviour, only the visible page plays.
    releasePlayer()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    startPlayer()
  }

  fun startPlayer() {
    // Releasing first keeps at most one player alive per fragment, even when togglePlayback calls
    // this again.
    releasePlayer()
    player = SimpleExoPlayer.Builder(requireContext()).build().apply {
      repeatMode = Player.REPEAT_MODE_ALL
      playWhenReady = true
      addListener(playerListener)
      addListener(videoListener)
    }
    playerView?.player = player
    val mediaSource = createMediaSource2(mVideoUrl)
    // No explicit play call is needed because playWhenReady was set true before prepare.
    player?.prepare(mediaSource, false, false)
  }

  fun pause() {
    // Does nothing when no player exists, e.g. after onPause has released it.
    val player = this.player ?: return
    player.playWhenReady = false
  }

  // Prefers a cached local file; remote URIs go through the caching HTTP source.
  fun createMediaSource2(videoUrl: String): MediaSource {
    // A cached hit is an absolute path with no scheme, so it picks the file factory; a remote
    // https URL with no local copy keeps its scheme and uses the caching HTTP factory.
    val videoFileUrl = findCachedVideo(videoUrl)
    val videoUri = Uri.parse(videoFileUrl ?: videoUrl)
    val factory: DataSource.Factory =
      if (videoUri.scheme?.startsWith("http") == true) mHttpDataSourceFactory
      else mFileDataSourceFactory
    return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(videoUri))
  }

  private fun loadCover(imageView: ImageView, url: String, radius: Float) {
    // The radius is in dp and converted to pixels before rounding; the placeholder shows until the
    // image loads.
    val options = RequestOptions()
    options.transform(RoundedCorners(DensityUtil.dp2px(radius)))
    Glide.with(this)
      .load(url)
      .placeholder(R.drawable.common_default_cover_bg)
      .apply(options)
      .into(imageView)
  }

  fun togglePlayback(toggle: Boolean = false) {
    val player = this.player ?: return
    // Idle (as after a playback error) and ended both rebuild the player; ready pauses only when
    // toggle is true and it was playing, else resumes; buffering ignores the tap. E.g. tap while
    // playing gives paused, tap again gives playing.
    when (player.playbackState) {
      Player.STATE_IDLE -> startPlayer()
      Player.STATE_READY -> player.playWhenReady = if (toggle && player.playWhenReady) false else true
      Player.STATE_ENDED -> startPlayer()
    }
  }

  fun releasePlayer() {
    player?.release()
    // Nulling the field is what lets pause and togglePlayback detect that no player exists.
    player = null
  }

  fun stateName(playbackState: Int): String {
    return when (playbackState) {
      Player.STATE_IDLE -> "STATE_IDLE"
      Player.STATE_BUFFERING -> "STATE_BUFFERING"
      Player.STATE_READY -> "STATE_READY"
      Player.STATE_ENDED -> "STATE_ENDED"
      else -> "UNKNOWN"
    }
  }

  companion object {
    private const val TAG = "MaterialPreview"

    /**
     * The URLs go into arguments, which the framework restores when it recreates the fragment,
     * rather than into constructor fields.
     */
    fun newInstance(previewImage: String, previewVideo: String): MaterialPreviewFragment {
      return MaterialPreviewFragment().apply {
        arguments = Bundle().apply {
          putString("image_url", previewImage)
          putString("video_url", previewVideo)
        }
      }
    }
  }
}
