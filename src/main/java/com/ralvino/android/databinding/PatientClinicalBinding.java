/*
 * Exposes the thirty-three views of the fragment_clinician_patient_clinical layout as final fields
 * and builds instances through static factories. The views include seven LinearLayouts, each with
 * a TextView of the same name plus TV, five ImageViews, three RecyclerViews, a MaterialCardView
 * and a ConstraintLayout. Inflate overloads end in inflateInternal with that layout id, and bind
 * overloads end in the library's bind. The short forms forward a null component to deprecated
 * forms. Fields are set once in the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class PatientClinicalBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDeviceBtn;

  @NonNull
  public final TextView addFallButton;

  @NonNull
  public final TextView addSurgeryBtn;

  @NonNull
  public final LinearLayout ambulatory;

  @NonNull
  public final TextView ambulatoryTV;

  @NonNull
  public final LinearLayout assistanceLevel;

  @NonNull
  public final TextView assistanceLevelTV;

  @NonNull
  public final LinearLayout assistiveDevice;

  @NonNull
  public final TextView assistiveDeviceTV;

  /**
   * The MaterialCardView here and the ConstraintLayout below are typed to match the layout.
   * Changing either view type means changing the field and its constructor parameter together.
   */
  @NonNull
  public final MaterialCardView deviceAdjustmentAddLayout;

  @NonNull
  public final ImageView deviceAdjustmentEditButton;

  @NonNull
  public final ConstraintLayout deviceAdjustmentEditLayout;

  /**
   * Like fallLayout and surgeryLayout, this RecyclerView is held without an adapter or layout
   * manager. The caller must supply both before items appear.
   */
  @NonNull
  public final RecyclerView deviceAdjustmentLayout;

  @NonNull
  public final TextView deviceAdjustmentTitle;

  @NonNull
  public final RecyclerView fallLayout;

  @NonNull
  public final TextView fallTitle;

  @NonNull
  public final ImageView fallTitleEditButton;

  @NonNull
  public final LinearLayout height;

  @NonNull
  public final TextView heightTV;

  @NonNull
  public final LinearLayout kLevel;

  @NonNull
  public final TextView kLevelTV;

  @NonNull
  public final ImageView physiologicalInformationEditButton;

  @NonNull
  public final TextView physiologicalTitle;

  @NonNull
  public final LinearLayout profileDiagnosis;

  @NonNull
  public final TextView profileDiagnosisTV;

  /**
   * profileDiagnosisTV and profileDiagnosisTVEmpty share a prefix and a type, and the constructor
   * takes TV before TVEmpty. Swapping them compiles but wires each field to the other view.
   */
  @NonNull
  public final TextView profileDiagnosisTVEmpty;

  @NonNull
  public final ImageView surgeryEditButton;

  @NonNull
  public final RecyclerView surgeryLayout;

  @NonNull
  public final TextView surgeryTitle;

  @NonNull
  public final ImageView therapeuticInfoEditButton;

  @NonNull
  public final TextView therapeuticTitle;

  @NonNull
  public final LinearLayout weight;

  @NonNull
  public final TextView weightTV;

  /**
   * Thirty-three views follow the base arguments in alphabetical order of field name. Sixteen are
   * TextViews and seven are LinearLayouts, so an argument placed out of order still compiles but
   * binds the wrong view. Keep this order when a field is added or renamed.
   */
  public PatientClinicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDeviceBtn, TextView addFallButton, TextView addSurgeryBtn,
      LinearLayout ambulatory, TextView ambulatoryTV, LinearLayout assistanceLevel,
      TextView assistanceLevelTV, LinearLayout assistiveDevice, TextView assistiveDeviceTV,
      MaterialCardView deviceAdjustmentAddLayout, ImageView deviceAdjustmentEditButton,
      ConstraintLayout deviceAdjustmentEditLayout, RecyclerView deviceAdjustmentLayout,
      TextView deviceAdjustmentTitle, RecyclerView fallLayout, TextView fallTitle,
      ImageView fallTitleEditButton, LinearLayout height, TextView heightTV, LinearLayout kLevel,
      TextView kLevelTV, ImageView physiologicalInformationEditButton,
      TextView physiologicalTitle, LinearLayout profileDiagnosis, TextView profileDiagnosisTV,
      TextView profileDiagnosisTVEmpty, ImageView surgeryEditButton, RecyclerView surgeryLayout,
      TextView surgeryTitle, ImageView therapeuticInfoEditButton, TextView therapeuticTitle,
      LinearLayout weight, TextView weightTV) {
    // _localFieldCount tells the base class how many observed fields to track. The @NonNull views
    // below are stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceBtn = addDeviceBtn;
    this.addFallButton = addFallButton;
    this.addSurgeryBtn = addSurgeryBtn;
    this.ambulatory = ambulatory;
    this.ambulatoryTV = ambulatoryTV;
    this.assistanceLevel = assistanceLevel;
    this.assistanceLevelTV = assistanceLevelTV;
    this.assistiveDevice = assistiveDevice;
    this.assistiveDeviceTV = assistiveDeviceTV;
    this.deviceAdjustmentAddLayout = deviceAdjustmentAddLayout;
    this.deviceAdjustmentEditButton = deviceAdjustmentEditButton;
    this.deviceAdjustmentEditLayout = deviceAdjustmentEditLayout;
    this.deviceAdjustmentLayout = deviceAdjustmentLayout;
    this.deviceAdjustmentTitle = deviceAdjustmentTitle;
    this.fallLayout = fallLayout;
    this.fallTitle = fallTitle;
    this.fallTitleEditButton = fallTitleEditButton;
    this.height = height;
    this.heightTV = heightTV;
    this.kLevel = kLevel;
    this.kLevelTV = kLevelTV;
    this.physiologicalInformationEditButton = physiologicalInformationEditButton;
    this.physiologicalTitle = physiologicalTitle;
    this.profileDiagnosis = profileDiagnosis;
    this.profileDiagnosisTV = profileDiagnosisTV;
    this.profileDiagnosisTVEmpty = profileDiagnosisTVEmpty;
    this.surgeryEditButton = surgeryEditButton;
    this.surgeryLayout = surgeryLayout;
    this.surgeryTitle = surgeryTitle;
    this.therapeuticInfoEditButton = therapeuticInfoEditButton;
    this.therapeuticTitle = therapeuticTitle;
    this.weight = weight;
    this.weightTV = weightTV;
  }

  @NonNull
  public static PatientClinicalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A literal null picks the (LayoutInflater, Object) overload. The result has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PatientClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding made
    // for that layout id, cast to this type.
    return (PatientClinicalBinding)ViewDataBinding.<PatientClinicalBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_patient_clinical, null, false, component);
  }

  @NonNull
  public static PatientClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Example: inflate(inflater, container, false) sizes the view with layout params from
    // container but leaves adding it to the caller. With true, the view is added to container at
    // once.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PatientClinicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PatientClinicalBinding)ViewDataBinding.<PatientClinicalBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_patient_clinical, root, attachToRoot, component);
  }

  public static PatientClinicalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view, which must come from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PatientClinicalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind finds the binding for the layout id and the result is cast here.
    return (PatientClinicalBinding)bind(component, view, LayoutIds.fragment_clinician_patient_clinical);
  }
}
