/*
 * Abstract data-binding base for a layout of eight views: two text buttons, their two LinearLayout
 * rows, a divider and three text views. A subclass supplies the views through the constructor,
 * which only stores them. The static bind and inflate overloads resolve to ViewDataBinding.bind or
 * inflateInternal with this layout's id and cast the result to this type. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class FragmentWelcomingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final LinearLayout joinLinear;

  @NonNull
  public final TextView logInBtn;

  @NonNull
  public final TextView policies;

  @NonNull
  public final LinearLayout signInLinear;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView welcomingText;

  public FragmentWelcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView joinBtn, LinearLayout joinLinear, TextView logInBtn,
      TextView policies, LinearLayout signInLinear, TextView textView2, TextView welcomingText) {
    // The local field count is passed to the library, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.joinBtn = joinBtn;
    this.joinLinear = joinLinear;
    this.logInBtn = logInBtn;
    this.policies = policies;
    this.signInLinear = signInLinear;
    this.textView2 = textView2;
    this.welcomingText = welcomingText;
  }

  public static FragmentWelcomingBinding bind(@NonNull View view) {
    // The default component may be null if none was registered, and it is passed through as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomingBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id selects which binding the library creates for the view; the cast assumes the
    // view was inflated from fragment_welcoming.
    return (FragmentWelcomingBinding)bind(bindingComponent, view, LayoutIds.fragment_welcoming);
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The library inflates the layout and, when attachToRoot is true and root is non-null, adds
    // the result to root.
    return (FragmentWelcomingBinding)inflateInternal(inflater, LayoutIds.fragment_welcoming, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWelcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomingBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (FragmentWelcomingBinding)inflateInternal(inflater, LayoutIds.fragment_welcoming, null, false, bindingComponent);
  }
}
