/*
 * Overlays a video with either a play icon or a loading spinner, depending on VideoPlayState. The
 * layout is inflated into this frame and its children are picked by index. Child 0 must be an
 * ImageView and child 1 a ProgressBar, otherwise the casts throw.
 */
package com.ai.marki.videoeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.ai.marki.videoeditor.R

class VideoPlayOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mPlayIcon: ImageView
    private val mLoadingIcon: ProgressBar

    init {
        View.inflate(context, R.layout.video_editor_video_play_overlay_view, this)
        mPlayIcon = getChildAt(0) as ImageView
        mLoadingIcon = getChildAt(1) as ProgressBar
    }

    /**
     * LOADING shows only the spinner and PLAYING shows neither view. Any other state shows only
     * the play icon.
     */
    fun setPlayState(state: VideoPlayState) {
        when (state) {
            VideoPlayState.LOADING -> {
                mPlayIcon.visibility = GONE
                mLoadingIcon.visibility = VISIBLE
            }
            VideoPlayState.PLAYING -> {
                mPlayIcon.visibility = GONE
                mLoadingIcon.visibility = GONE
            }
            else -> {
                mPlayIcon.visibility = VISIBLE
                mLoadingIcon.visibility = GONE
            }
        }
    }
}
