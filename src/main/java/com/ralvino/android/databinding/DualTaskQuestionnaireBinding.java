/*
 * Binds the fragment_dual_task_questionnaire layout by looking up three views (ls, a next button
 * text and a title) below a ConstraintLayout root. Both inflate overloads end in bind, which
 * checks the three ids in order and throws a NullPointerException naming the first one absent. A
 * returned binding therefore has all three fields set.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualTaskQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ls;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView title;

  private DualTaskQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ls, @NonNull TextView nextBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.ls = ls;
    this.nextBtn = nextBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualTaskQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualTaskQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the layout's own top view rather than
    // the parent, which is where bind must search from.
    View root = inflater.inflate(LayoutIds.fragment_dual_task_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualTaskQuestionnaireBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its own id.
    int id;
    // Lookups run in declaration order; the first null breaks to the error path, so views after it
    // are never looked up.
    missingId: {
      id = ViewIds.ls;
      RecyclerView ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }

      id = ViewIds.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DualTaskQuestionnaireBinding((ConstraintLayout) rootView, ls, nextBtn, title);
    }
    // Example: with title missing, id is ViewIds.title at the break, and its resource name is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
