/*
 * Wraps the clinician measurements dialog layout with view binding. inflate builds the view tree,
 * and bind finds the RecyclerView ls by id and pairs it with the LinearLayout root. If ls is
 * absent, bind throws a NullPointerException that names the missing id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClinicianMeasurementsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ls;

  @NonNull
  public static ClinicianMeasurementsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianMeasurementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself. This way bind receives
    // the inflated root rather than parent, which the inflater would return for true. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_clinician_measurements_dialog, parent, false);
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

  private ClinicianMeasurementsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ls) {
    this.rootView = rootView;
    this.ls = ls;
  }

  @NonNull
  public static ClinicianMeasurementsDialogBinding bind(@NonNull View rootView) {
    int id = ViewIds.ls;
    RecyclerView ls = ViewBindings.findChildViewById(rootView, id);
    if (ls == null) {
      // getResourceName turns the numeric id into its full resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ClinicianMeasurementsDialogBinding((LinearLayout) rootView, ls);
  }
}
