/*
 * Typed references to the clinician patient settings fragment layout. Besides text views, image
 * views, a checkbox and two ConstraintLayout containers, it holds two nested bindings of the same
 * switch-item type, one per included layout. The inflate and bind factories route through
 * ViewDataBinding using the fragment layout id. The binding created that way has a constructor
 * that assigns all thirteen fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class ClinicianPatientSettingsBinding extends ViewDataBinding {

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView contactAppConfigurationButton;

  @NonNull
  public final ImageView contactPersonalConfigurationButton;

  /**
   * A nested binding rather than a view; the fields of the included switch-item layout are reached
   * through this object.
   */
  @NonNull
  public final PatientProfileSwitchItemBinding exactStepSwitch;

  @NonNull
  public final TextView generalTitle;

  @NonNull
  public final ConstraintLayout patientClinician;

  @NonNull
  public final TextView patientClinicianName;

  @NonNull
  public final TextView patientClinicianNameTV;

  @NonNull
  public final ConstraintLayout patientWorkspace;

  @NonNull
  public final TextView patientWorkspaceName;

  @NonNull
  public final TextView patientWorkspaceNameTV;

  @NonNull
  public final CheckBox poaCheck;

  /**
   * A second instance of the same switch-item binding type, so that item layout is included twice,
   * and each inclusion has its own set of views.
   */
  @NonNull
  public final PatientProfileSwitchItemBinding simplifiedSwitch;

  /**
   * This constructor will initialize all fields.
   */
  public ClinicianPatientSettingsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView appTitle, ImageView contactAppConfigurationButton,
      ImageView contactPersonalConfigurationButton, PatientProfileSwitchItemBinding exactStepSwitch,
      TextView generalTitle, ConstraintLayout patientClinician, TextView patientClinicianName,
      TextView patientClinicianNameTV, ConstraintLayout patientWorkspace,
      TextView patientWorkspaceName, TextView patientWorkspaceNameTV, CheckBox poaCheck,
      PatientProfileSwitchItemBinding simplifiedSwitch) {
    // The base class receives localFieldCount; the nested bindings and views are only stored, not
    // observed here.
    super(bindingComponent, root, localFieldCount);
    this.appTitle = appTitle;
    this.contactAppConfigurationButton = contactAppConfigurationButton;
    this.contactPersonalConfigurationButton = contactPersonalConfigurationButton;
    this.exactStepSwitch = exactStepSwitch;
    this.generalTitle = generalTitle;
    this.patientClinician = patientClinician;
    this.patientClinicianName = patientClinicianName;
    this.patientClinicianNameTV = patientClinicianNameTV;
    this.patientWorkspace = patientWorkspace;
    this.patientWorkspaceName = patientWorkspaceName;
    this.patientWorkspaceNameTV = patientWorkspaceNameTV;
    this.poaCheck = poaCheck;
    this.simplifiedSwitch = simplifiedSwitch;
  }

  @NonNull
  public static ClinicianPatientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no explicit DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianPatientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The fragment layout id selects the layout; the new view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ClinicianPatientSettingsBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_patient_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ClinicianPatientSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent; the caller must attach the returned root, for example by
    // returning it as a fragment's view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ClinicianPatientSettingsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent and false: the layout's root element is inflated on its own, with no container
    // supplying layout parameters.
    return ViewDataBinding.<ClinicianPatientSettingsBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_patient_settings, null, false, bindingComponent);
  }

  public static ClinicianPatientSettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, matching the other single-argument factories.
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianPatientSettingsBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from the clinician patient settings fragment layout.
    return (ClinicianPatientSettingsBinding)bind(bindingComponent, view, LayoutIds.fragment_clinician_patient_settings);
  }
}
