/*
 * Binds the views of the watermark export result layout. bind searches below the given root for
 * eight required child views in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException whose message names that view's resource. When all are found, it casts
 * the root to ConstraintLayout and stores every reference in the constructor's final fields.
 * getRoot hands back that root, so callers attach the whole layout through it and reach the
 * children directly through the public fields.
 */
package com.ai.marki.imageeditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.marki.imageeditor.R;

/** View binding for the watermark export result layout. */
public final class ImageEditorWatermarkResultLayoutBinding implements ViewBinding {

  /**
   * The layout's top-level view, and the only field not looked up by id, since bind takes it as
   * its argument.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView exportSuccessTv;

  @NonNull public final RecyclerView imageRecyclerView;

  @NonNull public final TextView shareBtn1;

  @NonNull public final TextView shareBtn2;

  @NonNull public final TextView shareBtn3;

  @NonNull public final TextView shareBtn4;

  @NonNull public final ConstraintLayout shareBtnLayout;

  @NonNull public final TextView shareToText;

  /**
   * Performs no lookup or checks; bind proves each argument non-null before calling it.
   */
  public ImageEditorWatermarkResultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exportSuccessTv, @NonNull RecyclerView imageRecyclerView, @NonNull TextView shareBtn1, @NonNull TextView shareBtn2, @NonNull TextView shareBtn3, @NonNull TextView shareBtn4, @NonNull ConstraintLayout shareBtnLayout, @NonNull TextView shareToText) {
    this.rootView = rootView;
    this.exportSuccessTv = exportSuccessTv;
    this.imageRecyclerView = imageRecyclerView;
    this.shareBtn1 = shareBtn1;
    this.shareBtn2 = shareBtn2;
    this.shareBtn3 = shareBtn3;
    this.shareBtn4 = shareBtn4;
    this.shareBtnLayout = shareBtnLayout;
    this.shareToText = shareToText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditorWatermarkResultLayoutBinding bind(@NonNull View rootView) {
    // The name variable is used by the exception thrown in case missing ids
    String name = "Missing required view with ID: ";
    // id is reassigned before each lookup so the failure branch always reports the id that was
    // just searched for.
    int id = R.id.exportSuccessTv;
    TextView exportSuccessTv = ViewBindings.findChildViewById(rootView, id);
    if (exportSuccessTv == null) {
      // getResourceName gives the full package:type/entry name, so the message ends with something
      // like package:id/exportSuccessTv instead of a bare integer.
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    id = R.id.imageRecyclerView;
    RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (imageRecyclerView == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    id = R.id.shareBtn1;
    TextView shareBtn1 = ViewBindings.findChildViewById(rootView, id);
    if (shareBtn1 == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    id = R.id.shareBtn2;
    TextView shareBtn2 = ViewBindings.findChildViewById(rootView, id);
    if (shareBtn2 == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    id = R.id.shareBtn3;
    TextView shareBtn3 = ViewBindings.findChildViewById(rootView, id);
    if (shareBtn3 == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    id = R.id.shareBtn4;
    TextView shareBtn4 = ViewBindings.findChildViewById(rootView, id);
    if (shareBtn4 == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    // The resource ids shareBtn_layout and share_to_text are spelled differently from their field
    // names; the layout id and the R.id constant used here must change together.
    id = R.id.shareBtn_layout;
    ConstraintLayout shareBtnLayout = ViewBindings.findChildViewById(rootView, id);
    if (shareBtnLayout == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    id = R.id.share_to_text;
    TextView shareToText = ViewBindings.findChildViewById(rootView, id);
    if (shareToText == null) {
      name = name.concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(name);
    }
    
    // The cast happens only after every lookup succeeds, so a root that is not a ConstraintLayout
    // fails here with ClassCastException rather than with a missing-view message.
    return new ImageEditorWatermarkResultLayoutBinding((ConstraintLayout) rootView, exportSuccessTv,
        imageRecyclerView, shareBtn1, shareBtn2, shareBtn3, shareBtn4, shareBtnLayout, shareToText);
  }
}
