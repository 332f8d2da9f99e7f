/*
 * Binds the fragment_overview_info layout with plain view binding: a root LinearLayout plus a
 * container and two text views. inflate builds the view tree and hands the root to bind. bind
 * finds each child by id and either returns a fully filled binding or throws naming the first view
 * it could not find. No data-binding state or rebinding is involved; the fields are fixed once the
 * object exists.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class OverviewInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed as the layout's root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout exitWorkoutContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private OverviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout exitWorkoutContainer, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.exitWorkoutContainer = exitWorkoutContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params. The view is then added
    // below only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_overview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The labeled block gives all three lookups one failure exit. The first null ends the search
    // and later ids are not tried.
    missingId: {
      id = ViewIds.exitWorkoutContainer;
      ConstraintLayout exitWorkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitWorkoutContainer == null) {
        break missingId;
      }

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new OverviewInfoBinding((LinearLayout) rootView, exitWorkoutContainer, text, title);
    }
    // For example, if the text lookup returns null, id still holds ViewIds.text and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
