/*
 * Binds a FrameLayout root to four required children: a cover ImageView, a TranslucentRoundView, a
 * VideoPlayOverlayView and an ExoPlayer PlayerView. bind looks them up by resource ID in field
 * order, and either returns an immutable binding holding all four or throws NullPointerException
 * with the resource name of the first one missing.
 */
package com.ai.marki.videoeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.common.widget.TranslucentRoundView;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.widget.VideoPlayOverlayView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoEditorMaterialPreviewFragmentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView coverIv;

  public final TranslucentRoundView maskView;

  public final VideoPlayOverlayView playOverlayView;

  public final PlayerView videoView;

  public VideoEditorMaterialPreviewFragmentBinding(FrameLayout rootView, ImageView coverIv,
      TranslucentRoundView maskView, VideoPlayOverlayView playOverlayView, PlayerView videoView) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.maskView = maskView;
    this.playOverlayView = playOverlayView;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup stores its ID in id before searching, so the break path reports the right name;
   * with coverIv and maskView present but playOverlayView absent, id is R.id.playOverlayView and
   * videoView is never looked up.
   */
  public static VideoEditorMaterialPreviewFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.maskView;
      TranslucentRoundView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.playOverlayView;
      VideoPlayOverlayView playOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (playOverlayView == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new VideoEditorMaterialPreviewFragmentBinding((FrameLayout) rootView, coverIv, maskView,
          playOverlayView, videoView);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
