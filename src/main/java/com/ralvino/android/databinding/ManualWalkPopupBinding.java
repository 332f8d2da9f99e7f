/*
 * Abstract typed handle on the manual-walk popup layout, exposing two image views and three text
 * views. The static bind and inflate methods hand the layout id to ViewDataBinding, which resolves
 * the binding class registered for that layout, and the result is cast to this type. The
 * non-deprecated overloads forward to the deprecated ones with a null component. A concrete
 * subclass supplies the view references through the public constructor, which stores them as
 * given.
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

import com.ralvino.android.LayoutIds;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ManualWalkPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView coolGotIt;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleOffSubTitle;

  @NonNull
  public final ImageView toggleOn;

  public static ManualWalkPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the concrete class is chosen from the layout id, not from
    // the view's type.
    return bind(view, null);
  }

  @NonNull
  public static ManualWalkPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ManualWalkPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ManualWalkPopupBinding bind(@NonNull View view, Object component) {
    // The layout id selects the registered binding class; the cast holds because that class
    // extends this one.
    return (ManualWalkPopupBinding)bind(component, view, LayoutIds.popup_manual_walk);
  }

  @Deprecated
  @NonNull
  public static ManualWalkPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through to inflation unchanged, so root must be non-null
    // when attachToRoot is true.
    return (ManualWalkPopupBinding)inflateInternal(inflater, LayoutIds.popup_manual_walk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManualWalkPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned binding's root is detached.
    return (ManualWalkPopupBinding)inflateInternal(inflater, LayoutIds.popup_manual_walk, null, false, component);
  }

  // _localFieldCount sizes the observed-field table kept by ViewDataBinding; the five views are
  // stored exactly as passed.
  public ManualWalkPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coolGotIt, ImageView icClose, TextView title, TextView toggleOffSubTitle,
      ImageView toggleOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coolGotIt = coolGotIt;
    this.icClose = icClose;
    this.title = title;
    this.toggleOffSubTitle = toggleOffSubTitle;
    this.toggleOn = toggleOn;
  }
}
