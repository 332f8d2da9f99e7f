/*
 * Wraps the fragment_dual_task_feedback layout in a view binding. Inflate builds the tree,
 * attaches it only on request, and passes the root to bind. Bind fetches five child views by id in
 * a fixed order and throws on the first one missing. Only bind calls the private constructor, so
 * every instance holds all five views plus the ConstraintLayout root returned by getRoot.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualTaskFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public static DualTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attachment is never left to the inflater; addView
    // below does it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dual_task_feedback, parent, false);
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

  private DualTaskFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView continueBtn,
      @NonNull TextView questionNumberText, @NonNull RecyclerView recycleView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continueBtn = continueBtn;
    this.questionNumberText = questionNumberText;
    this.recycleView = recycleView;
    this.title = title;
  }

  @NonNull
  public static DualTaskFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonsLayout, continueBtn, questionNumberText, recycleView, title.
    // id holds the current one, so if both continueBtn and title are absent, the exception names
    // continueBtn.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.questionNumberText;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new DualTaskFeedbackBinding((ConstraintLayout) rootView, buttonsLayout, continueBtn,
          questionNumberText, recycleView, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
