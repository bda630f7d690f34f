/*
 * Holds typed references to the views of the settings lab screen, so the screen's code can reach
 * each radio group, switch, spinner, text field and button without repeated lookups. bind walks an
 * already inflated root view and looks up each required child by id in a fixed order, then passes
 * them all to the constructor. The first lookup that returns null abandons the walk and becomes an
 * exception naming that id. Three more views are looked up afterwards without checks and stored in
 * mutable fields, so they may be null. getRoot hands back the root layout the instance was bound
 * from.
 */
package com.ai.marki.setting.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.setting.R;

/**
 * Instances come from bind or direct construction. The final fields never change once built, while
 * the three non-final lab entry fields are filled in by bind after the constructor returns.
 */
public final class SettingLabActivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; every other view here was found as a
   * descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /** The lab entries SettingViews.applyLabVisibility shows or hides (set by bind). */
  public View watermarkStyle;

  /**
   * Assigned after construction from a lookup whose null result is kept, so any code reading this
   * field must handle null.
   */
  public View editStyle;

  /**
   * Like editStyle, this stays null when the layout lacks the id, and since it is non-final any
   * caller can reassign it.
   */
  public View writeExif;

  @NonNull
  public final RadioButton adLevelDefault;

  @NonNull
  public final RadioButton adLevelIn;

  @NonNull
  public final RadioGroup adLevelLayout;

  @NonNull
  public final RadioButton adLevelMY;

  @NonNull
  public final RadioButton adLevelPH;

  @NonNull
  public final TextView altitudeByGpsTv;

  @NonNull
  public final TextView altitudeByPressureTv;

  @NonNull
  public final RadioGroup bizEnvLayout;

  @NonNull
  public final RadioButton bizEnvProduct;

  @NonNull
  public final RadioButton bizEnvTest;

  @NonNull
  public final Spinner cameraSdkSpinner;

  /**
   * Looked up under the snake_case id cl_location_panel, so searching the layout for the field
   * name will not find it.
   */
  @NonNull
  public final ConstraintLayout clLocationPanel;

  @NonNull
  public final RadioButton countryCodeDefault;

  @NonNull
  public final RadioButton countryCodeID;

  @NonNull
  public final RadioGroup countryCodeLayout;

  @NonNull
  public final RadioButton countryCodeMY;

  @NonNull
  public final RadioButton countryCodePH;

  @NonNull
  public final RadioGroup wellatoEnvLayout;

  @NonNull
  public final RadioButton wellatoEnvProduct;

  @NonNull
  public final RadioButton wellatoEnvTest;

  @NonNull
  public final RadioButton locationBaidu;

  @NonNull
  public final RadioButton locationCustom;

  @NonNull
  public final RadioButton locationGaode;

  @NonNull
  public final RadioButton locationGoogle;

  @NonNull
  public final RadioGroup locationLayout;

  /**
   * Typed as the framework android.widget.Switch, so the element under this id must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final Switch locationShowMainSwitch;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RadioGroup miniProgramLayout;

  @NonNull
  public final RadioButton miniProgramProduct;

  @NonNull
  public final RadioButton miniProgramTest;

  @NonNull
  public final Button restartBtn;

  @NonNull
  public final TextView tvClearLocation;

  /**
   * Declared as AppCompatEditText, so the view under tv_latitude must be an editable AppCompat
   * field; a plain TextView there would fail the implicit cast when bind assigns the lookup
   * result.
   */
  @NonNull
  public final AppCompatEditText tvLatitude;

  @NonNull
  public final AppCompatEditText tvLongitude;

  @NonNull
  public final TextView tvSetLocation;

  public SettingLabActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton adLevelDefault, @NonNull RadioButton adLevelIn,
      @NonNull RadioGroup adLevelLayout, @NonNull RadioButton adLevelMY,
      @NonNull RadioButton adLevelPH, @NonNull TextView altitudeByGpsTv,
      @NonNull TextView altitudeByPressureTv, @NonNull RadioGroup bizEnvLayout,
      @NonNull RadioButton bizEnvProduct, @NonNull RadioButton bizEnvTest,
      @NonNull Spinner cameraSdkSpinner, @NonNull ConstraintLayout clLocationPanel,
      @NonNull RadioButton countryCodeDefault, @NonNull RadioButton countryCodeID,
      @NonNull RadioGroup countryCodeLayout, @NonNull RadioButton countryCodeMY,
      @NonNull RadioButton countryCodePH, @NonNull RadioGroup wellatoEnvLayout,
      @NonNull RadioButton wellatoEnvProduct, @NonNull RadioButton wellatoEnvTest,
      @NonNull RadioButton locationBaidu, @NonNull RadioButton locationCustom,
      @NonNull RadioButton locationGaode, @NonNull RadioButton locationGoogle,
      @NonNull RadioGroup locationLayout, @NonNull Switch locationShowMainSwitch,
      @NonNull TextView locationTv, @NonNull RadioGroup miniProgramLayout,
      @NonNull RadioButton miniProgramProduct, @NonNull RadioButton miniProgramTest,
      @NonNull Button restartBtn, @NonNull TextView tvClearLocation,
      @NonNull AppCompatEditText tvLatitude, @NonNull AppCompatEditText tvLongitude,
      @NonNull TextView tvSetLocation) {
    this.rootView = rootView;
    this.adLevelDefault = adLevelDefault;
    this.adLevelIn = adLevelIn;
    this.adLevelLayout = adLevelLayout;
    this.adLevelMY = adLevelMY;
    this.adLevelPH = adLevelPH;
    this.altitudeByGpsTv = altitudeByGpsTv;
    this.altitudeByPressureTv = altitudeByPressureTv;
    this.bizEnvLayout = bizEnvLayout;
    this.bizEnvProduct = bizEnvProduct;
    this.bizEnvTest = bizEnvTest;
    this.cameraSdkSpinner = cameraSdkSpinner;
    this.clLocationPanel = clLocationPanel;
    this.countryCodeDefault = countryCodeDefault;
    this.countryCodeID = countryCodeID;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeMY = countryCodeMY;
    this.countryCodePH = countryCodePH;
    this.wellatoEnvLayout = wellatoEnvLayout;
    this.wellatoEnvProduct = wellatoEnvProduct;
    this.wellatoEnvTest = wellatoEnvTest;
    this.locationBaidu = locationBaidu;
    this.locationCustom = locationCustom;
    this.locationGaode = locationGaode;
    this.locationGoogle = locationGoogle;
    this.locationLayout = locationLayout;
    this.locationShowMainSwitch = locationShowMainSwitch;
    this.locationTv = locationTv;
    this.miniProgramLayout = miniProgramLayout;
    this.miniProgramProduct = miniProgramProduct;
    this.miniProgramTest = miniProgramTest;
    this.restartBtn = restartBtn;
    this.tvClearLocation = tvClearLocation;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvSetLocation = tvSetLocation;
  }

  /**
   * Meets the ViewBinding contract by returning the bound root, typed as ConstraintLayout rather
   * than View so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated hierarchy and inflates nothing. The required lookups run in
   * declaration order and stop at the first null, so when several ids are missing only the
   * earliest is reported. If the root is not a ConstraintLayout, the failure is instead a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static SettingLabActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that found nothing.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out to the error path
    // below, and only running through every check reaches the return inside.
    missingId: {
      // Example: if adLevelDefault is found but adLevelIn is not, id equals R.id.adLevelIn at the
      // second check's break, and the exception message ends with that id's resource name.
      id = R.id.adLevelDefault;
      RadioButton adLevelDefault = ViewBindings.findChildViewById(rootView, id);
      if (adLevelDefault == null) {
        break missingId;
      }

      id = R.id.adLevelIn;
      RadioButton adLevelIn = ViewBindings.findChildViewById(rootView, id);
      if (adLevelIn == null) {
        break missingId;
      }

      id = R.id.adLevelLayout;
      RadioGroup adLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLevelLayout == null) {
        break missingId;
      }

      id = R.id.adLevelMY;
      RadioButton adLevelMY = ViewBindings.findChildViewById(rootView, id);
      if (adLevelMY == null) {
        break missingId;
      }

      id = R.id.adLevelPH;
      RadioButton adLevelPH = ViewBindings.findChildViewById(rootView, id);
      if (adLevelPH == null) {
        break missingId;
      }

      id = R.id.altitudeByGpsTv;
      TextView altitudeByGpsTv = ViewBindings.findChildViewById(rootView, id);
      if (altitudeByGpsTv == null) {
        break missingId;
      }

      id = R.id.altitudeByPressureTv;
      TextView altitudeByPressureTv = ViewBindings.findChildViewById(rootView, id);
      if (altitudeByPressureTv == null) {
        break missingId;
      }

      id = R.id.bizEnvLayout;
      RadioGroup bizEnvLayout = ViewBindings.findChildViewById(rootView, id);
      if (bizEnvLayout == null) {
        break missingId;
      }

      id = R.id.bizEnvProduct;
      RadioButton bizEnvProduct = ViewBindings.findChildViewById(rootView, id);
      if (bizEnvProduct == null) {
        break missingId;
      }

      id = R.id.bizEnvTest;
      RadioButton bizEnvTest = ViewBindings.findChildViewById(rootView, id);
      if (bizEnvTest == null) {
        break missingId;
      }

      id = R.id.cameraSdkSpinner;
      Spinner cameraSdkSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cameraSdkSpinner == null) {
        break missingId;
      }

      id = R.id.cl_location_panel;
      ConstraintLayout clLocationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPanel == null) {
        break missingId;
      }

      id = R.id.countryCodeDefault;
      RadioButton countryCodeDefault = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeDefault == null) {
        break missingId;
      }

      id = R.id.countryCodeID;
      RadioButton countryCodeID = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeID == null) {
        break missingId;
      }

      id = R.id.countryCodeLayout;
      RadioGroup countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.countryCodeMY;
      RadioButton countryCodeMY = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeMY == null) {
        break missingId;
      }

      id = R.id.countryCodePH;
      RadioButton countryCodePH = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePH == null) {
        break missingId;
      }

      id = R.id.wellatoEnvLayout;
      RadioGroup wellatoEnvLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellatoEnvLayout == null) {
        break missingId;
      }

      id = R.id.wellatoEnvProduct;
      RadioButton wellatoEnvProduct = ViewBindings.findChildViewById(rootView, id);
      if (wellatoEnvProduct == null) {
        break missingId;
      }

      id = R.id.wellatoEnvTest;
      RadioButton wellatoEnvTest = ViewBindings.findChildViewById(rootView, id);
      if (wellatoEnvTest == null) {
        break missingId;
      }

      id = R.id.locationBaidu;
      RadioButton locationBaidu = ViewBindings.findChildViewById(rootView, id);
      if (locationBaidu == null) {
        break missingId;
      }

      id = R.id.locationCustom;
      RadioButton locationCustom = ViewBindings.findChildViewById(rootView, id);
      if (locationCustom == null) {
        break missingId;
      }

      id = R.id.locationGaode;
      RadioButton locationGaode = ViewBindings.findChildViewById(rootView, id);
      if (locationGaode == null) {
        break missingId;
      }

      id = R.id.locationGoogle;
      RadioButton locationGoogle = ViewBindings.findChildViewById(rootView, id);
      if (locationGoogle == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      RadioGroup locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationShowMainSwitch;
      Switch locationShowMainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationShowMainSwitch == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.miniProgramLayout;
      RadioGroup miniProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramLayout == null) {
        break missingId;
      }

      id = R.id.miniProgramProduct;
      RadioButton miniProgramProduct = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramProduct == null) {
        break missingId;
      }

      id = R.id.miniProgramTest;
      RadioButton miniProgramTest = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramTest == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      Button restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      // This and the following three ids use snake_case, while their fields and constructor
      // parameters are camelCase.
      id = R.id.tv_clear_location;
      TextView tvClearLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLocation == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      AppCompatEditText tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      AppCompatEditText tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_set_location;
      TextView tvSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLocation == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes that the layout's top
      // element is a ConstraintLayout.
      SettingLabActivityBinding binding = new SettingLabActivityBinding((ConstraintLayout) rootView, adLevelDefault, adLevelIn,
          adLevelLayout, adLevelMY, adLevelPH, altitudeByGpsTv, altitudeByPressureTv, bizEnvLayout,
          bizEnvProduct, bizEnvTest, cameraSdkSpinner, clLocationPanel, countryCodeDefault,
          countryCodeID, countryCodeLayout, countryCodeMY, countryCodePH, wellatoEnvLayout,
          wellatoEnvProduct, wellatoEnvTest, locationBaidu, locationCustom, locationGaode,
          locationGoogle, locationLayout, locationShowMainSwitch, locationTv, miniProgramLayout,
          miniProgramProduct, miniProgramTest, restartBtn, tvClearLocation, tvLatitude, tvLongitude,
          tvSetLocation);
      // These three lookups are unchecked, so a layout without one of these ids still binds and
      // leaves that field null. They run after construction because the constructor has no
      // parameters for them.
      binding.watermarkStyle = ViewBindings.findChildViewById(rootView, R.id.watermarkStyle);
      binding.editStyle = ViewBindings.findChildViewById(rootView, R.id.editStyle);
      binding.writeExif = ViewBindings.findChildViewById(rootView, R.id.writeExif);
      // The binding holds only references into rootView's hierarchy and keeps no other state.
      return binding;
    }
    // getResourceName gives a string of the form package:type/entry, such as one ending in
    // id/adLevelIn, which makes the missing view identifiable in the message. It throws
    // Resources.NotFoundException if the id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that lacks a required view at bind time, instead of handing out
    // a binding with a null field that breaks on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
