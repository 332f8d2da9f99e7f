/*
 * Abstract holder for the profile_edit_therapeutic_info layout. It exposes a back image, a submit
 * text view, a button row and four included rows, three of a drop-down row type and one of an
 * edit-text row type. It declares no bound variable, so the class carries only these references
 * and the static factories. The short inflate and bind overloads discard the default component
 * lookup and forward null to the deprecated overloads, which inflate or attach through
 * ViewDataBinding keyed by this layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ProfileEditTherapeuticInfoBinding extends ViewDataBinding {
  /**
   * This field and the PatientDropDownItemBinding fields are bindings of included rows, not views. Reach
   * their views through these bindings.
   */
  @NonNull
  public final PatientEditTextItemBinding assistanceLevel;

  @NonNull
  public final PatientDropDownItemBinding assistiveDevice;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final PatientDropDownItemBinding diagnosisGroup;

  @NonNull
  public final ImageView generalEditBack;

  @NonNull
  public final PatientDropDownItemBinding kLevel;

  @NonNull
  public final TextView submitBtn;

  /**
   * Three parameters share the PatientDropDownItemBinding type, so passing assistiveDevice,
   * diagnosisGroup and kLevel in the wrong order still compiles but swaps the rows. The int is the
   * count of observed local fields and goes to ViewDataBinding unchanged.
   */
  public ProfileEditTherapeuticInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatientEditTextItemBinding assistanceLevel, PatientDropDownItemBinding assistiveDevice,
      LinearLayout buttonsLayout, PatientDropDownItemBinding diagnosisGroup, ImageView generalEditBack,
      PatientDropDownItemBinding kLevel, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistanceLevel = assistanceLevel;
    this.assistiveDevice = assistiveDevice;
    this.buttonsLayout = buttonsLayout;
    this.diagnosisGroup = diagnosisGroup;
    this.generalEditBack = generalEditBack;
    this.kLevel = kLevel;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ProfileEditTherapeuticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null resolves to the deprecated Object overload, because it is the only two-argument
    // inflate.
    return inflate(inflater, null);
  }

  @NonNull
  public static ProfileEditTherapeuticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProfileEditTherapeuticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and not attached, so the caller must place the root
    // view.
    return ViewDataBinding.<ProfileEditTherapeuticInfoBinding>inflateInternal(inflater, LayoutIds.profile_edit_therapeutic_info, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileEditTherapeuticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProfileEditTherapeuticInfoBinding>inflateInternal(inflater, LayoutIds.profile_edit_therapeutic_info, root, attachToRoot, bindingComponent);
  }

  public static ProfileEditTherapeuticInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passing null selects the deprecated overload, which binds the view for this layout id and
    // casts the result.
    return bind(view, null);
  }

  @Deprecated
  public static ProfileEditTherapeuticInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ProfileEditTherapeuticInfoBinding)bind(bindingComponent, view, LayoutIds.profile_edit_therapeutic_info);
  }
}
