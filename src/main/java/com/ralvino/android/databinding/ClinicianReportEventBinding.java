/*
 * Binds the fragment_clinician_report_event layout with plain view binding: a ConstraintLayout
 * root holding a WebView and a ProgressBar. Both inflate overloads end in bind, which looks up
 * each required child by id. It then either builds the binding or throws with the resource name of
 * the first child it could not find.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ClinicianReportEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView eventWebView;

  @NonNull
  public final ProgressBar eventWebViewLoading;

  private ClinicianReportEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView eventWebView, @NonNull ProgressBar eventWebViewLoading) {
    this.rootView = rootView;
    this.eventWebView = eventWebView;
    this.eventWebViewLoading = eventWebViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianReportEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianReportEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and bind then runs
    // on the layout's own root instead of on parent. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(LayoutIds.fragment_clinician_report_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianReportEventBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in "id".
    int id;
    missingId: {
      // Children are checked in field order, so with both missing the message names eventWebView,
      // because id still holds its value at the first break.
      id = ViewIds.eventWebView;
      WebView eventWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (eventWebView == null) {
        break missingId;
      }

      id = ViewIds.eventWebViewLoading;
      ProgressBar eventWebViewLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (eventWebViewLoading == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ClinicianReportEventBinding((ConstraintLayout) rootView, eventWebView,
          eventWebViewLoading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
