/*
 * Builds a view binding for a device adjustment profile edit row by resolving each required child
 * of a root view by id. bind is the only place where lookups happen, and both inflate overloads
 * end there. A missing child makes bind throw instead of returning a partial binding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up every view of device_adjustment_profile_item_edit once and keeps a reference to each.
 * Three rows are included layouts, each wrapped in its own PatientDropDownItemBinding.
 */
public final class DeviceAdjustmentProfileItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatientDropDownItemBinding adjusmentDate;

  @NonNull
  public final PatientDropDownItemBinding adjusmentTime;

  @NonNull
  public final FrameLayout descriptionLayout;

  @NonNull
  public final EditText descriptionTV;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final PatientDropDownItemBinding deviceTypeLayout;

  private DeviceAdjustmentProfileItemEditBinding(@NonNull LinearLayout rootView,
      @NonNull PatientDropDownItemBinding adjusmentDate, @NonNull PatientDropDownItemBinding adjusmentTime,
      @NonNull FrameLayout descriptionLayout, @NonNull EditText descriptionTV,
      @NonNull TextView descriptionText, @NonNull PatientDropDownItemBinding deviceTypeLayout) {
    this.rootView = rootView;
    this.adjusmentDate = adjusmentDate;
    this.adjusmentTime = adjusmentTime;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTV = descriptionTV;
    this.descriptionText = descriptionText;
    this.deviceTypeLayout = deviceTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAdjustmentProfileItemEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAdjustmentProfileItemEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, while parent still supplies layout parameters. If attachToParent is true and parent
    // is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.device_adjustment_profile_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAdjustmentProfileItemEditBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step first stores in id the id it is about to look up, so whenever
    // control leaves the block, id names the child that was not found. For example, if
    // descriptionTV is absent, id holds ViewIds.descriptionTV when the exception below is built.
    missingId: {
      id = ViewIds.adjusmentDate;
      View adjusmentDate = ViewBindings.findChildViewById(rootView, id);
      if (adjusmentDate != null) {
        // Included rows are handled by nesting instead of break. A null adjusmentDate,
        // adjusmentTime or deviceTypeLayout skips to the end of the block with the same result.
        PatientDropDownItemBinding binding_adjusmentDate = PatientDropDownItemBinding.bind(adjusmentDate);
        id = ViewIds.adjusmentTime;
        View adjusmentTime = ViewBindings.findChildViewById(rootView, id);
        if (adjusmentTime != null) {
          PatientDropDownItemBinding binding_adjusmentTime = PatientDropDownItemBinding.bind(adjusmentTime);
          id = ViewIds.descriptionLayout;
          FrameLayout descriptionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
          if (descriptionLayout == null) {
            break missingId;
          }

          id = ViewIds.descriptionTV;
          EditText descriptionTV = (EditText) ViewBindings.findChildViewById(rootView, id);
          if (descriptionTV == null) {
            break missingId;
          }

          id = ViewIds.descriptionText;
          TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (descriptionText == null) {
            break missingId;
          }

          id = ViewIds.deviceTypeLayout;
          View deviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
          if (deviceTypeLayout != null) {
            PatientDropDownItemBinding binding_deviceTypeLayout = PatientDropDownItemBinding.bind(deviceTypeLayout);

            // Only reached when all six children exist. The cast requires the root view to be a
            // LinearLayout, otherwise a ClassCastException is thrown.
            return new DeviceAdjustmentProfileItemEditBinding((LinearLayout) rootView,
                binding_adjusmentDate, binding_adjusmentTime, descriptionLayout, descriptionTV,
                descriptionText, binding_deviceTypeLayout);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
