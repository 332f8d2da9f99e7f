/*
 * Wraps the divider row layout in a view binding that holds its root and its one title view. The
 * inflate overloads both end in bind, which looks up the child by id and fails loudly if it is
 * absent.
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

public final class ClinicianDividerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dividerTitle;

  @NonNull
  public static ClinicianDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.clinician_more_measurement_divider_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ClinicianDividerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dividerTitle) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
  }

  @NonNull
  public static ClinicianDividerRowBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and falls to the error path. At that
    // point id still holds the id of the view that was not found.
    missingId: {
      id = ViewIds.dividerTitle;
      TextView dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a ConstraintLayout.
      return new ClinicianDividerRowBinding((ConstraintLayout) rootView, dividerTitle);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
