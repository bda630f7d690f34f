/*
 * Binds the image editor screen's layout: a LinearLayout root holding the EditView, the add-text,
 * AI brighten and brush icons and labels, six color swatches, two guidelines and toolLayout. bind
 * receives an inflated root, resolves sixteen child views by id in declaration order, and passes
 * them with the cast root to the constructor. A missing view ends the lookups at that point and
 * raises a NullPointerException carrying the view's resource name. A layout edit that drops or
 * renames an id therefore fails on the first bind, not later on first use.
 */
package com.ai.marki.imageeditor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.imageeditor.R;
import com.ai.marki.imageeditor.widget.EditView;

public final class ImageEditorActivityBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException there.
   */
  public final LinearLayout rootView;

  public final ImageView addTextIv;

  public final TextView addTextTv;

  public final ImageView aiBrightenIv;

  public final TextView aiBrightenTv;

  public final ImageView brushIv;

  public final TextView brushTv;

  public final ImageView colorBlackIv;

  public final ImageView colorBlueIv;

  public final ImageView colorPurpleIv;

  public final ImageView colorRedIv;

  public final ImageView colorWhiteIv;

  public final ImageView colorYellowIv;

  /**
   * Custom editor view; its type is checked only by the implicit cast when bind assigns the lookup
   * result.
   */
  public final EditView editView;

  /**
   * Guidelines are looked up like any other view, so their ids must remain in the layout or bind
   * throws.
   */
  public final Guideline image_editorGuideline;

  public final Guideline image_editorGuideline2;

  public final ConstraintLayout toolLayout;

  /**
   * Plain field assignment with no null checks; bind is the path that guarantees every argument
   * was found.
   */
  public ImageEditorActivityBinding(LinearLayout rootView, ImageView addTextIv,
      TextView addTextTv, ImageView aiBrightenIv,
      TextView aiBrightenTv, ImageView brushIv, TextView brushTv,
      ImageView colorBlackIv, ImageView colorBlueIv,
      ImageView colorPurpleIv, ImageView colorRedIv,
      ImageView colorWhiteIv, ImageView colorYellowIv,
      EditView editView, Guideline image_editorGuideline,
      Guideline image_editorGuideline2, ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.addTextIv = addTextIv;
    this.addTextTv = addTextTv;
    this.aiBrightenIv = aiBrightenIv;
    this.aiBrightenTv = aiBrightenTv;
    this.brushIv = brushIv;
    this.brushTv = brushTv;
    this.colorBlackIv = colorBlackIv;
    this.colorBlueIv = colorBlueIv;
    this.colorPurpleIv = colorPurpleIv;
    this.colorRedIv = colorRedIv;
    this.colorWhiteIv = colorWhiteIv;
    this.colorYellowIv = colorYellowIv;
    this.editView = editView;
    this.image_editorGuideline = image_editorGuideline;
    this.image_editorGuideline2 = image_editorGuideline2;
    this.toolLayout = toolLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageEditorActivityBinding bind(View rootView) {
    int id;
    // Labeled block: any break jumps past the return to the throw, with id still set to the
    // missing view. For example, if brushTv is absent, the four lookups before it succeed, id
    // becomes R.id.brushTv, and the ten lookups after it never run.
    missingId: {
      id = R.id.addTextIv;
      // Searches the descendants of rootView for the id and returns null if none matches; the
      // assignment casts the result to ImageView.
      ImageView addTextIv = ViewBindings.findChildViewById(rootView, id);
      if (addTextIv == null) {
        break missingId;
      }

      id = R.id.addTextTv;
      TextView addTextTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextTv == null) {
        break missingId;
      }

      id = R.id.aiBrightenIv;
      ImageView aiBrightenIv = ViewBindings.findChildViewById(rootView, id);
      if (aiBrightenIv == null) {
        break missingId;
      }

      id = R.id.aiBrightenTv;
      TextView aiBrightenTv = ViewBindings.findChildViewById(rootView, id);
      if (aiBrightenTv == null) {
        break missingId;
      }

      id = R.id.brushIv;
      ImageView brushIv = ViewBindings.findChildViewById(rootView, id);
      if (brushIv == null) {
        break missingId;
      }

      id = R.id.brushTv;
      TextView brushTv = ViewBindings.findChildViewById(rootView, id);
      if (brushTv == null) {
        break missingId;
      }

      id = R.id.colorBlackIv;
      ImageView colorBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (colorBlackIv == null) {
        break missingId;
      }

      id = R.id.colorBlueIv;
      ImageView colorBlueIv = ViewBindings.findChildViewById(rootView, id);
      if (colorBlueIv == null) {
        break missingId;
      }

      id = R.id.colorPurpleIv;
      ImageView colorPurpleIv = ViewBindings.findChildViewById(rootView, id);
      if (colorPurpleIv == null) {
        break missingId;
      }

      id = R.id.colorRedIv;
      ImageView colorRedIv = ViewBindings.findChildViewById(rootView, id);
      if (colorRedIv == null) {
        break missingId;
      }

      id = R.id.colorWhiteIv;
      ImageView colorWhiteIv = ViewBindings.findChildViewById(rootView, id);
      if (colorWhiteIv == null) {
        break missingId;
      }

      id = R.id.colorYellowIv;
      ImageView colorYellowIv = ViewBindings.findChildViewById(rootView, id);
      if (colorYellowIv == null) {
        break missingId;
      }

      id = R.id.editView;
      EditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.image_editorGuideline;
      Guideline image_editorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (image_editorGuideline == null) {
        break missingId;
      }

      id = R.id.image_editorGuideline2;
      Guideline image_editorGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (image_editorGuideline2 == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast happens here, after the
      // children are found.
      return new ImageEditorActivityBinding((LinearLayout) rootView, addTextIv, addTextTv,
          aiBrightenIv, aiBrightenTv, brushIv, brushTv, colorBlackIv, colorBlueIv, colorPurpleIv,
          colorRedIv, colorWhiteIv, colorYellowIv, editView, image_editorGuideline,
          image_editorGuideline2, toolLayout);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
