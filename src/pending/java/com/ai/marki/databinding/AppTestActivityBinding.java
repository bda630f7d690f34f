/*
 * Binds a layout whose root is a LinearLayout to 43 typed view references. bind searches the root
 * for each child by resource id in a fixed order. Only when all are found does it pass them, with
 * the cast root, to the constructor, which stores each in a public final field; getRoot hands back
 * the root. The class keeps no other state, and each bind call repeats the whole search and builds
 * a new holder. When a child is missing, bind throws before any holder exists and names the first
 * missing id in search order.
 */
package com.ai.marki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot alone.
 */
public final class AppTestActivityBinding implements ViewBinding {
  /**
   * The same object that bind searched, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button albumBtn;

  @NonNull
  public final Button albumBtn2;

  /**
   * One of the two plain TextView children, with userInfoTv. Apart from the two EditTexts and the
   * one FrameLayout, the remaining 38 children are Buttons.
   */
  @NonNull
  public final TextView appInfoTv;

  @NonNull
  public final Button appLocateSettingBtn;

  @NonNull
  public final Button attendanceBtn;

  @NonNull
  public final Button cameraBtn;

  @NonNull
  public final Button cameraMain;

  @NonNull
  public final Button cloudUpload;

  @NonNull
  public final Button feedbackBtn;

  /**
   * The field name differs from its id: bind fills it from R.id.fr_water_container, the only
   * FrameLayout among the children.
   */
  @NonNull
  public final FrameLayout frWaterContainer;

  @NonNull
  public final Button inviteBtn;

  /**
   * Typed as EditText, like urlEt, so its editable text is reachable without a cast.
   */
  @NonNull
  public final EditText latitude;

  @NonNull
  public final Button locateBtn;

  @NonNull
  public final Button locatePermissionBtn;

  /**
   * Declared as a Button, and bind expects a Button under R.id.location2.
   */
  @NonNull
  public final Button location2;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final Button momentBtn;

  @NonNull
  public final Button myTeamBtn;

  @NonNull
  public final Button permissionBtn;

  @NonNull
  public final Button postMomentBtn;

  @NonNull
  public final Button protobuf;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final Button syncTime;

  @NonNull
  public final Button sysLocateSettingBtn;

  @NonNull
  public final Button teamListBtn;

  @NonNull
  public final Button teamMemberBtn;

  @NonNull
  public final Button teamSettingBtn;

  @NonNull
  public final Button testShareMiniProgram;

  @NonNull
  public final Button testShareMiniProgram2;

  @NonNull
  public final Button upgrade2Btn;

  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final Button urlBtn;

  /**
   * The second EditText child; it sits between urlBtn and userInfoTv in both the field list and
   * the lookup order.
   */
  @NonNull
  public final EditText urlEt;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final Button videoEditor;

  @NonNull
  public final Button watermarkBrandImg;

  @NonNull
  public final Button watermarkBtn;

  @NonNull
  public final Button watermarkConfigBtn;

  @NonNull
  public final Button weather;

  /**
   * Filled from R.id.weather_get; it is the other field, besides frWaterContainer, whose name
   * differs from its id.
   */
  @NonNull
  public final Button weatherGet;

  /**
   * Declared as Button, not as a web view type; bind looks it up under R.id.webview and expects a
   * Button there.
   */
  @NonNull
  public final Button webview;

  public AppTestActivityBinding(@NonNull LinearLayout rootView, @NonNull Button albumBtn,
      @NonNull Button albumBtn2, @NonNull TextView appInfoTv, @NonNull Button appLocateSettingBtn,
      @NonNull Button attendanceBtn, @NonNull Button cameraBtn, @NonNull Button cameraMain,
      @NonNull Button cloudUpload, @NonNull Button feedbackBtn,
      @NonNull FrameLayout frWaterContainer, @NonNull Button inviteBtn, @NonNull EditText latitude,
      @NonNull Button locateBtn, @NonNull Button locatePermissionBtn, @NonNull Button location2,
      @NonNull Button loginBtn, @NonNull Button logoutBtn, @NonNull Button momentBtn,
      @NonNull Button myTeamBtn, @NonNull Button permissionBtn, @NonNull Button postMomentBtn,
      @NonNull Button protobuf, @NonNull Button settingBtn, @NonNull Button syncTime,
      @NonNull Button sysLocateSettingBtn, @NonNull Button teamListBtn,
      @NonNull Button teamMemberBtn, @NonNull Button teamSettingBtn,
      @NonNull Button testShareMiniProgram, @NonNull Button testShareMiniProgram2,
      @NonNull Button upgrade2Btn, @NonNull Button upgradeBtn, @NonNull Button uploadBtn,
      @NonNull Button urlBtn, @NonNull EditText urlEt, @NonNull TextView userInfoTv,
      @NonNull Button videoEditor, @NonNull Button watermarkBrandImg, @NonNull Button watermarkBtn,
      @NonNull Button watermarkConfigBtn, @NonNull Button weather, @NonNull Button weatherGet,
      @NonNull Button webview) {
    // Each final field must be assigned exactly once here; a field added without its assignment
    // fails to compile.
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.albumBtn2 = albumBtn2;
    this.appInfoTv = appInfoTv;
    this.appLocateSettingBtn = appLocateSettingBtn;
    this.attendanceBtn = attendanceBtn;
    this.cameraBtn = cameraBtn;
    this.cameraMain = cameraMain;
    this.cloudUpload = cloudUpload;
    this.feedbackBtn = feedbackBtn;
    this.frWaterContainer = frWaterContainer;
    this.inviteBtn = inviteBtn;
    this.latitude = latitude;
    this.locateBtn = locateBtn;
    this.locatePermissionBtn = locatePermissionBtn;
    this.location2 = location2;
    this.loginBtn = loginBtn;
    this.logoutBtn = logoutBtn;
    this.momentBtn = momentBtn;
    this.myTeamBtn = myTeamBtn;
    this.permissionBtn = permissionBtn;
    this.postMomentBtn = postMomentBtn;
    this.protobuf = protobuf;
    this.settingBtn = settingBtn;
    this.syncTime = syncTime;
    this.sysLocateSettingBtn = sysLocateSettingBtn;
    this.teamListBtn = teamListBtn;
    this.teamMemberBtn = teamMemberBtn;
    this.teamSettingBtn = teamSettingBtn;
    this.testShareMiniProgram = testShareMiniProgram;
    this.testShareMiniProgram2 = testShareMiniProgram2;
    this.upgrade2Btn = upgrade2Btn;
    this.upgradeBtn = upgradeBtn;
    this.uploadBtn = uploadBtn;
    this.urlBtn = urlBtn;
    this.urlEt = urlEt;
    this.userInfoTv = userInfoTv;
    this.videoEditor = videoEditor;
    this.watermarkBrandImg = watermarkBrandImg;
    this.watermarkBtn = watermarkBtn;
    this.watermarkConfigBtn = watermarkConfigBtn;
    this.weather = weather;
    this.weatherGet = weatherGet;
    this.webview = webview;
  }

  /**
   * Returns LinearLayout rather than View; the narrower return type still satisfies ViewBinding's
   * getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the inflated root of this layout and must be a LinearLayout.
   * For example, a FrameLayout that holds all 43 ids passes every lookup and then fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static AppTestActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception.
    int id;
    // id is written before every lookup, so a break out of this labeled block leaves it holding
    // the id that was not found. For example, if albumBtn exists but albumBtn2 does not, id equals
    // R.id.albumBtn2 when the exception is built.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.albumBtn;
      // The result takes its type from the target variable. A view with this id but of another
      // class fails here with ClassCastException, not with the missing-view message.
      Button albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.albumBtn2;
      Button albumBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn2 == null) {
        break missingId;
      }

      id = R.id.appInfoTv;
      TextView appInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (appInfoTv == null) {
        break missingId;
      }

      id = R.id.appLocateSettingBtn;
      Button appLocateSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (appLocateSettingBtn == null) {
        break missingId;
      }

      id = R.id.attendanceBtn;
      Button attendanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (attendanceBtn == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      Button cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cameraMain;
      Button cameraMain = ViewBindings.findChildViewById(rootView, id);
      if (cameraMain == null) {
        break missingId;
      }

      id = R.id.cloudUpload;
      Button cloudUpload = ViewBindings.findChildViewById(rootView, id);
      if (cloudUpload == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      Button feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      // The id is written in snake case here, while the field is frWaterContainer.
      id = R.id.fr_water_container;
      FrameLayout frWaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (frWaterContainer == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.latitude;
      // A TextView that is not an EditText but carries this id would throw ClassCastException here
      // instead of breaking out.
      EditText latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.locateBtn;
      Button locateBtn = ViewBindings.findChildViewById(rootView, id);
      if (locateBtn == null) {
        break missingId;
      }

      id = R.id.locatePermissionBtn;
      Button locatePermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (locatePermissionBtn == null) {
        break missingId;
      }

      id = R.id.location2;
      Button location2 = ViewBindings.findChildViewById(rootView, id);
      if (location2 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.momentBtn;
      Button momentBtn = ViewBindings.findChildViewById(rootView, id);
      if (momentBtn == null) {
        break missingId;
      }

      id = R.id.myTeamBtn;
      Button myTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (myTeamBtn == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      Button permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.postMomentBtn;
      Button postMomentBtn = ViewBindings.findChildViewById(rootView, id);
      if (postMomentBtn == null) {
        break missingId;
      }

      // Looked up as a Button like its neighbours; only the id and the expected class matter to
      // bind.
      id = R.id.protobuf;
      Button protobuf = ViewBindings.findChildViewById(rootView, id);
      if (protobuf == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.syncTime;
      Button syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      id = R.id.sysLocateSettingBtn;
      Button sysLocateSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sysLocateSettingBtn == null) {
        break missingId;
      }

      id = R.id.teamListBtn;
      Button teamListBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamListBtn == null) {
        break missingId;
      }

      id = R.id.teamMemberBtn;
      Button teamMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberBtn == null) {
        break missingId;
      }

      id = R.id.teamSettingBtn;
      Button teamSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingBtn == null) {
        break missingId;
      }

      id = R.id.testShareMiniProgram;
      Button testShareMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (testShareMiniProgram == null) {
        break missingId;
      }

      id = R.id.testShareMiniProgram2;
      Button testShareMiniProgram2 = ViewBindings.findChildViewById(rootView, id);
      if (testShareMiniProgram2 == null) {
        break missingId;
      }

      id = R.id.upgrade2Btn;
      Button upgrade2Btn = ViewBindings.findChildViewById(rootView, id);
      if (upgrade2Btn == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.urlBtn;
      Button urlBtn = ViewBindings.findChildViewById(rootView, id);
      if (urlBtn == null) {
        break missingId;
      }

      // The second EditText lookup; the same class rule applies as for latitude.
      id = R.id.urlEt;
      EditText urlEt = ViewBindings.findChildViewById(rootView, id);
      if (urlEt == null) {
        break missingId;
      }

      id = R.id.userInfoTv;
      TextView userInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.videoEditor;
      Button videoEditor = ViewBindings.findChildViewById(rootView, id);
      if (videoEditor == null) {
        break missingId;
      }

      id = R.id.watermarkBrandImg;
      Button watermarkBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBrandImg == null) {
        break missingId;
      }

      id = R.id.watermarkBtn;
      Button watermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBtn == null) {
        break missingId;
      }

      id = R.id.watermarkConfigBtn;
      Button watermarkConfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (watermarkConfigBtn == null) {
        break missingId;
      }

      id = R.id.weather;
      Button weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // Searched right after R.id.weather, and both must be present for bind to return.
      id = R.id.weather_get;
      Button weatherGet = ViewBindings.findChildViewById(rootView, id);
      if (weatherGet == null) {
        break missingId;
      }

      // This is the last lookup, so passing its check means all 43 children were found.
      id = R.id.webview;
      Button webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast only now,
      // after every child is known to exist.
      return new AppTestActivityBinding((LinearLayout) rootView, albumBtn, albumBtn2, appInfoTv,
          appLocateSettingBtn, attendanceBtn, cameraBtn, cameraMain, cloudUpload, feedbackBtn,
          frWaterContainer, inviteBtn, latitude, locateBtn, locatePermissionBtn, location2, loginBtn,
          logoutBtn, momentBtn, myTeamBtn, permissionBtn, postMomentBtn, protobuf, settingBtn,
          syncTime, sysLocateSettingBtn, teamListBtn, teamMemberBtn, teamSettingBtn,
          testShareMiniProgram, testShareMiniProgram2, upgrade2Btn, upgradeBtn, uploadBtn, urlBtn,
          urlEt, userInfoTv, videoEditor, watermarkBrandImg, watermarkBtn, watermarkConfigBtn,
          weather, weatherGet, webview);
    }
    // getResourceName returns the package:type/entry form. For example, a missing weather_get is
    // reported by its id/weather_get entry rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
