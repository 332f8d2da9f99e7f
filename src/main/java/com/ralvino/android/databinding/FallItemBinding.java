/*
 * Abstract binding for the fall_item layout that holds a description area (container, editable
 * field and label) plus three bindings of included layouts, fallDate, fallLocation and
 * witnessedList. It declares no bound variable of its own. The static inflate and bind methods
 * create or attach the concrete binding for that layout id through the data binding library's
 * default or given component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FallItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout descriptionLayout;

  @NonNull
  public final EditText descriptionTV;

  @NonNull
  public final TextView descriptionText;

  /**
   * fallDate and witnessedList both reuse PatientDropDownItemBinding. fallLocation uses PatientEditTextItemBinding.
   * These are bindings of included layouts, not views.
   */
  @NonNull
  public final PatientDropDownItemBinding fallDate;

  @NonNull
  public final PatientEditTextItemBinding fallLocation;

  @NonNull
  public final PatientDropDownItemBinding witnessedList;

  /**
   * The included bindings arrive already constructed. Callers reach the included views through
   * them, for example through fallDate and then that binding's own fields.
   */
  public FallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout descriptionLayout, EditText descriptionTV, TextView descriptionText,
      PatientDropDownItemBinding fallDate, PatientEditTextItemBinding fallLocation, PatientDropDownItemBinding witnessedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLayout = descriptionLayout;
    this.descriptionTV = descriptionTV;
    this.descriptionText = descriptionText;
    this.fallDate = fallDate;
    this.fallLocation = fallLocation;
    this.witnessedList = witnessedList;
  }

  @NonNull
  public static FallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. root, if given, supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FallItemBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fall_item, root, attachToRoot, component);
  }

  @NonNull
  public static FallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so layout_ attributes on the XML root element are not
    // applied until the caller adds the view to a container.
    return ViewDataBinding.<FallItemBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fall_item, null, false, component);
  }

  public static FallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated fall_item layout for this cast to succeed.
    return (FallItemBinding)bind(component, view, com.ralvino.android.LayoutIds.fall_item);
  }
}
