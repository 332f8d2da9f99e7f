/*
 * Declares the view fields of the item_clinician_tag_answer layout and the static entry points
 * that produce a binding for it. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by that layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component. Because the class is abstract, the helpers return an instance of a concrete
 * subclass, which this class casts to its own type.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class ClinicianTagAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icon;

  /**
   * Constructor for subclasses: _localFieldCount goes straight to ViewDataBinding, and the three
   * views are stored as given, with no lookup or null check.
   */
  public ClinicianTagAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, MaterialCardView cardView, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.cardView = cardView;
    this.icon = icon;
  }

  @NonNull
  public static ClinicianTagAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the deprecated four-argument form
    // with that component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClinicianTagAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClinicianTagAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; bind below uses the same layout id.
    return ViewDataBinding.<ClinicianTagAnswerItemBinding>inflateInternal(inflater, LayoutIds.item_clinician_tag_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClinicianTagAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClinicianTagAnswerItemBinding>inflateInternal(inflater, LayoutIds.item_clinician_tag_answer, null, false, component);
  }

  public static ClinicianTagAnswerItemBinding bind(@NonNull View view) {
    // Callers that never set a component get the default one here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClinicianTagAnswerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null, as its annotation allows, and is forwarded together with the view
    // and the layout id.
    return (ClinicianTagAnswerItemBinding)bind(component, view, LayoutIds.item_clinician_tag_answer);
  }
}
