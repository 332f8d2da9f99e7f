/*
 * Wraps a view tree inflated from the fall-risk info bottom-sheet layout and exposes its
 * LinearLayout root and two TextViews. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if one is absent, so a binding returned by bind holds non-null
 * views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FallRiskInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyIndicators;

  @NonNull
  public final TextView recentData;

  @NonNull
  public static FallRiskInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FallRiskInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned root is the
    // inflated layout and not the parent; parent must be non-null when attachToParent is true or
    // addView throws a NullPointerException.
    View root = inflater.inflate(com.ralvino.android.LayoutIds.fragment_fall_risk_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FallRiskInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyIndicators, @NonNull TextView recentData) {
    this.rootView = rootView;
    this.keyIndicators = keyIndicators;
    this.recentData = recentData;
  }

  @NonNull
  public static FallRiskInfoBottomSheetBinding bind(@NonNull View rootView) {
    // A single exit point reports whichever required view is missing.
    int id;
    // id is reassigned before each lookup, so on break it holds the first missing id; e.g. if
    // keyIndicators is found but recentData is not, the message names recentData.
    missingId: {
      id = com.ralvino.android.ViewIds.keyIndicators;
      TextView keyIndicators = ViewBindings.findChildViewById(rootView, id);
      if (keyIndicators == null) {
        break missingId;
      }

      id = com.ralvino.android.ViewIds.recentData;
      TextView recentData = ViewBindings.findChildViewById(rootView, id);
      if (recentData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FallRiskInfoBottomSheetBinding((LinearLayout) rootView, keyIndicators, recentData);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
