/*
 * Binds a LinearLayout root to a RecyclerView, a ViewPager and a TextView. bind resolves the three
 * children by resource ID in order; if all exist it builds the immutable binding, else it throws
 * NullPointerException naming the first missing ID.
 */
package com.ai.marki.videoeditor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.marki.videoeditor.R;

public final class VideoEditorMainActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView materialListRv;

  public final ViewPager previewViewPager;

  public final TextView startEdit;

  public VideoEditorMainActivityBinding(LinearLayout rootView, RecyclerView materialListRv,
      ViewPager previewViewPager, TextView startEdit) {
    this.rootView = rootView;
    this.materialListRv = materialListRv;
    this.previewViewPager = previewViewPager;
    this.startEdit = startEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each failed lookup breaks out of the labeled block with id still set to that child's ID, so a
   * layout lacking both previewViewPager and startEdit reports previewViewPager, because it is
   * checked first.
   */
  public static VideoEditorMainActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.materialListRv;
      RecyclerView materialListRv = ViewBindings.findChildViewById(rootView, id);
      if (materialListRv == null) {
        break missingId;
      }

      id = R.id.previewViewPager;
      ViewPager previewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPager == null) {
        break missingId;
      }

      id = R.id.startEdit;
      TextView startEdit = ViewBindings.findChildViewById(rootView, id);
      if (startEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new VideoEditorMainActivityBinding((LinearLayout) rootView, materialListRv,
          previewViewPager, startEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
