/*
 * Gives typed access to a layout whose ConstraintLayout root contains a FrameLayout and a location
 * TextView. The inflate overloads create the layout and pass its root to bind. bind looks up the
 * two children in order and builds the instance only if both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings("unused")
public final class PreRecorderDualTaskV2ScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView locationTitle;

  /**
   * The same object as rootView: bind casts the root view once for each of the two fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public static PreRecorderDualTaskV2ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRecorderDualTaskV2ScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    final View root = inflater.inflate(LayoutIds.pre_recorder_dual_task_v2_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PreRecorderDualTaskV2ScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView locationTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.locationTitle = locationTitle;
    this.root = root;
  }

  @NonNull
  public static PreRecorderDualTaskV2ScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each failed lookup breaks out to the error code after this block. The return is reached only
    // when both children are found.
    missingId: {
      id = ViewIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PreRecorderDualTaskV2ScreenBinding((ConstraintLayout) rootView, frameLayout,
          locationTitle, root);
    }
    // Reached only by a break. id holds the first view not found, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
