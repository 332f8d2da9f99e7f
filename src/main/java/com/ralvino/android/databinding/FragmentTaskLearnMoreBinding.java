/*
 * View binding for the fragment_task_learn_more layout, whose LinearLayout root contains a
 * ConstraintLayout container and four text views. inflate creates the tree unattached and
 * optionally adds it to the parent. bind then looks up the five children in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTaskLearnMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout exitWorkoutContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView secText;

  @NonNull
  public final TextView secTitle;

  private FragmentTaskLearnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout exitWorkoutContainer, @NonNull TextView mainText,
      @NonNull TextView mainTitle, @NonNull TextView secText, @NonNull TextView secTitle) {
    this.rootView = rootView;
    this.exitWorkoutContainer = exitWorkoutContainer;
    this.mainText = mainText;
    this.mainTitle = mainTitle;
    this.secText = secText;
    this.secTitle = secTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root, which bind expects.
    View root = inflater.inflate(LayoutIds.fragment_task_learn_more, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exitWorkoutContainer is looked up among the root's descendants like the text views; only
      // the root itself is taken without a lookup.
      id = ViewIds.exitWorkoutContainer;
      ConstraintLayout exitWorkoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitWorkoutContainer == null) {
        break missingId;
      }

      id = ViewIds.mainText;
      TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = ViewIds.mainTitle;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = ViewIds.secText;
      TextView secText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secText == null) {
        break missingId;
      }

      id = ViewIds.secTitle;
      TextView secTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secTitle == null) {
        break missingId;
      }

      return new FragmentTaskLearnMoreBinding((LinearLayout) rootView, exitWorkoutContainer,
          mainText, mainTitle, secText, secTitle);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
