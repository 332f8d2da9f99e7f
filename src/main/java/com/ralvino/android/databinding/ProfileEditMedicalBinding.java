/*
 * Declares typed fields for the medical profile edit screen: a button row, a device list, a back
 * image and a submit text. It also provides the static ways to create the binding. Each overload
 * passes this screen's layout id to ViewDataBinding, which inflates or binds the view and returns
 * the generated concrete binding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileEditMedicalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView deviceLayout;

  @NonNull
  public final ImageView generalEditBack;

  @NonNull
  public final TextView submitBtn;

  /**
   * Called by the generated subclass with the four views already located. Each is stored as given.
   */
  public ProfileEditMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, RecyclerView deviceLayout, ImageView generalEditBack,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.deviceLayout = deviceLayout;
    this.generalEditBack = generalEditBack;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ProfileEditMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Continues with a null component into the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses the profile_edit_medical layout. The root and attachToRoot flag pass through
    // unchanged.
    return ViewDataBinding.<ProfileEditMedicalBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.profile_edit_medical, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProfileEditMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<ProfileEditMedicalBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.profile_edit_medical, null, false, component);
  }

  public static ProfileEditMedicalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ProfileEditMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to the abstract type to
    // succeed.
    return (ProfileEditMedicalBinding)bind(component, view, com.ralvino.android.LayoutIds.profile_edit_medical);
  }
}
