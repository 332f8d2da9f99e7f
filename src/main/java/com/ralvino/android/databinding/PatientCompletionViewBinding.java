/*
 * Wraps the patient_completion_view layout and exposes its icon, title, experience text,
 * experience card and icon container as typed fields. The class is abstract over the library's
 * ViewDataBinding and declares no variables of its own. Every inflate and bind overload ends in a
 * base-class call keyed by LayoutIds.patient_completion_view. The overloads without a component
 * argument pass null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class PatientCompletionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView expText;

  /**
   * MaterialCardView that contains the experience text; it is held separately from expText so the
   * card and its label can be handled independently.
   */
  @NonNull
  public final MaterialCardView expView;

  @NonNull
  public final ConstraintLayout iconLayout;

  public PatientCompletionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, TextView activityTitle, TextView expText, MaterialCardView expView,
      ConstraintLayout iconLayout) {
    // The view arguments are stored as given after the base class receives the component, root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityTitle = activityTitle;
    this.expText = expText;
    this.expView = expView;
    this.iconLayout = iconLayout;
  }

  @NonNull
  public static PatientCompletionViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters; with true, the new view is
    // added to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PatientCompletionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues to the (inflater, Object) overload with a null component, so the result has no
    // parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PatientCompletionViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PatientCompletionViewBinding>inflateInternal(inflater, LayoutIds.patient_completion_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PatientCompletionViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<PatientCompletionViewBinding>inflateInternal(inflater, LayoutIds.patient_completion_view, null, false, bindingComponent);
  }

  public static PatientCompletionViewBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating one; the view must come from the
    // patient_completion_view layout.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PatientCompletionViewBinding bind(@NonNull View view, Object bindingComponent) {
    // The base bind method returns a general binding, and the cast narrows it to this type.
    return (PatientCompletionViewBinding)bind(bindingComponent, view, LayoutIds.patient_completion_view);
  }
}
