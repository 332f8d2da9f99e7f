/*
 * Gives typed access to the medical device edit screen: back button, new device button, list, and
 * two titles. Both inflate overloads inflate the layout unattached and pass its root to bind. bind
 * resolves each required child in turn and either builds the binding or throws for the first child
 * it cannot find.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ClinicianMedicalDeviceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView newDeviceBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public static ClinicianMedicalDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianMedicalDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional attach step follows.
    View root = inflater.inflate(LayoutIds.fragment_clinician_medical_device_edit, parent, false);
    // When attachToParent is true, parent must not be null.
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

  private ClinicianMedicalDeviceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView newDeviceBtn, @NonNull RecyclerView recycleView,
      @NonNull TextView title, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.newDeviceBtn = newDeviceBtn;
    this.recycleView = recycleView;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ClinicianMedicalDeviceEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and breaks out on null. For example, if the back
    // button is found but the new device button is not, id is ViewIds.newDeviceBtn when the error
    // is built.
    missingId: {
      id = ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ViewIds.newDeviceBtn;
      TextView newDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDeviceBtn == null) {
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

      id = ViewIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a ConstraintLayout for
      // the cast to hold.
      return new ClinicianMedicalDeviceEditBinding((ConstraintLayout) rootView, backBtn, newDeviceBtn,
          recycleView, title, toolbarTitle);
    }
    // The resource name makes the exception name the specific missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
