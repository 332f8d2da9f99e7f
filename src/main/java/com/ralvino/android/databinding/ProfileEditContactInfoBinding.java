/*
 * Abstract data-binding class for the contact info editing screen. It holds a back image, a submit
 * text view, the buttons layout and five PatientEditTextItemBinding objects, one per editable
 * field. The static bind and inflate methods resolve or inflate the fixed
 * profile_edit_contact_info layout through ViewDataBinding and cast the result. The concrete
 * subclass returned for that layout therefore supplies the constructor arguments.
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

public abstract class ProfileEditContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Each input field is itself a binding object, so its inner views are reached through it rather
   * than through a field here.
   */
  @NonNull
  public final PatientEditTextItemBinding generalEditAddressInput;

  @NonNull
  public final ImageView generalEditBack;

  @NonNull
  public final PatientEditTextItemBinding generalEditEmail;

  @NonNull
  public final PatientEditTextItemBinding generalEditEmailExtra;

  @NonNull
  public final PatientEditTextItemBinding generalEditPhoneNumberInput;

  @NonNull
  public final PatientEditTextItemBinding generalEditTimeZoneInput;

  @NonNull
  public final TextView submitBtn;

  public static ProfileEditContactInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component; the overload below passes it on to ViewDataBinding.bind with the
    // layout id.
    return bind(view, null);
  }

  @NonNull
  public static ProfileEditContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ProfileEditContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast throws ClassCastException if the binding found
    // for it is of another class.
    return (ProfileEditContactInfoBinding)bind(component, view, LayoutIds.profile_edit_contact_info);
  }

  @NonNull
  @Deprecated
  public static ProfileEditContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it together; with attachToRoot true the new
    // view is added to root.
    return (ProfileEditContactInfoBinding)inflateInternal(inflater, LayoutIds.profile_edit_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the result is detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProfileEditContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileEditContactInfoBinding)inflateInternal(inflater, LayoutIds.profile_edit_contact_info, null, false, component);
  }

  public ProfileEditContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, PatientEditTextItemBinding generalEditAddressInput,
      ImageView generalEditBack, PatientEditTextItemBinding generalEditEmail,
      PatientEditTextItemBinding generalEditEmailExtra,
      PatientEditTextItemBinding generalEditPhoneNumberInput,
      PatientEditTextItemBinding generalEditTimeZoneInput, TextView submitBtn) {
    // The five item bindings are stored as passed in; this class performs no view lookups of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.generalEditAddressInput = generalEditAddressInput;
    this.generalEditBack = generalEditBack;
    this.generalEditEmail = generalEditEmail;
    this.generalEditEmailExtra = generalEditEmailExtra;
    this.generalEditPhoneNumberInput = generalEditPhoneNumberInput;
    this.generalEditTimeZoneInput = generalEditTimeZoneInput;
    this.submitBtn = submitBtn;
  }
}
