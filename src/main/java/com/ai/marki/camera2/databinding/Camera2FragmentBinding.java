/*
 * Holds typed references to the views of a camera screen layout, so callers reach them as fields
 * instead of looking each one up by id. The static bind method takes an already inflated root and
 * searches the root's descendants for every required id in a fixed order. It then passes all the
 * results to the constructor, which only stores them. The first lookup that comes back null ends
 * the search and becomes a NullPointerException naming that id. One child is wrapped in its own
 * nested binding, and the root itself is exposed twice, through rootView and through
 * rootContainer.
 */
package com.ai.marki.camera2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.camera.view.widget.TipView;
import com.ai.marki.camera2.R;
import com.ai.marki.camera2.widget.WatermarkContainerView;
import com.ai.marki.common.widget.CaptureMediaView;
import com.ai.marki.common.widget.LocationStateView;
import com.ai.marki.common.widget.PreviewImageView;
import com.ai.marki.common.widget.UserGuideView;

public final class Camera2FragmentBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout. When the binding is built through bind,
   * this is the same object as rootContainer, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Several fields, such as this one, controlPanelLayout and previewLayout, are typed only as
   * View, so code that needs a subtype must cast them itself.
   */
  @NonNull
  public final View albumBtn;

  /**
   * A ConstraintLayout Group is still a view with an id, so bind requires it to be present like
   * any visible child. The same holds for scanGroup, topInlandGroup and topOverseaGroup.
   */
  @NonNull
  public final Group albumBtnGroup;

  /**
   * Declared with the custom PreviewImageView type. The lookup in bind casts to that type, so the
   * view with this id must be of that class or a subclass.
   */
  @NonNull
  public final PreviewImageView albumPreviewIv;

  @NonNull
  public final TextView albumTitleTv;

  /**
   * One of four WatermarkContainerView fields, with bottomStartMarkView, topEndMarkView and
   * topStartMarkView. Because they share a type, two of them swapped in the constructor call would
   * still compile, so their order there matters.
   */
  @NonNull
  public final WatermarkContainerView bottomEndMarkView;

  @NonNull
  public final WatermarkContainerView bottomStartMarkView;

  /**
   * Holds a nested binding rather than a view. bind finds the child with this id and wraps it, so
   * views inside that child are reached through this object.
   */
  @NonNull
  public final CameraChangeWatermarkTipDialogBinding cameraChangeWmTipDialog;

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
  public final ImageView filterBtn;

  /**
   * One of three TipView fields, with syncResultTipView and takePictureTipView, and each is bound
   * by its own id.
   */
  @NonNull
  public final TipView filterNameTipView;

  @NonNull
  public final ImageView flashBtn;

  @NonNull
  public final TextView imageEditModeTv;

  /**
   * This field and lensFacingBtnOversea are both required, as are moreBtn and moreBtnOverSea. bind
   * fails if any of these ids is absent from the layout.
   */
  @NonNull
  public final ImageView lensFacingBtn;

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
  public final ImageView moreBtn;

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
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it,
   * not just any view.
   */
  @NonNull
  public final LinearLayout puzzleBtn;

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

  /**
   * Not looked up by id. bind casts the root itself, so this field and rootView point to one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView scanBottomEndCornerIv;

  @NonNull
  public final ImageView scanBottomStartCornerIv;

  @NonNull
  public final Group scanGroup;

  /**
   * One of two FrameLayout fields, with webContainer. The typed field lets callers add child views
   * without a cast.
   */
  @NonNull
  public final FrameLayout scanResultContainer;

  @NonNull
  public final TextView scanTipsTv;

  @NonNull
  public final ImageView scanTopEndCornerIv;

  @NonNull
  public final ImageView scanTopStartCornerIv;

  /**
   * Typed as ProgressBar, so callers can set progress directly. bind fails with a
   * ClassCastException if this id names a view of another class.
   */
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
  public final TipView takePictureTipView;

  @NonNull
  public final ImageView teamBtn;

  @NonNull
  public final ImageView teamRedDotIv;

  @NonNull
  public final TextView teamTitleTv;

  /**
   * A Barrier is also matched by id among the root's descendants and must exist, even though it
   * has no content of its own.
   */
  @NonNull
  public final Barrier toolbarBottomBarrier;

  @NonNull
  public final View toolbarLayout;

  @NonNull
  public final WatermarkContainerView topEndMarkView;

  @NonNull
  public final Group topInlandGroup;

  @NonNull
  public final Group topOverseaGroup;

  @NonNull
  public final WatermarkContainerView topStartMarkView;

  @NonNull
  public final TextView tvClickTip;

  @NonNull
  public final TextView tvLocationLog;

  @NonNull
  public final TextView tvQrResult;

  @NonNull
  public final UserGuideView userGuideView;

  @NonNull
  public final ImageView watermarkBtn;

  @NonNull
  public final TextView watermarkRedDotTv;

  @NonNull
  public final TextView watermarkTitleTv;

  /**
   * The last field. Fields, constructor parameters and bind's lookups all follow the same order,
   * so a new view belongs at the matching place in each.
   */
  @NonNull
  public final FrameLayout webContainer;

  public Camera2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View albumBtn,
      @NonNull Group albumBtnGroup, @NonNull PreviewImageView albumPreviewIv,
      @NonNull TextView albumTitleTv, @NonNull WatermarkContainerView bottomEndMarkView,
      @NonNull WatermarkContainerView bottomStartMarkView,
      @NonNull CameraChangeWatermarkTipDialogBinding cameraChangeWmTipDialog,
      @NonNull CaptureMediaView captureBtn, @NonNull ConstraintLayout clQrPanel,
      @NonNull View controlPanelLayout, @NonNull TextView countDownTv, @NonNull View fillLightView,
      @NonNull ImageView filterBtn, @NonNull TipView filterNameTipView, @NonNull ImageView flashBtn,
      @NonNull TextView imageEditModeTv, @NonNull ImageView lensFacingBtn,
      @NonNull ImageView lensFacingBtnOversea, @NonNull TextView locationCancelTv,
      @NonNull ImageView locationIconIv, @NonNull ConstraintLayout locationPermissionLayout,
      @NonNull ImageView locationSearchIv, @NonNull TextView locationSettingTv,
      @NonNull LocationStateView locationStateView, @NonNull TextView locationTipTv,
      @NonNull ConstraintLayout modeSwitchLayout, @NonNull ImageView moreBtn,
      @NonNull ImageView moreBtnOverSea, @NonNull TextView multiConfigTv,
      @NonNull View previewLayout, @NonNull View previewMaskView, @NonNull View previewStatusBar,
      @NonNull LinearLayout puzzleBtn, @NonNull ImageView qrIvClose,
      @NonNull ImageView qrIvTakePhoto, @NonNull View qrPanelLayout, @NonNull TextView recordTimeTv,
      @NonNull TextView recordVideoModeTv, @NonNull ConstraintLayout rootContainer,
      @NonNull ImageView scanBottomEndCornerIv, @NonNull ImageView scanBottomStartCornerIv,
      @NonNull Group scanGroup, @NonNull FrameLayout scanResultContainer,
      @NonNull TextView scanTipsTv, @NonNull ImageView scanTopEndCornerIv,
      @NonNull ImageView scanTopStartCornerIv, @NonNull ProgressBar syncProgressBar,
      @NonNull TipView syncResultTipView, @NonNull TextView syncTeamListTv,
      @NonNull View systemStatusBar, @NonNull View takePictureMaskView,
      @NonNull TextView takePictureModeTv, @NonNull TipView takePictureTipView,
      @NonNull ImageView teamBtn, @NonNull ImageView teamRedDotIv, @NonNull TextView teamTitleTv,
      @NonNull Barrier toolbarBottomBarrier, @NonNull View toolbarLayout,
      @NonNull WatermarkContainerView topEndMarkView, @NonNull Group topInlandGroup,
      @NonNull Group topOverseaGroup, @NonNull WatermarkContainerView topStartMarkView,
      @NonNull TextView tvClickTip, @NonNull TextView tvLocationLog, @NonNull TextView tvQrResult,
      @NonNull UserGuideView userGuideView, @NonNull ImageView watermarkBtn,
      @NonNull TextView watermarkRedDotTv, @NonNull TextView watermarkTitleTv,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.albumBtnGroup = albumBtnGroup;
    this.albumPreviewIv = albumPreviewIv;
    this.albumTitleTv = albumTitleTv;
    this.bottomEndMarkView = bottomEndMarkView;
    this.bottomStartMarkView = bottomStartMarkView;
    // The nested binding built in bind is stored here, not the raw child view found for its id.
    this.cameraChangeWmTipDialog = cameraChangeWmTipDialog;
    this.captureBtn = captureBtn;
    this.clQrPanel = clQrPanel;
    this.controlPanelLayout = controlPanelLayout;
    this.countDownTv = countDownTv;
    this.fillLightView = fillLightView;
    this.filterBtn = filterBtn;
    this.filterNameTipView = filterNameTipView;
    this.flashBtn = flashBtn;
    this.imageEditModeTv = imageEditModeTv;
    this.lensFacingBtn = lensFacingBtn;
    this.lensFacingBtnOversea = lensFacingBtnOversea;
    this.locationCancelTv = locationCancelTv;
    this.locationIconIv = locationIconIv;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationSearchIv = locationSearchIv;
    this.locationSettingTv = locationSettingTv;
    this.locationStateView = locationStateView;
    this.locationTipTv = locationTipTv;
    this.modeSwitchLayout = modeSwitchLayout;
    this.moreBtn = moreBtn;
    this.moreBtnOverSea = moreBtnOverSea;
    this.multiConfigTv = multiConfigTv;
    this.previewLayout = previewLayout;
    this.previewMaskView = previewMaskView;
    this.previewStatusBar = previewStatusBar;
    this.puzzleBtn = puzzleBtn;
    this.qrIvClose = qrIvClose;
    this.qrIvTakePhoto = qrIvTakePhoto;
    this.qrPanelLayout = qrPanelLayout;
    this.recordTimeTv = recordTimeTv;
    this.recordVideoModeTv = recordVideoModeTv;
    this.rootContainer = rootContainer;
    this.scanBottomEndCornerIv = scanBottomEndCornerIv;
    this.scanBottomStartCornerIv = scanBottomStartCornerIv;
    this.scanGroup = scanGroup;
    this.scanResultContainer = scanResultContainer;
    this.scanTipsTv = scanTipsTv;
    this.scanTopEndCornerIv = scanTopEndCornerIv;
    this.scanTopStartCornerIv = scanTopStartCornerIv;
    this.syncProgressBar = syncProgressBar;
    this.syncResultTipView = syncResultTipView;
    this.syncTeamListTv = syncTeamListTv;
    this.systemStatusBar = systemStatusBar;
    this.takePictureMaskView = takePictureMaskView;
    this.takePictureModeTv = takePictureModeTv;
    this.takePictureTipView = takePictureTipView;
    this.teamBtn = teamBtn;
    this.teamRedDotIv = teamRedDotIv;
    this.teamTitleTv = teamTitleTv;
    this.toolbarBottomBarrier = toolbarBottomBarrier;
    this.toolbarLayout = toolbarLayout;
    this.topEndMarkView = topEndMarkView;
    this.topInlandGroup = topInlandGroup;
    this.topOverseaGroup = topOverseaGroup;
    this.topStartMarkView = topStartMarkView;
    this.tvClickTip = tvClickTip;
    this.tvLocationLog = tvLocationLog;
    this.tvQrResult = tvQrResult;
    this.userGuideView = userGuideView;
    this.watermarkBtn = watermarkBtn;
    this.watermarkRedDotTv = watermarkRedDotTv;
    this.watermarkTitleTv = watermarkTitleTv;
    this.webContainer = webContainer;
  }

  /**
   * Returns the stored root without any check. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated root. Every listed id must be found below it, because the root
   * itself is not searched, and the method throws rather than return a partial binding.
   */
  @NonNull
  public static Camera2FragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view breaks out and is reported by that id.
    int id;
    // The return at the end of this labeled block is its only normal exit, so the code after the
    // block runs only when a break signals a failed lookup.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one is
      // reported. For example, with albumBtn present but albumBtnGroup and captureBtn absent, the
      // message names albumBtnGroup.
      id = R.id.albumBtn;
      View albumBtn = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id, or the root is not a ViewGroup at all. In the
      // second case this very first check already fails.
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.albumBtnGroup;
      // findChildViewById is generic, and assigning its result casts to the declared type. A view
      // with this id but an unrelated class therefore throws ClassCastException here instead of
      // reaching the null check.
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

      id = R.id.bottomEndMarkView;
      WatermarkContainerView bottomEndMarkView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEndMarkView == null) {
        break missingId;
      }

      id = R.id.bottomStartMarkView;
      WatermarkContainerView bottomStartMarkView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartMarkView == null) {
        break missingId;
      }

      // Only this id yields a nested binding; every other id maps straight to a view field.
      id = R.id.cameraChangeWmTipDialog;
      // Fetched as a plain View, and its own type is left to the nested binding built next.
      View cameraChangeWmTipDialog = ViewBindings.findChildViewById(rootView, id);
      if (cameraChangeWmTipDialog == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It also runs
      // before the later lookups, so if one of them fails, the binding built here is dropped along
      // with everything else.
      CameraChangeWatermarkTipDialogBinding binding_cameraChangeWmTipDialog = CameraChangeWatermarkTipDialogBinding.bind(cameraChangeWmTipDialog);

      id = R.id.captureBtn;
      CaptureMediaView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      // Ids spelled with underscores, like cl_qr_panel here and qr_iv_close, tv_click_tip,
      // user_guide_view and web_container below, map to camelCase fields. The error message still
      // shows the id's own spelling.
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

      id = R.id.filterBtn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterNameTipView;
      TipView filterNameTipView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTipView == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      ImageView flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.imageEditModeTv;
      TextView imageEditModeTv = ViewBindings.findChildViewById(rootView, id);
      if (imageEditModeTv == null) {
        break missingId;
      }

      id = R.id.lensFacingBtn;
      ImageView lensFacingBtn = ViewBindings.findChildViewById(rootView, id);
      if (lensFacingBtn == null) {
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

      // LocationStateView, like PreviewImageView and UserGuideView, comes from a shared widget
      // package, and the typed lookup requires that class or a subclass.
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

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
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

      id = R.id.puzzleBtn;
      LinearLayout puzzleBtn = ViewBindings.findChildViewById(rootView, id);
      if (puzzleBtn == null) {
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

      // The root itself is cast here rather than searched. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, but only after every earlier lookup succeeded,
      // since any earlier failure breaks out first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The remaining lookups still search from rootView, not from rootContainer, though both are
      // the same object.
      id = R.id.scanBottomEndCornerIv;
      ImageView scanBottomEndCornerIv = ViewBindings.findChildViewById(rootView, id);
      if (scanBottomEndCornerIv == null) {
        break missingId;
      }

      id = R.id.scanBottomStartCornerIv;
      ImageView scanBottomStartCornerIv = ViewBindings.findChildViewById(rootView, id);
      if (scanBottomStartCornerIv == null) {
        break missingId;
      }

      // A Group lookup succeeds as long as the Group itself carries this id. The views it refers
      // to are not checked here.
      id = R.id.scanGroup;
      Group scanGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanGroup == null) {
        break missingId;
      }

      id = R.id.scanResultContainer;
      FrameLayout scanResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanResultContainer == null) {
        break missingId;
      }

      id = R.id.scanTipsTv;
      TextView scanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTipsTv == null) {
        break missingId;
      }

      id = R.id.scanTopEndCornerIv;
      ImageView scanTopEndCornerIv = ViewBindings.findChildViewById(rootView, id);
      if (scanTopEndCornerIv == null) {
        break missingId;
      }

      id = R.id.scanTopStartCornerIv;
      ImageView scanTopStartCornerIv = ViewBindings.findChildViewById(rootView, id);
      if (scanTopStartCornerIv == null) {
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

      id = R.id.takePictureTipView;
      TipView takePictureTipView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureTipView == null) {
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

      // The same applies to the Barrier: only its own id is checked, not the views it is placed
      // against.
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

      id = R.id.topEndMarkView;
      WatermarkContainerView topEndMarkView = ViewBindings.findChildViewById(rootView, id);
      if (topEndMarkView == null) {
        break missingId;
      }

      id = R.id.topInlandGroup;
      Group topInlandGroup = ViewBindings.findChildViewById(rootView, id);
      if (topInlandGroup == null) {
        break missingId;
      }

      // This group and topInlandGroup must both be present; bind does not choose between them.
      id = R.id.topOverseaGroup;
      Group topOverseaGroup = ViewBindings.findChildViewById(rootView, id);
      if (topOverseaGroup == null) {
        break missingId;
      }

      id = R.id.topStartMarkView;
      WatermarkContainerView topStartMarkView = ViewBindings.findChildViewById(rootView, id);
      if (topStartMarkView == null) {
        break missingId;
      }

      id = R.id.tv_click_tip;
      TextView tvClickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClickTip == null) {
        break missingId;
      }

      id = R.id.tv_location_log;
      TextView tvLocationLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLog == null) {
        break missingId;
      }

      id = R.id.tv_qr_result;
      TextView tvQrResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQrResult == null) {
        break missingId;
      }

      // Because the id uses underscores, a failure here reads as ending in :id/user_guide_view,
      // not as the field name.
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

      // The final lookup. Passing it means every local above is non-null and ready for the
      // constructor.
      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast a second time, matching the cast for rootContainer, so the two fields
      // hold one object. Arguments are positional and many neighbours share a type, such as runs
      // of TextView or ImageView, so a swapped pair would compile and bind the wrong views.
      return new Camera2FragmentBinding((ConstraintLayout) rootView, albumBtn, albumBtnGroup,
          albumPreviewIv, albumTitleTv, bottomEndMarkView, bottomStartMarkView,
          binding_cameraChangeWmTipDialog, captureBtn, clQrPanel, controlPanelLayout, countDownTv,
          fillLightView, filterBtn, filterNameTipView, flashBtn, imageEditModeTv, lensFacingBtn,
          lensFacingBtnOversea, locationCancelTv, locationIconIv, locationPermissionLayout,
          locationSearchIv, locationSettingTv, locationStateView, locationTipTv, modeSwitchLayout,
          moreBtn, moreBtnOverSea, multiConfigTv, previewLayout, previewMaskView, previewStatusBar,
          puzzleBtn, qrIvClose, qrIvTakePhoto, qrPanelLayout, recordTimeTv, recordVideoModeTv,
          rootContainer, scanBottomEndCornerIv, scanBottomStartCornerIv, scanGroup,
          scanResultContainer, scanTipsTv, scanTopEndCornerIv, scanTopStartCornerIv,
          syncProgressBar, syncResultTipView, syncTeamListTv, systemStatusBar, takePictureMaskView,
          takePictureModeTv, takePictureTipView, teamBtn, teamRedDotIv, teamTitleTv,
          toolbarBottomBarrier, toolbarLayout, topEndMarkView, topInlandGroup, topOverseaGroup,
          topStartMarkView, tvClickTip, tvLocationLog, tvQrResult, userGuideView, watermarkBtn,
          watermarkRedDotTv, watermarkTitleTv, webContainer);
    }
    // This line is reached only through a break, so id holds the failing one. getResourceName
    // turns it into text like <package>:id/albumBtn and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null gives the caller a message naming the absent view, e.g.
    // "Missing required view with ID: <package>:id/albumBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
