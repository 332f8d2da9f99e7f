/*
 * Binds the pre-recorder screen layout and gives fields for a countdown text, a frame layout, a
 * location title and the root. inflate inflates without attaching, adds the view to the parent if
 * asked, and passes the view to bind. bind looks up the three children by id and throws, naming
 * the first one that is absent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class PreRecorderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView locationTitle;

  /**
   * root is the same view object as rootView. It is a public field, while rootView is returned
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private PreRecorderScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countDown,
      @NonNull FrameLayout frameLayout, @NonNull TextView locationTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.frameLayout = frameLayout;
    this.locationTitle = locationTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreRecorderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRecorderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to attachToParent below. When it is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pre_recorder_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRecorderScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the right view. For example, if
    // locationTitle is missing, countDown and frameLayout were found and the message names the
    // resource of R.id.locationTitle.
    missingId: {
      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again in the constructor call, so a root of
      // any other type throws a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PreRecorderScreenBinding((ConstraintLayout) rootView, countDown, frameLayout,
          locationTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
