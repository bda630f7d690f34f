/*
 * Holds direct references to the views of a layout whose root is a LinearLayout, so callers reach
 * each row, label and switch without repeated id lookups. The static bind method looks up every
 * required child by resource id in a fixed order. Only if all of them are present does it call the
 * constructor, which stores them in final fields. If any lookup returns null, bind stops at that
 * view, turns its id into a resource name and throws, so bind never returns a partly filled
 * binding. getRoot hands back the root that bind received.
 */
package com.ai.marki.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.setting.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind fills it by casting the view it was given, so it is the same
   * object the caller passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is set once in the constructor and, when built through bind, is non-null
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView agreement;

  /**
   * The block and line fields are typed as plain View, so only View methods such as visibility and
   * click listeners are available on them without a cast.
   */
  @NonNull
  public final View blockOther;

  @NonNull
  public final View blockOtherLine0;

  @NonNull
  public final View blockOtherLine1;

  @NonNull
  public final View blockOtherLine2;

  @NonNull
  public final View blockOtherLine3;

  @NonNull
  public final View blockOtherLine4;

  @NonNull
  public final View blockOtherLine4_0;

  @NonNull
  public final View blockOtherLine5;

  @NonNull
  public final View blockOtherLine6;

  @NonNull
  public final View blockOtherLine7;

  @NonNull
  public final View blockRemoveAppLogo;

  @NonNull
  public final View blockSound;

  @NonNull
  public final View blockTitle;

  @NonNull
  public final TextView clean;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView goAgreement;

  @NonNull
  public final ImageView goClean;

  @NonNull
  public final ImageView goFeedback;

  @NonNull
  public final ImageView goHonouser;

  @NonNull
  public final ImageView goManual;

  @NonNull
  public final ImageView goRecommend;

  @NonNull
  public final ImageView goResolution;

  @NonNull
  public final ImageView goUserGuide;

  @NonNull
  public final TextView honouser;

  @NonNull
  public final TextView manual;

  @NonNull
  public final TextView photoResolution;

  @NonNull
  public final TextView recommend;

  /**
   * A ConstraintLayout Group helper: changing its visibility applies to every view it references,
   * letting several views be shown or hidden as a unit.
   */
  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final TextView removeAppLogo;

  @NonNull
  public final TextView savePhoto;

  @NonNull
  public final TextView savePhotoSub;

  @NonNull
  public final TextView soundSwitchTitle;

  @NonNull
  public final TextView soundSwitchTitleSub;

  /**
   * Nothing in this class sets checked state or listeners on the four Switch fields; a fresh
   * binding shows whatever the inflated layout declared.
   */
  @NonNull
  public final Switch switchPicSound;

  @NonNull
  public final Switch switchRemoveAppLogo;

  @NonNull
  public final Switch switchSavePhoto;

  @NonNull
  public final Switch switchSyncOriginPhoto;

  @NonNull
  public final View syncOriginBlockTitle;

  @NonNull
  public final TextView syncOriginPhoto;

  @NonNull
  public final TextView syncOriginPhotoSub;

  @NonNull
  public final TextView userGuide;

  /**
   * Like recommendGroup, its visibility is pushed onto the views it references, so setting those
   * views' visibility one by one can be overridden by the group.
   */
  @NonNull
  public final Group userGuideGroup;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionTxt;

  /**
   * Last field in declaration, constructor and lookup order. The constructor takes its arguments
   * by position, so swapping two arguments of the same type, such as two of the View blocks, would
   * still compile but attach views to the wrong fields.
   */
  @NonNull
  public final View viewCutOff;

  public SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull View blockOther, @NonNull View blockOtherLine0, @NonNull View blockOtherLine1,
      @NonNull View blockOtherLine2, @NonNull View blockOtherLine3, @NonNull View blockOtherLine4,
      @NonNull View blockOtherLine4_0, @NonNull View blockOtherLine5, @NonNull View blockOtherLine6,
      @NonNull View blockOtherLine7, @NonNull View blockRemoveAppLogo, @NonNull View blockSound,
      @NonNull View blockTitle, @NonNull TextView clean, @NonNull TextView feedback,
      @NonNull ImageView goAgreement, @NonNull ImageView goClean, @NonNull ImageView goFeedback,
      @NonNull ImageView goHonouser, @NonNull ImageView goManual, @NonNull ImageView goRecommend,
      @NonNull ImageView goResolution, @NonNull ImageView goUserGuide, @NonNull TextView honouser,
      @NonNull TextView manual, @NonNull TextView photoResolution, @NonNull TextView recommend,
      @NonNull Group recommendGroup, @NonNull TextView removeAppLogo, @NonNull TextView savePhoto,
      @NonNull TextView savePhotoSub, @NonNull TextView soundSwitchTitle,
      @NonNull TextView soundSwitchTitleSub, @NonNull Switch switchPicSound,
      @NonNull Switch switchRemoveAppLogo, @NonNull Switch switchSavePhoto,
      @NonNull Switch switchSyncOriginPhoto, @NonNull View syncOriginBlockTitle,
      @NonNull TextView syncOriginPhoto, @NonNull TextView syncOriginPhotoSub,
      @NonNull TextView userGuide, @NonNull Group userGuideGroup, @NonNull TextView version,
      @NonNull TextView versionTxt, @NonNull View viewCutOff) {
    // The fields are final, so a binding always refers to the views it was constructed with; views
    // from a new inflation need a new instance.
    this.rootView = rootView;
    this.agreement = agreement;
    this.blockOther = blockOther;
    this.blockOtherLine0 = blockOtherLine0;
    this.blockOtherLine1 = blockOtherLine1;
    this.blockOtherLine2 = blockOtherLine2;
    this.blockOtherLine3 = blockOtherLine3;
    this.blockOtherLine4 = blockOtherLine4;
    this.blockOtherLine4_0 = blockOtherLine4_0;
    this.blockOtherLine5 = blockOtherLine5;
    this.blockOtherLine6 = blockOtherLine6;
    this.blockOtherLine7 = blockOtherLine7;
    this.blockRemoveAppLogo = blockRemoveAppLogo;
    this.blockSound = blockSound;
    this.blockTitle = blockTitle;
    this.clean = clean;
    this.feedback = feedback;
    this.goAgreement = goAgreement;
    this.goClean = goClean;
    this.goFeedback = goFeedback;
    this.goHonouser = goHonouser;
    this.goManual = goManual;
    this.goRecommend = goRecommend;
    this.goResolution = goResolution;
    this.goUserGuide = goUserGuide;
    this.honouser = honouser;
    this.manual = manual;
    this.photoResolution = photoResolution;
    this.recommend = recommend;
    this.recommendGroup = recommendGroup;
    this.removeAppLogo = removeAppLogo;
    this.savePhoto = savePhoto;
    this.savePhotoSub = savePhotoSub;
    this.soundSwitchTitle = soundSwitchTitle;
    this.soundSwitchTitleSub = soundSwitchTitleSub;
    this.switchPicSound = switchPicSound;
    this.switchRemoveAppLogo = switchRemoveAppLogo;
    this.switchSavePhoto = switchSavePhoto;
    this.switchSyncOriginPhoto = switchSyncOriginPhoto;
    this.syncOriginBlockTitle = syncOriginBlockTitle;
    this.syncOriginPhoto = syncOriginPhoto;
    this.syncOriginPhotoSub = syncOriginPhotoSub;
    this.userGuide = userGuide;
    this.userGuideGroup = userGuideGroup;
    this.version = version;
    this.versionTxt = versionTxt;
    this.viewCutOff = viewCutOff;
  }

  /**
   * Fulfils the ViewBinding contract with the narrower LinearLayout type rather than View, so
   * callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout and every required id must be found beneath it.
   * Lookups run in a fixed order and the first absent id ends the search, so one call reports only
   * one missing view.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block's last statement returns, so the code after the block runs only when a
    // break leaves it with id still naming the missing view.
    missingId: {
      // Setting id before each lookup is what lets the error path name the view; assigning it
      // after the lookup would report the previous id instead.
      id = R.id.agreement;
      // findChildViewById is generic, so this assignment casts the result; a view that has this id
      // but is not a TextView makes bind throw ClassCastException rather than the missing-view
      // error.
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.block_other;
      View blockOther = ViewBindings.findChildViewById(rootView, id);
      if (blockOther == null) {
        break missingId;
      }

      id = R.id.block_other_line0;
      View blockOtherLine0 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine0 == null) {
        break missingId;
      }

      id = R.id.block_other_line1;
      View blockOtherLine1 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine1 == null) {
        break missingId;
      }

      id = R.id.block_other_line2;
      View blockOtherLine2 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine2 == null) {
        break missingId;
      }

      id = R.id.block_other_line3;
      View blockOtherLine3 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine3 == null) {
        break missingId;
      }

      id = R.id.block_other_line4;
      View blockOtherLine4 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine4 == null) {
        break missingId;
      }

      id = R.id.block_other_line4_0;
      View blockOtherLine4_0 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine4_0 == null) {
        break missingId;
      }

      id = R.id.block_other_line5;
      View blockOtherLine5 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine5 == null) {
        break missingId;
      }

      id = R.id.block_other_line6;
      View blockOtherLine6 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine6 == null) {
        break missingId;
      }

      id = R.id.block_other_line7;
      View blockOtherLine7 = ViewBindings.findChildViewById(rootView, id);
      if (blockOtherLine7 == null) {
        break missingId;
      }

      id = R.id.block_remove_app_logo;
      View blockRemoveAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (blockRemoveAppLogo == null) {
        break missingId;
      }

      id = R.id.block_sound;
      View blockSound = ViewBindings.findChildViewById(rootView, id);
      if (blockSound == null) {
        break missingId;
      }

      id = R.id.block_title;
      View blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.go_agreement;
      ImageView goAgreement = ViewBindings.findChildViewById(rootView, id);
      if (goAgreement == null) {
        break missingId;
      }

      id = R.id.go_clean;
      ImageView goClean = ViewBindings.findChildViewById(rootView, id);
      if (goClean == null) {
        break missingId;
      }

      id = R.id.go_feedback;
      ImageView goFeedback = ViewBindings.findChildViewById(rootView, id);
      if (goFeedback == null) {
        break missingId;
      }

      id = R.id.go_honouser;
      ImageView goHonouser = ViewBindings.findChildViewById(rootView, id);
      if (goHonouser == null) {
        break missingId;
      }

      id = R.id.go_manual;
      ImageView goManual = ViewBindings.findChildViewById(rootView, id);
      if (goManual == null) {
        break missingId;
      }

      id = R.id.go_recommend;
      ImageView goRecommend = ViewBindings.findChildViewById(rootView, id);
      if (goRecommend == null) {
        break missingId;
      }

      id = R.id.go_resolution;
      ImageView goResolution = ViewBindings.findChildViewById(rootView, id);
      if (goResolution == null) {
        break missingId;
      }

      id = R.id.go_user_guide;
      ImageView goUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (goUserGuide == null) {
        break missingId;
      }

      id = R.id.honouser;
      TextView honouser = ViewBindings.findChildViewById(rootView, id);
      if (honouser == null) {
        break missingId;
      }

      id = R.id.manual;
      TextView manual = ViewBindings.findChildViewById(rootView, id);
      if (manual == null) {
        break missingId;
      }

      id = R.id.photo_resolution;
      TextView photoResolution = ViewBindings.findChildViewById(rootView, id);
      if (photoResolution == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // Group lookups work like the others; the Group helper must itself be found as a child with
      // this id, apart from the views it references.
      id = R.id.recommendGroup;
      Group recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.remove_app_logo;
      TextView removeAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (removeAppLogo == null) {
        break missingId;
      }

      id = R.id.save_photo;
      TextView savePhoto = ViewBindings.findChildViewById(rootView, id);
      if (savePhoto == null) {
        break missingId;
      }

      id = R.id.save_photo_sub;
      TextView savePhotoSub = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoSub == null) {
        break missingId;
      }

      id = R.id.sound_switch_title;
      TextView soundSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitchTitle == null) {
        break missingId;
      }

      id = R.id.sound_switch_title_sub;
      TextView soundSwitchTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitchTitleSub == null) {
        break missingId;
      }

      // Switches are looked up like any other view; the lookup neither reads nor changes their
      // checked state.
      id = R.id.switch_pic_sound;
      Switch switchPicSound = ViewBindings.findChildViewById(rootView, id);
      if (switchPicSound == null) {
        break missingId;
      }

      id = R.id.switch_remove_app_logo;
      Switch switchRemoveAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchRemoveAppLogo == null) {
        break missingId;
      }

      id = R.id.switch_save_photo;
      Switch switchSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (switchSavePhoto == null) {
        break missingId;
      }

      id = R.id.switch_sync_origin_photo;
      Switch switchSyncOriginPhoto = ViewBindings.findChildViewById(rootView, id);
      if (switchSyncOriginPhoto == null) {
        break missingId;
      }

      id = R.id.sync_origin_block_title;
      View syncOriginBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncOriginBlockTitle == null) {
        break missingId;
      }

      id = R.id.sync_origin_photo;
      TextView syncOriginPhoto = ViewBindings.findChildViewById(rootView, id);
      if (syncOriginPhoto == null) {
        break missingId;
      }

      id = R.id.sync_origin_photo_sub;
      TextView syncOriginPhotoSub = ViewBindings.findChildViewById(rootView, id);
      if (syncOriginPhotoSub == null) {
        break missingId;
      }

      // userGuide and userGuideGroup use camel-case ids while most others use underscores; each
      // constant must match the layout's id exactly, case included.
      id = R.id.userGuide;
      TextView userGuide = ViewBindings.findChildViewById(rootView, id);
      if (userGuide == null) {
        break missingId;
      }

      id = R.id.userGuideGroup;
      Group userGuideGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGuideGroup == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 46 child views were found.
      id = R.id.view_cut_off;
      View viewCutOff = ViewBindings.findChildViewById(rootView, id);
      if (viewCutOff == null) {
        break missingId;
      }

      // The lookups never check the root's type, so a root that is not a LinearLayout passes all
      // 46 of them and then fails here with ClassCastException.
      return new SettingActivityBinding((LinearLayout) rootView, agreement, blockOther,
          blockOtherLine0, blockOtherLine1, blockOtherLine2, blockOtherLine3, blockOtherLine4,
          blockOtherLine4_0, blockOtherLine5, blockOtherLine6, blockOtherLine7, blockRemoveAppLogo,
          blockSound, blockTitle, clean, feedback, goAgreement, goClean, goFeedback, goHonouser,
          goManual, goRecommend, goResolution, goUserGuide, honouser, manual, photoResolution,
          recommend, recommendGroup, removeAppLogo, savePhoto, savePhotoSub, soundSwitchTitle,
          soundSwitchTitleSub, switchPicSound, switchRemoveAppLogo, switchSavePhoto,
          switchSyncOriginPhoto, syncOriginBlockTitle, syncOriginPhoto, syncOriginPhotoSub,
          userGuide, userGuideGroup, version, versionTxt, viewCutOff);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // block_other were absent, the break would leave id = R.id.block_other and the name would end
    // in id/block_other. If go_clean and version were both absent, only go_clean would be named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause; nothing is returned or partly
    // built, leaving the caller with no binding to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
