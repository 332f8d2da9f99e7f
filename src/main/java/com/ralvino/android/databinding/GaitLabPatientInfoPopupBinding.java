/*
 * Holds the fifteen views of the gait_lab_patient_info_popup layout and builds instances through
 * static factories. The views include three TextInputLayouts with three TextInputEditTexts, two
 * RadioButtons, an EditText and a RecyclerView. Each inflate overload ends in inflateInternal with
 * that layout id, and each bind overload ends in the library's bind. The short forms forward to
 * deprecated forms with a null component. All fields are final and set once in the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;

public abstract class GaitLabPatientInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout clinicianInput;

  @NonNull
  public final TextInputEditText clinicianNameEdittext;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contButton;

  @NonNull
  public final RadioButton left;

  @NonNull
  public final TextInputLayout locationInput;

  @NonNull
  public final TextInputEditText locationNameEdittext;

  @NonNull
  public final TextView measuredSide;

  @NonNull
  public final TextView notes;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final TextInputEditText patientIdEdittext;

  @NonNull
  public final TextInputLayout patientIdInput;

  @NonNull
  public final TextView patientInfoTitle;

  /**
   * Only the reference is held here. Whoever uses the binding must set an adapter and a layout
   * manager before the list shows items.
   */
  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final RadioButton rightSide;

  /**
   * The views come after the base arguments in alphabetical order of field name, not in the order
   * of the form. The input pairs are not adjacent, for example patientIdEdittext comes before
   * patientIdInput, so match each argument by name.
   */
  public GaitLabPatientInfoPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout clinicianInput,
      TextInputEditText clinicianNameEdittext, ImageView closeButton, TextView contButton,
      RadioButton left, TextInputLayout locationInput, TextInputEditText locationNameEdittext,
      TextView measuredSide, TextView notes, EditText notesInput,
      TextInputEditText patientIdEdittext, TextInputLayout patientIdInput,
      TextView patientInfoTitle, RecyclerView questions, RadioButton rightSide) {
    // The @NonNull annotations are not enforced. Each view is stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicianInput = clinicianInput;
    this.clinicianNameEdittext = clinicianNameEdittext;
    this.closeButton = closeButton;
    this.contButton = contButton;
    this.left = left;
    this.locationInput = locationInput;
    this.locationNameEdittext = locationNameEdittext;
    this.measuredSide = measuredSide;
    this.notes = notes;
    this.notesInput = notesInput;
    this.patientIdEdittext = patientIdEdittext;
    this.patientIdInput = patientIdInput;
    this.patientInfoTitle = patientInfoTitle;
    this.questions = questions;
    this.rightSide = rightSide;
  }

  @NonNull
  public static GaitLabPatientInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null matches only the (LayoutInflater, Object) overload. The result is an unattached
    // view with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static GaitLabPatientInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the popup layout with the given component and returns the binding
    // made for that layout id. The cast narrows it to this type.
    return (GaitLabPatientInfoPopupBinding)ViewDataBinding.<GaitLabPatientInfoPopupBinding>inflateInternal(inflater, LayoutIds.gait_lab_patient_info_popup, null, false, component);
  }

  @NonNull
  public static GaitLabPatientInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Example: with a non-null root and attachToRoot true, the inflated view is added to root.
    // With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static GaitLabPatientInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GaitLabPatientInfoPopupBinding)ViewDataBinding.<GaitLabPatientInfoPopupBinding>inflateInternal(inflater, LayoutIds.gait_lab_patient_info_popup, root, attachToRoot, component);
  }

  public static GaitLabPatientInfoPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static GaitLabPatientInfoPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding through the layout id, then the result is cast to
    // this type.
    return (GaitLabPatientInfoPopupBinding)bind(component, view, LayoutIds.gait_lab_patient_info_popup);
  }
}
