/*
 * Wraps the session_completed_star_layout root, a LinearLayout, as a view binding whose only
 * exposed view is that root itself. inflate always inflates without attaching and then adds the
 * view to parent itself when asked. Both paths end in bind, which checks for null and casts the
 * root.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ralvino.android.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class SessionCompletedStarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startRoot;

  private SessionCompletedStarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startRoot) {
    this.rootView = rootView;
    this.startRoot = startRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCompletedStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCompletedStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the add happens below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.session_completed_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCompletedStarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so startRoot and rootView are the same object; a root that is not
    // a LinearLayout makes this cast throw ClassCastException.
    LinearLayout startRoot = (LinearLayout) rootView;

    return new SessionCompletedStarLayoutBinding((LinearLayout) rootView, startRoot);
  }
}
