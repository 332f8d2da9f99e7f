/*
 * Holds the views of the clinician measurement row layout as a data-binding object. Seven child
 * views are handed in through the constructor and kept in final fields. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument forward to
 * the deprecated ones with null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

/**
 * Abstract, so inflate and bind return whatever concrete subclass the data-binding runtime maps to
 * this layout id.
 */
public abstract class ClinicianMeasurementRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDate;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardScore;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView expText;

  @NonNull
  public final ImageView protocolIcon;

  @NonNull
  public final MaterialCardView protocolText;

  public ClinicianMeasurementRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardDate, ImageView cardImg, TextView cardScore,
      TextView cardTitle, TextView expText, ImageView protocolIcon,
      MaterialCardView protocolText) {
    // The superclass takes the root and the count of observed local fields. The child views are
    // only stored here, with no lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDate = cardDate;
    this.cardImg = cardImg;
    this.cardScore = cardScore;
    this.cardTitle = cardTitle;
    this.expText = expText;
    this.protocolIcon = protocolIcon;
    this.protocolText = protocolText;
  }

  @NonNull
  public static ClinicianMeasurementRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianMeasurementRowBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // There is no parent, so the inflater ignores layout params that a container would supply. The
    // view is not attached anywhere.
    return ViewDataBinding.<ClinicianMeasurementRowBinding>inflateInternal(inflater,
      LayoutIds.clinician_measurement_row, null, false, bindingComponent);
  }

  @NonNull
  public static ClinicianMeasurementRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianMeasurementRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the inflated view is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<ClinicianMeasurementRowBinding>inflateInternal(inflater,
      LayoutIds.clinician_measurement_row, parent, attachToParent, bindingComponent);
  }

  public static ClinicianMeasurementRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianMeasurementRowBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for an already inflated view by this layout id and casts it. The view
    // must come from the clinician measurement row layout for the cast to hold.
    return (ClinicianMeasurementRowBinding)bind(bindingComponent, view, LayoutIds.clinician_measurement_row);
  }
}
