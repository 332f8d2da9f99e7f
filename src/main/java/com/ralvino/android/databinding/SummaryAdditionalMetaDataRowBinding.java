/*
 * Exposes the unit and value text views of one summary_additional_meta_data_row layout as typed
 * fields on the library's ViewDataBinding base. The inflate overloads create a new row, and the
 * bind overloads wrap a row view that already exists. All of them end in a base-class call keyed
 * by LayoutIds.summary_additional_meta_data_row. The overloads without a component pass null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class SummaryAdditionalMetaDataRowBinding extends ViewDataBinding {
  /**
   * Shows the unit that goes with the number held in value; the two are separate views so each can
   * be set independently.
   */
  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  public SummaryAdditionalMetaDataRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView unit, TextView value) {
    // The two views are stored as given after the base class receives the component, root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.unit = unit;
    this.value = value;
  }

  @NonNull
  public static SummaryAdditionalMetaDataRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SummaryAdditionalMetaDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Moves on to the (inflater, Object) overload with a null component, so the row is created
    // with no parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SummaryAdditionalMetaDataRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<SummaryAdditionalMetaDataRowBinding>inflateInternal(inflater, LayoutIds.summary_additional_meta_data_row, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SummaryAdditionalMetaDataRowBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<SummaryAdditionalMetaDataRowBinding>inflateInternal(inflater, LayoutIds.summary_additional_meta_data_row, null, false, bindingComponent);
  }

  public static SummaryAdditionalMetaDataRowBinding bind(@NonNull View view) {
    // Binds a row view inflated earlier instead of creating a new one.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SummaryAdditionalMetaDataRowBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (SummaryAdditionalMetaDataRowBinding)bind(bindingComponent, view, LayoutIds.summary_additional_meta_data_row);
  }
}
