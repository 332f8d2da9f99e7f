/*
 * Holds direct references to the views of the pause-menu bottom sheet for a concrete subclass to
 * fill in. These are the exit section, two dividers, a title, an image, and buttons to keep going,
 * finish or mark complete. Every inflate and bind overload ends in ViewDataBinding with the
 * bottom_sheet_pause_menu layout id, so that id decides which layout is inflated and which binding
 * comes back. No bound variables are declared, so the fields are only view handles.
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

import com.ralvino.android.LayoutIds;

public abstract class PauseMenuBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View exitDivider1;

  @NonNull
  public final View exitDivider2;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final ConstraintLayout exitWorkoutContainer;

  @NonNull
  public final TextView finishWorkoutButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView keepGoingButton;

  @NonNull
  public final TextView markCompleteButton;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  public PauseMenuBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View exitDivider1, View exitDivider2, TextView exitTitle,
      ConstraintLayout exitWorkoutContainer, TextView finishWorkoutButton, ImageView imageView,
      TextView keepGoingButton, TextView markCompleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitDivider1 = exitDivider1;
    this.exitDivider2 = exitDivider2;
    this.exitTitle = exitTitle;
    this.exitWorkoutContainer = exitWorkoutContainer;
    this.finishWorkoutButton = finishWorkoutButton;
    this.imageView = imageView;
    this.keepGoingButton = keepGoingButton;
    this.markCompleteButton = markCompleteButton;
  }

  @NonNull
  public static PauseMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PauseMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PauseMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; root and
    // attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<PauseMenuBottomSheetBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_pause_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PauseMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PauseMenuBottomSheetBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_pause_menu, null, false, component);
  }

  public static PauseMenuBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload, which binds the existing view instead of
    // inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static PauseMenuBottomSheetBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding class is created for an already-inflated view, and the
    // result is cast to this base type.
    return (PauseMenuBottomSheetBinding)bind(component, view, LayoutIds.bottom_sheet_pause_menu);
  }
}
