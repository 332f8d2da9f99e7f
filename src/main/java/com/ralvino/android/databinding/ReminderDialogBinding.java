/*
 * Declares the data-binding holder for reminder_dialog. It keeps final references to a spinner,
 * labels, images, arrow frames, a save view and a ConstraintLayout field named root. Being
 * abstract, it leaves rebinding to a concrete subclass. The inflate and bind factories route
 * through the deprecated overloads with a null component and the reminder_dialog layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ReminderDialogBinding extends ViewDataBinding {
  @NonNull
  public final Spinner frequentSpinner;

  @NonNull
  public final FrameLayout frequentSpinnerArrow;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView reminderSubtitle;

  @NonNull
  public final TextView reminderTitle;

  /**
   * A layout child stored as a field. It is distinct from the _root view given to the constructor
   * and from the root ViewGroup parameter of the inflate factories.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView save;

  /**
   * Typed as TextView, unlike frequentSpinner, which is a Spinner.
   */
  @NonNull
  public final TextView timeSpinner;

  @NonNull
  public final FrameLayout timeSpinnerArrow;

  /**
   * Arguments follow the alphabetical order of field names. frequentSpinnerArrow and
   * timeSpinnerArrow share a type, as do several TextViews, so the compiler cannot catch a swapped
   * pair.
   */
  public ReminderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner frequentSpinner, FrameLayout frequentSpinnerArrow, ImageView icClose,
      ImageView image, TextView reminderSubtitle, TextView reminderTitle, ConstraintLayout root,
      TextView save, TextView timeSpinner, FrameLayout timeSpinnerArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequentSpinner = frequentSpinner;
    this.frequentSpinnerArrow = frequentSpinnerArrow;
    this.icClose = icClose;
    this.image = image;
    this.reminderSubtitle = reminderSubtitle;
    this.reminderTitle = reminderTitle;
    this.root = root;
    this.save = save;
    this.timeSpinner = timeSpinner;
    this.timeSpinnerArrow = timeSpinnerArrow;
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Defers to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ReminderDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ReminderDialogBinding>inflateInternal(inflater, LayoutIds.reminder_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderDialogBinding>inflateInternal(inflater, LayoutIds.reminder_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReminderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReminderDialogBinding)bind(component, view, LayoutIds.reminder_dialog);
  }
}
