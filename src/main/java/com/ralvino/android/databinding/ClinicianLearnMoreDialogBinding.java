/*
 * Holds typed references to the title and subtitle text views of a scrollable clinician learn-more
 * dialog layout. Callers either inflate the layout, which then runs bind on the new root, or bind
 * an existing view; bind requires both text views to exist and the root to be a ScrollView.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClinicianLearnMoreDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ClinicianLearnMoreDialogBinding(@NonNull ScrollView rootView, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLearnMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then attaches by hand if asked;
    // a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(LayoutIds.fragment_clinician_learn_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLearnMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subtitle first, then title; if both are missing the exception names only the
    // subtitle id, because the first break leaves id set to it.
    missingId: {
      id = ViewIds.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClinicianLearnMoreDialogBinding((ScrollView) rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
