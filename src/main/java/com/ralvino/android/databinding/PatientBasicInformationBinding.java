/*
 * Binds the patient_basic_information_view layout with plain view binding: a LinearLayout root
 * holding four input rows and a sex selector. Both inflate overloads end in bind, which looks up
 * each child by id in field order. bind wraps the four input rows in their own nested bindings as
 * it goes. It builds the binding only if all six children are present. Otherwise it throws with
 * the resource name of the first missing one.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class PatientBasicInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatientEditTextItemBinding addressInput;

  @NonNull
  public final PatientDropDownItemBinding dobInput;

  @NonNull
  public final PatientEditTextItemBinding firstNameInput;

  @NonNull
  public final PatientEditTextItemBinding lastNameInput;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final RadioGroup sexViewGroup;

  /**
   * Private, so bind is the only way an instance gets built, after every lookup has succeeded.
   */
  private PatientBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull PatientEditTextItemBinding addressInput, @NonNull PatientDropDownItemBinding dobInput,
      @NonNull PatientEditTextItemBinding firstNameInput, @NonNull PatientEditTextItemBinding lastNameInput,
      @NonNull LinearLayout sexLayout, @NonNull RadioGroup sexViewGroup) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.dobInput = dobInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.sexLayout = sexLayout;
    this.sexViewGroup = sexViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives parent's layout params while
    // bind receives the layout's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.patient_basic_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientBasicInformationBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing ends up in "id".
    int id;
    missingId: {
      // Lookup order sets which id the error names: if the address row and the sex group are both
      // missing, only the address row's id appears.
      id = ViewIds.addressInput;
      View addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }
      // The nested bind runs straight after each lookup, before the next child is checked, so a
      // failure inside an input row is thrown ahead of later outer checks.
      PatientEditTextItemBinding binding_addressInput = PatientEditTextItemBinding.bind(addressInput);

      id = ViewIds.dobInput;
      View dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }
      // dobInput is wrapped as a PatientDropDownItemBinding, unlike the other three inputs, which are
      // PatientEditTextItemBinding.
      PatientDropDownItemBinding binding_dobInput = PatientDropDownItemBinding.bind(dobInput);

      id = ViewIds.firstNameInput;
      View firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }
      PatientEditTextItemBinding binding_firstNameInput = PatientEditTextItemBinding.bind(firstNameInput);

      id = ViewIds.lastNameInput;
      View lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }
      PatientEditTextItemBinding binding_lastNameInput = PatientEditTextItemBinding.bind(lastNameInput);

      id = ViewIds.sexLayout;
      // A found view of any type other than LinearLayout fails here with ClassCastException, not
      // with the missing-view error.
      LinearLayout sexLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = ViewIds.sexViewGroup;
      RadioGroup sexViewGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (sexViewGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new PatientBasicInformationBinding((LinearLayout) rootView, binding_addressInput,
          binding_dobInput, binding_firstNameInput, binding_lastNameInput, sexLayout, sexViewGroup);
    }
    // Only reached by break; id holds the first lookup that returned null, and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
