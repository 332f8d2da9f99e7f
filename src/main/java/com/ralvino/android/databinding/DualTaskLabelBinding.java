/*
 * Inflates a layout resource and keeps typed references to six of its child views alongside its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each required child up by
 * id in a fixed order. bind builds the immutable binding only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. Callers then read the public final
 * fields directly and use getRoot for the whole view.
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

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file fragment_dual_task_label.xml.
 */

public final class DualTaskLabelBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands back exactly
   * this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView newDeviceBtn;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public static DualTaskLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualTaskLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root receives layout params suited to
    // that parent, while inflate still returns the layout's own root rather than the parent.
    // Attaching is then done by hand, which guarantees that bind always receives that root.
    View root = inflater.inflate(LayoutIds.fragment_dual_task_label, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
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

  /**
   * Private, so bind is the only way to build an instance, and every field it sets has already
   * been found.
   */
  private DualTaskLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView continueBtn,
      @NonNull TextView newDeviceBtn, @NonNull TextView questionNumberText,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continueBtn = continueBtn;
    this.newDeviceBtn = newDeviceBtn;
    this.questionNumberText = questionNumberText;
    this.recycleView = recycleView;
    this.title = title;
  }

  @NonNull
  public static DualTaskLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. The checks run in declaration order, and only the first missing view is ever
    // reported.
    missingId:
    {
      id = ViewIds.buttonsLayout;
      // findChildViewById searches the children beneath rootView, not rootView itself, and yields
      // null when no view has the id.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ViewIds.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = ViewIds.newDeviceBtn;
      TextView newDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDeviceBtn == null) {
        break missingId;
      }

      id = ViewIds.questionNumberText;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = ViewIds.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DualTaskLabelBinding((ConstraintLayout) rootView, buttonsLayout, continueBtn,
          newDeviceBtn, questionNumberText, recycleView, title);
    }
    // getResourceName returns the package:id/name form, so a missing title view gives a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
