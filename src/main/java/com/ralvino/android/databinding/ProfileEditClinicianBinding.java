/*
 * Gives typed access to the clinician profile edit screen: a button row, a back image, a submit
 * control, and a nested binding for the clinician dropdown section. Static inflate and bind
 * factories all reach ViewDataBinding with the profile_edit_clinician layout id and cast the
 * result to this type. The non-deprecated overloads forward a null component to the deprecated
 * ones.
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

import com.ralvino.android.LayoutIds;

public abstract class ProfileEditClinicianBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Holds another binding rather than a view, so the section's views are reached through that
   * object's own fields.
   */
  @NonNull
  public final PatientDropDownItemBinding clinicianLayout;

  @NonNull
  public final ImageView profileClinicianEditBack;

  @NonNull
  public final TextView submitBtn;

  /**
   * The nested binding is passed in already built, alongside the plain views, and every field is
   * assigned exactly once.
   */
  public ProfileEditClinicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, PatientDropDownItemBinding clinicianLayout,
      ImageView profileClinicianEditBack, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.clinicianLayout = clinicianLayout;
    this.profileClinicianEditBack = profileClinicianEditBack;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ProfileEditClinicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is looked up and dropped; null is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProfileEditClinicianBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ProfileEditClinicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileEditClinicianBinding>inflateInternal(inflater, LayoutIds.profile_edit_clinician, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ProfileEditClinicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditClinicianBinding>inflateInternal(inflater, LayoutIds.profile_edit_clinician, null, false, component);
  }

  public static ProfileEditClinicianBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call picks the deprecated (View, Object) overload, and that overload
    // supplies the layout id.
    return bind(view, null);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ProfileEditClinicianBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind receives the component first and the layout id last, and its
    // result is narrowed to this class.
    return (ProfileEditClinicianBinding)bind(component, view, LayoutIds.profile_edit_clinician);
  }
}
