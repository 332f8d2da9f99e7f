/*
 * View binding for the mandatory update layout: inflate creates the view tree, and bind collects
 * its three required text views by id into final fields. bind fails with a NullPointerException
 * naming the first missing id. The root ConstraintLayout serves as both the private root and the
 * public mandatoryRoot field, so that field needs no lookup.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class MandatoryUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mandatoryRoot;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView update;

  private MandatoryUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mandatoryRoot, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.mandatoryRoot = mandatoryRoot;
    this.subTitle = subTitle;
    this.title = title;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(LayoutIds.mandatory_update, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandatoryUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in the order subTitle, title, update; the first null leaves the block with id
    // set to that view's id.
    missingId: {
      // The root is cast instead of searched for, because findChildViewById looks only below the
      // root; a root of another type throws ClassCastException here, before any lookup.
      ConstraintLayout mandatoryRoot = (ConstraintLayout) rootView;

      id = ViewIds.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new MandatoryUpdateBinding((ConstraintLayout) rootView, mandatoryRoot, subTitle, title,
          update);
    }
    // Reached only through a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
