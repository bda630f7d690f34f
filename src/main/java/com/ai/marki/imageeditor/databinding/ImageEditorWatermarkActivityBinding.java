/*
 * Binds the watermark editing screen: a ConstraintLayout root with the EditView and
 * WatermarkEditView, a ViewPager, an image preview RecyclerView, note and watermark controls bound
 * as a Group, an icon and a label each, and a few more views. bind looks up fifteen child views by
 * id in declaration order. It builds the binding only when every one is present. The first missing
 * id short-circuits the chain into a NullPointerException that names it.
 */
package com.ai.marki.imageeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.marki.imageeditor.R;
import com.ai.marki.imageeditor.widget.EditView;
import com.ai.marki.imageeditor.widget.WatermarkEditView;

public final class ImageEditorWatermarkActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is bound like any view, so it needs its own id in the layout or bind
   * fails.
   */
  public final Group addNoteBtn;

  public final ImageView addNoteIv;

  public final TextView addNoteTv;

  public final Group addWatermarkBtn;

  public final ImageView addWatermarkIv;

  public final TextView addWatermarkTv;

  public final EditView editView;

  public final Guideline image_editorGuideline2;

  public final RecyclerView imagePreviewList;

  public final ImageView locationListIv;

  public final TextView multiConfigTv;

  public final ConstraintLayout toolLayout;

  public final ViewPager viewPager;

  public final WatermarkEditView watermarkEditView;

  public final FrameLayout watermarkTempLayout;

  /**
   * Only assigns fields; no argument is checked, so direct callers must pass every view non-null
   * themselves.
   */
  public ImageEditorWatermarkActivityBinding(ConstraintLayout rootView,
      Group addNoteBtn, ImageView addNoteIv, TextView addNoteTv,
      Group addWatermarkBtn, ImageView addWatermarkIv,
      TextView addWatermarkTv, EditView editView,
      Guideline image_editorGuideline2, RecyclerView imagePreviewList,
      ImageView locationListIv, TextView multiConfigTv,
      ConstraintLayout toolLayout, ViewPager viewPager,
      WatermarkEditView watermarkEditView, FrameLayout watermarkTempLayout) {
    this.rootView = rootView;
    this.addNoteBtn = addNoteBtn;
    this.addNoteIv = addNoteIv;
    this.addNoteTv = addNoteTv;
    this.addWatermarkBtn = addWatermarkBtn;
    this.addWatermarkIv = addWatermarkIv;
    this.addWatermarkTv = addWatermarkTv;
    this.editView = editView;
    this.image_editorGuideline2 = image_editorGuideline2;
    this.imagePreviewList = imagePreviewList;
    this.locationListIv = locationListIv;
    this.multiConfigTv = multiConfigTv;
    this.toolLayout = toolLayout;
    this.viewPager = viewPager;
    this.watermarkEditView = watermarkEditView;
    this.watermarkTempLayout = watermarkTempLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageEditorWatermarkActivityBinding bind(View rootView) {
    int id;
    // Any break leaves this block with id set to the view that was not found. For example, if
    // viewPager is absent, the twelve lookups before it succeed, id becomes R.id.viewPager, and
    // the last two never run.
    missingId: {
      id = R.id.addNoteBtn;
      // Searches below rootView, not the root itself; the generic result is cast to Group on
      // assignment, so a view of another type throws ClassCastException.
      Group addNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNoteBtn == null) {
        break missingId;
      }

      id = R.id.addNoteIv;
      ImageView addNoteIv = ViewBindings.findChildViewById(rootView, id);
      if (addNoteIv == null) {
        break missingId;
      }

      id = R.id.addNoteTv;
      TextView addNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTv == null) {
        break missingId;
      }

      id = R.id.addWatermarkBtn;
      Group addWatermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkBtn == null) {
        break missingId;
      }

      id = R.id.addWatermarkIv;
      ImageView addWatermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkIv == null) {
        break missingId;
      }

      id = R.id.addWatermarkTv;
      TextView addWatermarkTv = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkTv == null) {
        break missingId;
      }

      id = R.id.editView;
      EditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.image_editorGuideline2;
      Guideline image_editorGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (image_editorGuideline2 == null) {
        break missingId;
      }

      id = R.id.imagePreviewList;
      RecyclerView imagePreviewList = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewList == null) {
        break missingId;
      }

      id = R.id.locationListIv;
      ImageView locationListIv = ViewBindings.findChildViewById(rootView, id);
      if (locationListIv == null) {
        break missingId;
      }

      id = R.id.multiConfigTv;
      TextView multiConfigTv = ViewBindings.findChildViewById(rootView, id);
      if (multiConfigTv == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watermarkEditView;
      WatermarkEditView watermarkEditView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkEditView == null) {
        break missingId;
      }

      id = R.id.watermarkTempLayout;
      FrameLayout watermarkTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTempLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ImageEditorWatermarkActivityBinding((ConstraintLayout) rootView, addNoteBtn,
          addNoteIv, addNoteTv, addWatermarkBtn, addWatermarkIv, addWatermarkTv, editView,
          image_editorGuideline2, imagePreviewList, locationListIv, multiConfigTv, toolLayout,
          viewPager, watermarkEditView, watermarkTempLayout);
    }
    // Looks up the resource name of the id that failed so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
