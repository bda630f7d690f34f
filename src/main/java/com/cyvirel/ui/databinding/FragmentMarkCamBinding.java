/*
 * Holds typed references to the views of a camera screen layout whose root is a ConstraintLayout,
 * so callers reach each child through a field instead of repeated id lookups. The static bind
 * method resolves every required child by id under the given root in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. The included
 * tip dialog is found as a view and handed to MarkUiChangeWatermarkTipDialogBinding.bind, so its
 * field holds that nested binding. Only after all lookups succeed does bind cast the root and call
 * the constructor, which copies each reference into a final field.
 */
package com.cyvirel.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera.view.widget.TipView;
import com.ai.marki.common.widget.CaptureMediaView;
import com.ai.marki.common.widget.LocationStateView;
import com.ai.marki.common.widget.PreviewImageView;
import com.ai.marki.common.widget.UserGuideView;
import com.galvolia.ink.WatermarkView;
import com.cyvirel.cam.PreviewView;
import com.cyvirel.ui.R;

public final class FragmentMarkCamBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View albumBtn;

  /**
   * A ConstraintLayout Group, which is itself a View, so bind finds it by id the same way as
   * ordinary children and fails the same way if it is absent.
   */
  @NonNull
  public final Group albumBtnGroup;

  @NonNull
  public final PreviewImageView albumPreviewIv;

  @NonNull
  public final TextView albumTitleTv;

  /**
   * A nested binding rather than a View: bind finds the included view by id and passes it to
   * MarkUiChangeWatermarkTipDialogBinding.bind, whose own fields then give access to the dialog's
   * children.
   */
  @NonNull
  public final MarkUiChangeWatermarkTipDialogBinding cameraChangeWmTipDialog;

  @NonNull
  public final ImageView cameraCover;

  /**
   * CaptureMediaView comes from another package; the lookup in bind casts to it, so a view of a
   * different class under this id fails with ClassCastException rather than a null.
   */
  @NonNull
  public final CaptureMediaView captureBtn;

  @NonNull
  public final ConstraintLayout clQrPanel;

  @NonNull
  public final View controlPanelLayout;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final View fillLightView;

  @NonNull
  public final TipView filterNameTipView;

  @NonNull
  public final TextView imageEditModeTv;

  @NonNull
  public final ImageView lensFacingBtnOversea;

  @NonNull
  public final TextView locationCancelTv;

  @NonNull
  public final ImageView locationIconIv;

  @NonNull
  public final ConstraintLayout locationPermissionLayout;

  @NonNull
  public final ImageView locationSearchIv;

  @NonNull
  public final TextView locationSettingTv;

  @NonNull
  public final LocationStateView locationStateView;

  @NonNull
  public final TextView locationTipTv;

  @NonNull
  public final ConstraintLayout modeSwitchLayout;

  @NonNull
  public final ImageView moreBtnOverSea;

  @NonNull
  public final TextView multiConfigTv;

  @NonNull
  public final View previewLayout;

  @NonNull
  public final View previewMaskView;

  @NonNull
  public final View previewStatusBar;

  /**
   * This is com.cyvirel.cam.PreviewView, imported explicitly, not a framework preview class.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrIvClose;

  @NonNull
  public final ImageView qrIvTakePhoto;

  @NonNull
  public final View qrPanelLayout;

  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final TextView recordVideoModeTv;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final TipView syncResultTipView;

  @NonNull
  public final TextView syncTeamListTv;

  @NonNull
  public final View systemStatusBar;

  @NonNull
  public final View takePictureMaskView;

  @NonNull
  public final TextView takePictureModeTv;

  @NonNull
  public final ImageView teamBtn;

  @NonNull
  public final ImageView teamRedDotIv;

  @NonNull
  public final TextView teamTitleTv;

  /**
   * A ConstraintLayout Barrier; like Group it is a View, so it must exist under its id or bind
   * throws, even though it only positions other views.
   */
  @NonNull
  public final Barrier toolbarBottomBarrier;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final TextView tvClickTip;

  @NonNull
  public final TextView tvQrResult;

  /**
   * Bound from id user_guide_view; several ids in this class are snake_case while fields are
   * camelCase, so renaming an id means changing the R.id reference in bind, not the field.
   */
  @NonNull
  public final UserGuideView userGuideView;

  /**
   * 水印按钮
   */
  @NonNull
  public final ImageView watermarkBtn;

  @NonNull
  public final TextView watermarkRedDotTv;

  @NonNull
  public final TextView watermarkTitleTv;

  @NonNull
  public final WatermarkView watermarkView;

  /**
   * Last lookup in bind, so it is checked only after every other id has been found.
   */
  @NonNull
  public final FrameLayout webContainer;

  public FragmentMarkCamBinding(@NonNull ConstraintLayout rootView, @NonNull View albumBtn,
      @NonNull Group albumBtnGroup, @NonNull PreviewImageView albumPreviewIv,
      @NonNull TextView albumTitleTv,
      @NonNull MarkUiChangeWatermarkTipDialogBinding cameraChangeWmTipDialog,
      @NonNull ImageView cameraCover, @NonNull CaptureMediaView captureBtn,
      @NonNull ConstraintLayout clQrPanel, @NonNull View controlPanelLayout,
      @NonNull TextView countDownTv, @NonNull View fillLightView,
      @NonNull TipView filterNameTipView, @NonNull TextView imageEditModeTv,
      @NonNull ImageView lensFacingBtnOversea, @NonNull TextView locationCancelTv,
      @NonNull ImageView locationIconIv, @NonNull ConstraintLayout locationPermissionLayout,
      @NonNull ImageView locationSearchIv, @NonNull TextView locationSettingTv,
      @NonNull LocationStateView locationStateView, @NonNull TextView locationTipTv,
      @NonNull ConstraintLayout modeSwitchLayout, @NonNull ImageView moreBtnOverSea,
      @NonNull TextView multiConfigTv, @NonNull View previewLayout,
      @NonNull View previewMaskView, @NonNull View previewStatusBar,
      @NonNull PreviewView previewView, @NonNull ImageView qrIvClose,
      @NonNull ImageView qrIvTakePhoto, @NonNull View qrPanelLayout,
      @NonNull TextView recordTimeTv, @NonNull TextView recordVideoModeTv,
      @NonNull ProgressBar syncProgressBar, @NonNull TipView syncResultTipView,
      @NonNull TextView syncTeamListTv, @NonNull View systemStatusBar,
      @NonNull View takePictureMaskView, @NonNull TextView takePictureModeTv,
      @NonNull ImageView teamBtn, @NonNull ImageView teamRedDotIv, @NonNull TextView teamTitleTv,
      @NonNull Barrier toolbarBottomBarrier, @NonNull View toolbarLayout,
      @NonNull TextView tvClickTip, @NonNull TextView tvQrResult,
      @NonNull UserGuideView userGuideView, @NonNull ImageView watermarkBtn,
      @NonNull TextView watermarkRedDotTv, @NonNull TextView watermarkTitleTv,
      @NonNull WatermarkView watermarkView, @NonNull FrameLayout webContainer) {
    // Each assignment is independent, so their order has no effect; adding a view means adding a
    // field, a constructor parameter, a lookup in bind and an argument in the constructor call at
    // the end of bind, kept in the same position.
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.albumBtnGroup = albumBtnGroup;
    this.albumPreviewIv = albumPreviewIv;
    this.albumTitleTv = albumTitleTv;
    this.cameraChangeWmTipDialog = cameraChangeWmTipDialog;
    this.cameraCover = cameraCover;
    this.captureBtn = captureBtn;
    this.clQrPanel = clQrPanel;
    this.controlPanelLayout = controlPanelLayout;
    this.countDownTv = countDownTv;
    this.fillLightView = fillLightView;
    this.filterNameTipView = filterNameTipView;
    this.imageEditModeTv = imageEditModeTv;
    this.lensFacingBtnOversea = lensFacingBtnOversea;
    this.locationCancelTv = locationCancelTv;
    this.locationIconIv = locationIconIv;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationSearchIv = locationSearchIv;
    this.locationSettingTv = locationSettingTv;
    this.locationStateView = locationStateView;
    this.locationTipTv = locationTipTv;
    this.modeSwitchLayout = modeSwitchLayout;
    this.moreBtnOverSea = moreBtnOverSea;
    this.multiConfigTv = multiConfigTv;
    this.previewLayout = previewLayout;
    this.previewMaskView = previewMaskView;
    this.previewStatusBar = previewStatusBar;
    this.previewView = previewView;
    this.qrIvClose = qrIvClose;
    this.qrIvTakePhoto = qrIvTakePhoto;
    this.qrPanelLayout = qrPanelLayout;
    this.recordTimeTv = recordTimeTv;
    this.recordVideoModeTv = recordVideoModeTv;
    this.syncProgressBar = syncProgressBar;
    this.syncResultTipView = syncResultTipView;
    this.syncTeamListTv = syncTeamListTv;
    this.systemStatusBar = systemStatusBar;
    this.takePictureMaskView = takePictureMaskView;
    this.takePictureModeTv = takePictureModeTv;
    this.teamBtn = teamBtn;
    this.teamRedDotIv = teamRedDotIv;
    this.teamTitleTv = teamTitleTv;
    this.toolbarBottomBarrier = toolbarBottomBarrier;
    this.toolbarLayout = toolbarLayout;
    this.tvClickTip = tvClickTip;
    this.tvQrResult = tvQrResult;
    this.userGuideView = userGuideView;
    this.watermarkBtn = watermarkBtn;
    this.watermarkRedDotTv = watermarkRedDotTv;
    this.watermarkTitleTv = watermarkTitleTv;
    this.watermarkView = watermarkView;
    this.webContainer = webContainer;
  }

  /**
   * Looks up every required child view; throws if one is missing.
   */
  @NonNull
  public static FragmentMarkCamBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each search and not
    // reset, after a break it still names the view that was missing, which the code after the
    // block uses for the error message.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and the only way to leave
    // normally is the return at the end, so a binding is never built with a missing child.
    missingId: {
      id = R.id.albumBtn;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches; the generic result is cast to the local's type here, so a wrong view class fails
      // with ClassCastException instead of reaching the null check.
      View albumBtn = ViewBindings.findChildViewById(rootView, id);
      // For example, if albumBtn is absent, id is still R.id.albumBtn when control jumps past the
      // block, and the message names albumBtn.
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.albumBtnGroup;
      // Group is a View subclass, so the same lookup works for this layout helper.
      Group albumBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (albumBtnGroup == null) {
        break missingId;
      }

      id = R.id.albumPreviewIv;
      PreviewImageView albumPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (albumPreviewIv == null) {
        break missingId;
      }

      id = R.id.albumTitleTv;
      TextView albumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleTv == null) {
        break missingId;
      }

      id = R.id.cameraChangeWmTipDialog;
      // Only the included view is looked up here; its children are resolved by the nested bind on
      // the next step.
      View cameraChangeWmTipDialog = ViewBindings.findChildViewById(rootView, id);
      if (cameraChangeWmTipDialog == null) {
        break missingId;
      }
      // This nested call can throw its own NullPointerException naming the dialog's missing child,
      // such as tv_title, before the rest of this method runs; id here still holds
      // R.id.cameraChangeWmTipDialog but is not used on that path.
      MarkUiChangeWatermarkTipDialogBinding cameraChangeWmTipDialogBinding =
          MarkUiChangeWatermarkTipDialogBinding.bind(cameraChangeWmTipDialog);

      id = R.id.cameraCover;
      ImageView cameraCover = ViewBindings.findChildViewById(rootView, id);
      if (cameraCover == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      CaptureMediaView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      // Ids from the layout keep their own naming, so cl_qr_panel feeds field clQrPanel; the R.id
      // name must match the layout file exactly.
      id = R.id.cl_qr_panel;
      ConstraintLayout clQrPanel = ViewBindings.findChildViewById(rootView, id);
      if (clQrPanel == null) {
        break missingId;
      }

      id = R.id.controlPanelLayout;
      View controlPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlPanelLayout == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.fillLightView;
      View fillLightView = ViewBindings.findChildViewById(rootView, id);
      if (fillLightView == null) {
        break missingId;
      }

      id = R.id.filterNameTipView;
      TipView filterNameTipView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTipView == null) {
        break missingId;
      }

      id = R.id.imageEditModeTv;
      TextView imageEditModeTv = ViewBindings.findChildViewById(rootView, id);
      if (imageEditModeTv == null) {
        break missingId;
      }

      id = R.id.lensFacingBtnOversea;
      ImageView lensFacingBtnOversea = ViewBindings.findChildViewById(rootView, id);
      if (lensFacingBtnOversea == null) {
        break missingId;
      }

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

      id = R.id.locationPermissionLayout;
      ConstraintLayout locationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.locationSearchIv;
      ImageView locationSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchIv == null) {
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

      id = R.id.modeSwitchLayout;
      ConstraintLayout modeSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitchLayout == null) {
        break missingId;
      }

      id = R.id.moreBtnOverSea;
      ImageView moreBtnOverSea = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnOverSea == null) {
        break missingId;
      }

      id = R.id.multiConfigTv;
      TextView multiConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (multiConfigTv == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewMaskView;
      View previewMaskView = ViewBindings.findChildViewById(rootView, id);
      if (previewMaskView == null) {
        break missingId;
      }

      id = R.id.previewStatusBar;
      View previewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (previewStatusBar == null) {
        break missingId;
      }

      // Every id in this method comes from com.cyvirel.ui.R, even though the PreviewView class
      // lives in com.cyvirel.cam.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qr_iv_close;
      ImageView qrIvClose = ViewBindings.findChildViewById(rootView, id);
      if (qrIvClose == null) {
        break missingId;
      }

      id = R.id.qr_iv_take_photo;
      ImageView qrIvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (qrIvTakePhoto == null) {
        break missingId;
      }

      id = R.id.qrPanelLayout;
      View qrPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrPanelLayout == null) {
        break missingId;
      }

      id = R.id.recordTimeTv;
      TextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.recordVideoModeTv;
      TextView recordVideoModeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoModeTv == null) {
        break missingId;
      }

      id = R.id.syncProgressBar;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.syncResultTipView;
      TipView syncResultTipView = ViewBindings.findChildViewById(rootView, id);
      if (syncResultTipView == null) {
        break missingId;
      }

      id = R.id.syncTeamListTv;
      TextView syncTeamListTv = ViewBindings.findChildViewById(rootView, id);
      if (syncTeamListTv == null) {
        break missingId;
      }

      id = R.id.systemStatusBar;
      View systemStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (systemStatusBar == null) {
        break missingId;
      }

      id = R.id.takePictureMaskView;
      View takePictureMaskView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureMaskView == null) {
        break missingId;
      }

      id = R.id.takePictureModeTv;
      TextView takePictureModeTv = ViewBindings.findChildViewById(rootView, id);
      if (takePictureModeTv == null) {
        break missingId;
      }

      id = R.id.teamBtn;
      ImageView teamBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamBtn == null) {
        break missingId;
      }

      id = R.id.teamRedDotIv;
      ImageView teamRedDotIv = ViewBindings.findChildViewById(rootView, id);
      if (teamRedDotIv == null) {
        break missingId;
      }

      id = R.id.teamTitleTv;
      TextView teamTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTitleTv == null) {
        break missingId;
      }

      // Helper views such as this Barrier are required just like visible widgets; removing one
      // from the layout makes bind throw.
      id = R.id.toolbarBottomBarrier;
      Barrier toolbarBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomBarrier == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_click_tip;
      TextView tvClickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTip == null) {
        break missingId;
      }

      id = R.id.tv_qr_result;
      TextView tvQrResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQrResult == null) {
        break missingId;
      }

      id = R.id.user_guide_view;
      UserGuideView userGuideView = ViewBindings.findChildViewById(rootView, id);
      if (userGuideView == null) {
        break missingId;
      }

      id = R.id.watermarkBtn;
      ImageView watermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBtn == null) {
        break missingId;
      }

      id = R.id.watermarkRedDotTv;
      TextView watermarkRedDotTv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkRedDotTv == null) {
        break missingId;
      }

      id = R.id.watermarkTitleTv;
      TextView watermarkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTitleTv == null) {
        break missingId;
      }

      id = R.id.watermarkView;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local above is non-null and the constructor
      // can be called.
      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type fails with ClassCastException; the nested dialog binding, not its raw view,
      // is passed in.
      return new FragmentMarkCamBinding((ConstraintLayout) rootView, albumBtn, albumBtnGroup,
          albumPreviewIv, albumTitleTv, cameraChangeWmTipDialogBinding, cameraCover, captureBtn,
          clQrPanel, controlPanelLayout, countDownTv, fillLightView, filterNameTipView,
          imageEditModeTv, lensFacingBtnOversea, locationCancelTv, locationIconIv,
          locationPermissionLayout, locationSearchIv, locationSettingTv, locationStateView,
          locationTipTv, modeSwitchLayout, moreBtnOverSea, multiConfigTv, previewLayout,
          previewMaskView, previewStatusBar, previewView, qrIvClose, qrIvTakePhoto, qrPanelLayout,
          recordTimeTv, recordVideoModeTv, syncProgressBar, syncResultTipView, syncTeamListTv,
          systemStatusBar, takePictureMaskView, takePictureModeTv, teamBtn, teamRedDotIv,
          teamTitleTv, toolbarBottomBarrier, toolbarLayout, tvClickTip, tvQrResult, userGuideView,
          watermarkBtn, watermarkRedDotTv, watermarkTitleTv, watermarkView, webContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry form, so the message reads like pkg:id/albumBtn instead of a bare number.
    String resourceName = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a custom exception type, for any missing child of
    // this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

}
