/*
 * Gives typed access to the title, description text and close button of the day_locked_popup
 * layout. It creates instances by inflating that layout or by wrapping a view already built from
 * it. The non-deprecated overloads supply a null component and defer to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class DayLockedPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView title;

  /**
   * The three text views are kept exactly as passed and never reassigned.
   */
  public DayLockedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView descText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descText = descText;
    this.title = title;
  }

  @NonNull
  public static DayLockedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DayLockedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<DayLockedPopupBinding>inflateInternal(inflater, LayoutIds.day_locked_popup, null, false, component);
  }

  @NonNull
  public static DayLockedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DayLockedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayLockedPopupBinding>inflateInternal(inflater, LayoutIds.day_locked_popup, root, attachToRoot, component);
  }

  public static DayLockedPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DayLockedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding mapping day_locked_popup to this binding type.
    return (DayLockedPopupBinding)bind(component, view, LayoutIds.day_locked_popup);
  }
}
