/*
 * Abstract data binding for the profile falls edit screen that holds its button row, falls list,
 * back image and submit text view. Inflation and binding go through the deprecated overloads that
 * take a binding component and hand the layout id to ViewDataBinding. The short overloads pass
 * null as that component, and no variables are declared here.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class ProfileEditFallsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView fallsLayout;

  @NonNull
  public final ImageView generalEditBack;

  @NonNull
  public final TextView submitBtn;

  public ProfileEditFallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, RecyclerView fallsLayout, ImageView generalEditBack,
      TextView submitBtn) {
    // The base constructor receives the component, root and local field count; the four views are
    // then stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.fallsLayout = fallsLayout;
    this.generalEditBack = generalEditBack;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ProfileEditFallsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ProfileEditFallsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditFallsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both deprecated inflate paths share this layout id, so they produce the same view tree and
    // differ only in parent and attachment.
    return ViewDataBinding.<ProfileEditFallsBinding>inflateInternal(inflater, LayoutIds.profile_edit_falls, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileEditFallsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProfileEditFallsBinding>inflateInternal(inflater, LayoutIds.profile_edit_falls, null, false, component);
  }

  public static ProfileEditFallsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProfileEditFallsBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view using this layout id; the component argument may be null, as
    // the one-argument bind passes.
    return (ProfileEditFallsBinding)bind(component, view, LayoutIds.profile_edit_falls);
  }
}
