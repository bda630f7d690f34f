/*
 * Holds typed references to the views of the camera screen, so callers reach them as fields
 * instead of looking them up by id. The static bind method takes an already inflated root and
 * searches its descendants for each required id in a fixed order. If all are found, it builds an
 * instance from them; otherwise it throws, naming the first id that was not found. The root must
 * be a ConstraintLayout and is stored twice, as rootView and as cameraLayout. Every field is final
 * and is set once by the constructor, which bind calls with the views it found.
 */
package com.ai.marki.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera.R;
import com.ai.marki.camera.view.widget.FocusView;
import com.ai.marki.camera.view.widget.MarkView;
import com.ai.marki.camera.view.widget.MarkiVideoSurfaceView;
import com.ai.marki.camera.view.widget.TipView;
import com.ai.marki.common.widget.CaptureMediaView;
import com.ai.marki.common.widget.LocationStateView;
import com.ai.marki.common.widget.PreviewImageView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete class.
 */
public final class CameraActivityCameraBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the same object as cameraLayout, not a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind casts the root itself and stores it here, so any change made
   * through this field or through rootView affects one view.
   */
  @NonNull
  public final ConstraintLayout cameraLayout;

  /**
   * This field and the next two are typed as plain View, so only View methods are available
   * without a cast; bind still requires each of them to exist.
   */
  @NonNull
  public final View cameraStateBar;

  @NonNull
  public final View cameraStateBarLocation;

  @NonNull
  public final View cameraStateBarReplace;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ConstraintLayout cameraTopBar;

  @NonNull
  public final CaptureMediaView captureMedia;

  @NonNull
  public final ConstraintLayout controlBar;

  @NonNull
  public final TextView delayTip;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TipView filterName;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final View frontCameraFillLight;

  @NonNull
  public final ImageView group;

  @NonNull
  public final ImageView groupRedDot;

  @NonNull
  public final TextView groupTip;

  @NonNull
  public final TextView locationCancelTv;

  @NonNull
  public final ImageView locationIconIv;

  @NonNull
  public final ImageView locationListIv;

  @NonNull
  public final ConstraintLayout locationPermissionCl;

  @NonNull
  public final TextView locationSettingTv;

  @NonNull
  public final LocationStateView locationStateView;

  @NonNull
  public final TextView locationTipTv;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView markRedDot;

  @NonNull
  public final TextView markTip;

  /**
   * Four MarkView fields, one for each wrapper id ending in bottom, left, right and top; bind
   * looks up each separately and fails on the first one that is absent.
   */
  @NonNull
  public final MarkView markViewWrapperBottom;

  @NonNull
  public final MarkView markViewWrapperLeft;

  @NonNull
  public final MarkView markViewWrapperRight;

  @NonNull
  public final MarkView markViewWrapperTop;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView multiConfigTv;

  /**
   * A ConstraintLayout Group is a helper rather than drawn content, yet bind finds and requires it
   * by id like every other child.
   */
  @NonNull
  public final Group normalWidgetGroup;

  @NonNull
  public final ConstraintLayout photoVideoSwitch;

  @NonNull
  public final PreviewImageView preview;

  @NonNull
  public final ImageView previewBg;

  @NonNull
  public final TextView previewTip;

  @NonNull
  public final LinearLayout puzzle;

  @NonNull
  public final FrameLayout recordTempLayout;

  @NonNull
  public final TextView recordTimer;

  @NonNull
  public final TextView sendToTeams;

  @NonNull
  public final TextView switchEdit;

  @NonNull
  public final TextView switchPhoto;

  @NonNull
  public final TextView switchVideo;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final TipView syncTip;

  @NonNull
  public final View takePicMask;

  @NonNull
  public final TipView takePicTip;

  @NonNull
  public final ConstraintLayout teamTip;

  @NonNull
  public final View tipArrow;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final LinearLayout userGuide;

  @NonNull
  public final View videoSurfaceMaskView;

  /**
   * Last field, last constructor parameter and last lookup in bind; a new required view must be
   * added consistently as a field, a parameter, an assignment and a lookup.
   */
  @NonNull
  public final MarkiVideoSurfaceView videoSurfaceView;

  public CameraActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull View cameraStateBar,
      @NonNull View cameraStateBarLocation, @NonNull View cameraStateBarReplace,
      @NonNull ImageView cameraSwitch, @NonNull ConstraintLayout cameraTopBar,
      @NonNull CaptureMediaView captureMedia, @NonNull ConstraintLayout controlBar,
      @NonNull TextView delayTip, @NonNull ImageView filter, @NonNull TipView filterName,
      @NonNull ImageView flash, @NonNull FocusView focusView,
      @NonNull View frontCameraFillLight, @NonNull ImageView group,
      @NonNull ImageView groupRedDot, @NonNull TextView groupTip,
      @NonNull TextView locationCancelTv, @NonNull ImageView locationIconIv,
      @NonNull ImageView locationListIv, @NonNull ConstraintLayout locationPermissionCl,
      @NonNull TextView locationSettingTv, @NonNull LocationStateView locationStateView,
      @NonNull TextView locationTipTv, @NonNull ImageView mark, @NonNull TextView markRedDot,
      @NonNull TextView markTip, @NonNull MarkView markViewWrapperBottom,
      @NonNull MarkView markViewWrapperLeft, @NonNull MarkView markViewWrapperRight,
      @NonNull MarkView markViewWrapperTop, @NonNull ImageView more,
      @NonNull TextView multiConfigTv, @NonNull Group normalWidgetGroup,
      @NonNull ConstraintLayout photoVideoSwitch, @NonNull PreviewImageView preview,
      @NonNull ImageView previewBg, @NonNull TextView previewTip, @NonNull LinearLayout puzzle,
      @NonNull FrameLayout recordTempLayout, @NonNull TextView recordTimer,
      @NonNull TextView sendToTeams, @NonNull TextView switchEdit, @NonNull TextView switchPhoto,
      @NonNull TextView switchVideo, @NonNull ProgressBar syncProgressBar,
      @NonNull TipView syncTip, @NonNull View takePicMask, @NonNull TipView takePicTip,
      @NonNull ConstraintLayout teamTip, @NonNull View tipArrow, @NonNull ImageView tipClose,
      @NonNull TextView tipContent, @NonNull LinearLayout userGuide,
      @NonNull View videoSurfaceMaskView, @NonNull MarkiVideoSurfaceView videoSurfaceView) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.cameraStateBar = cameraStateBar;
    this.cameraStateBarLocation = cameraStateBarLocation;
    this.cameraStateBarReplace = cameraStateBarReplace;
    this.cameraSwitch = cameraSwitch;
    this.cameraTopBar = cameraTopBar;
    this.captureMedia = captureMedia;
    this.controlBar = controlBar;
    this.delayTip = delayTip;
    this.filter = filter;
    this.filterName = filterName;
    this.flash = flash;
    this.focusView = focusView;
    this.frontCameraFillLight = frontCameraFillLight;
    this.group = group;
    this.groupRedDot = groupRedDot;
    this.groupTip = groupTip;
    this.locationCancelTv = locationCancelTv;
    this.locationIconIv = locationIconIv;
    this.locationListIv = locationListIv;
    this.locationPermissionCl = locationPermissionCl;
    this.locationSettingTv = locationSettingTv;
    this.locationStateView = locationStateView;
    this.locationTipTv = locationTipTv;
    this.mark = mark;
    this.markRedDot = markRedDot;
    this.markTip = markTip;
    this.markViewWrapperBottom = markViewWrapperBottom;
    this.markViewWrapperLeft = markViewWrapperLeft;
    this.markViewWrapperRight = markViewWrapperRight;
    this.markViewWrapperTop = markViewWrapperTop;
    this.more = more;
    this.multiConfigTv = multiConfigTv;
    this.normalWidgetGroup = normalWidgetGroup;
    this.photoVideoSwitch = photoVideoSwitch;
    this.preview = preview;
    this.previewBg = previewBg;
    this.previewTip = previewTip;
    this.puzzle = puzzle;
    this.recordTempLayout = recordTempLayout;
    this.recordTimer = recordTimer;
    this.sendToTeams = sendToTeams;
    this.switchEdit = switchEdit;
    this.switchPhoto = switchPhoto;
    this.switchVideo = switchVideo;
    this.syncProgressBar = syncProgressBar;
    this.syncTip = syncTip;
    this.takePicMask = takePicMask;
    this.takePicTip = takePicTip;
    this.teamTip = teamTip;
    this.tipArrow = tipArrow;
    this.tipClose = tipClose;
    this.tipContent = tipContent;
    this.userGuide = userGuide;
    this.videoSurfaceMaskView = videoSurfaceMaskView;
    this.videoSurfaceView = videoSurfaceView;
  }

  /**
   * Returns rootView typed as ConstraintLayout, which the ViewBinding interface allows as a
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the camera layout and does no inflation itself. Lookups
   * run in a fixed order and stop at the first miss, so the error reports only that id even when
   * several are absent.
   */
  @NonNull
  public static CameraActivityCameraBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path after it; only a
    // complete set of views reaches the return inside the block.
    missingId: {
      // Because this cast comes before any lookup, a root of another class fails here with
      // ClassCastException before any child id is checked; the return repeats the same cast.
      ConstraintLayout cameraLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was just
      // missing. For example, if camera_state_bar is found but camera_state_bar_location is not,
      // id holds the second one when control leaves the block.
      id = R.id.camera_state_bar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches. Its generic result takes the declared type of the variable, so a view
      // of an unexpected class under this id fails with ClassCastException at the assignment
      // rather than taking the null path.
      View cameraStateBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraStateBar == null) {
        break missingId;
      }

      id = R.id.camera_state_bar_location;
      View cameraStateBarLocation = ViewBindings.findChildViewById(rootView, id);
      if (cameraStateBarLocation == null) {
        break missingId;
      }

      id = R.id.camera_state_bar_replace;
      View cameraStateBarReplace = ViewBindings.findChildViewById(rootView, id);
      if (cameraStateBarReplace == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_top_bar;
      ConstraintLayout cameraTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraTopBar == null) {
        break missingId;
      }

      id = R.id.capture_media;
      // Same lookup with a project widget type; only a view that is a CaptureMediaView, or a
      // subclass of it, passes the implicit cast on assignment.
      CaptureMediaView captureMedia = ViewBindings.findChildViewById(rootView, id);
      if (captureMedia == null) {
        break missingId;
      }

      id = R.id.control_bar;
      ConstraintLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.delay_tip;
      TextView delayTip = ViewBindings.findChildViewById(rootView, id);
      if (delayTip == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TipView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.front_camera_fill_light;
      View frontCameraFillLight = ViewBindings.findChildViewById(rootView, id);
      if (frontCameraFillLight == null) {
        break missingId;
      }

      id = R.id.group;
      ImageView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_red_dot;
      ImageView groupRedDot = ViewBindings.findChildViewById(rootView, id);
      if (groupRedDot == null) {
        break missingId;
      }

      id = R.id.group_tip;
      TextView groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      // R.id constants follow the layout's own spelling, so these camelCase ids sit beside the
      // snake_case ones above; the field names are camelCase in both cases.
      id = R.id.locationCancelTv;
      TextView locationCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (locationCancelTv == null) {
        break missingId;
      }

      id = R.id.locationIconIv;
      ImageView locationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIconIv == null) {
        break missingId;
      }

      id = R.id.locationListIv;
      ImageView locationListIv = ViewBindings.findChildViewById(rootView, id);
      if (locationListIv == null) {
        break missingId;
      }

      id = R.id.locationPermissionCl;
      ConstraintLayout locationPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionCl == null) {
        break missingId;
      }

      id = R.id.locationSettingTv;
      TextView locationSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingTv == null) {
        break missingId;
      }

      id = R.id.locationStateView;
      LocationStateView locationStateView = ViewBindings.findChildViewById(rootView, id);
      if (locationStateView == null) {
        break missingId;
      }

      id = R.id.locationTipTv;
      TextView locationTipTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTipTv == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_red_dot;
      TextView markRedDot = ViewBindings.findChildViewById(rootView, id);
      if (markRedDot == null) {
        break missingId;
      }

      id = R.id.mark_tip;
      TextView markTip = ViewBindings.findChildViewById(rootView, id);
      if (markTip == null) {
        break missingId;
      }

      id = R.id.mark_view_wrapper_bottom;
      MarkView markViewWrapperBottom = ViewBindings.findChildViewById(rootView, id);
      if (markViewWrapperBottom == null) {
        break missingId;
      }

      id = R.id.mark_view_wrapper_left;
      MarkView markViewWrapperLeft = ViewBindings.findChildViewById(rootView, id);
      if (markViewWrapperLeft == null) {
        break missingId;
      }

      id = R.id.mark_view_wrapper_right;
      MarkView markViewWrapperRight = ViewBindings.findChildViewById(rootView, id);
      if (markViewWrapperRight == null) {
        break missingId;
      }

      id = R.id.mark_view_wrapper_top;
      MarkView markViewWrapperTop = ViewBindings.findChildViewById(rootView, id);
      if (markViewWrapperTop == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.multiConfigTv;
      TextView multiConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (multiConfigTv == null) {
        break missingId;
      }

      id = R.id.normal_widget_group;
      // The Group is matched only among descendants, so it must be declared inside the root and
      // not be the root itself.
      Group normalWidgetGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalWidgetGroup == null) {
        break missingId;
      }

      id = R.id.photo_video_switch;
      ConstraintLayout photoVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (photoVideoSwitch == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ImageView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.preview_tip;
      TextView previewTip = ViewBindings.findChildViewById(rootView, id);
      if (previewTip == null) {
        break missingId;
      }

      id = R.id.puzzle;
      LinearLayout puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.record_temp_layout;
      FrameLayout recordTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTempLayout == null) {
        break missingId;
      }

      id = R.id.record_timer;
      TextView recordTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimer == null) {
        break missingId;
      }

      id = R.id.send_to_teams;
      TextView sendToTeams = ViewBindings.findChildViewById(rootView, id);
      if (sendToTeams == null) {
        break missingId;
      }

      id = R.id.switch_edit;
      TextView switchEdit = ViewBindings.findChildViewById(rootView, id);
      if (switchEdit == null) {
        break missingId;
      }

      id = R.id.switch_photo;
      TextView switchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoto == null) {
        break missingId;
      }

      id = R.id.switch_video;
      TextView switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.sync_progress_bar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.sync_tip;
      TipView syncTip = ViewBindings.findChildViewById(rootView, id);
      if (syncTip == null) {
        break missingId;
      }

      id = R.id.take_pic_mask;
      View takePicMask = ViewBindings.findChildViewById(rootView, id);
      if (takePicMask == null) {
        break missingId;
      }

      id = R.id.take_pic_tip;
      TipView takePicTip = ViewBindings.findChildViewById(rootView, id);
      if (takePicTip == null) {
        break missingId;
      }

      id = R.id.team_tip;
      ConstraintLayout teamTip = ViewBindings.findChildViewById(rootView, id);
      if (teamTip == null) {
        break missingId;
      }

      id = R.id.tip_arrow;
      View tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      id = R.id.tip_close;
      ImageView tipClose = ViewBindings.findChildViewById(rootView, id);
      if (tipClose == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.userGuide;
      LinearLayout userGuide = ViewBindings.findChildViewById(rootView, id);
      if (userGuide == null) {
        break missingId;
      }

      id = R.id.video_surface_mask_view;
      View videoSurfaceMaskView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceMaskView == null) {
        break missingId;
      }

      // Final required view; getting past this check means every lookup above succeeded and each
      // local is non-null.
      id = R.id.video_surface_view;
      MarkiVideoSurfaceView videoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many of them share a type, such as
      // the TextView and ImageView ones, so swapping two would still compile and quietly bind the
      // wrong views to the wrong fields.
      return new CameraActivityCameraBinding((ConstraintLayout) rootView, cameraLayout,
          cameraStateBar, cameraStateBarLocation, cameraStateBarReplace, cameraSwitch, cameraTopBar,
          captureMedia, controlBar, delayTip, filter, filterName, flash, focusView,
          frontCameraFillLight, group, groupRedDot, groupTip, locationCancelTv, locationIconIv,
          locationListIv, locationPermissionCl, locationSettingTv, locationStateView, locationTipTv,
          mark, markRedDot, markTip, markViewWrapperBottom, markViewWrapperLeft,
          markViewWrapperRight, markViewWrapperTop, more, multiConfigTv, normalWidgetGroup,
          photoVideoSwitch, preview, previewBg, previewTip, puzzle, recordTempLayout, recordTimer,
          sendToTeams, switchEdit, switchPhoto, switchVideo, syncProgressBar, syncTip, takePicMask,
          takePicTip, teamTip, tipArrow, tipClose, tipContent, userGuide, videoSurfaceMaskView,
          videoSurfaceView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name, so a caller that catches it can see which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
