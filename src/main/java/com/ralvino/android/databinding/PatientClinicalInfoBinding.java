/*
 * Finds a layout's child views by id and holds them, with each included sub-layout wrapped in its
 * own binding. inflate builds the view tree with LayoutInflater and passes it to bind. bind looks
 * up each required id in turn and throws on the first one that is missing. It calls the private
 * constructor only after all ten are found. This is a plain ViewBinding: there is no observation
 * or rebind step, and getRoot returns the LinearLayout at the top of the layout.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class PatientClinicalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSurgeryButton;

  /**
   * Fields typed as a binding class wrap an included layout that was found under its id and then
   * bound through that layout's own bind.
   */
  @NonNull
  public final PatientDropDownItemBinding ambulaturyList;

  @NonNull
  public final PatientDropDownItemBinding assistiveDevice;

  @NonNull
  public final PatientDropDownItemBinding diagnosisGroup;

  @NonNull
  public final CheckBox fallRiskCheck;

  @NonNull
  public final PatientDropDownItemBinding fallRiskInput;

  /**
   * height and weight both use HeightWeightBinding2, so they are two separate bindings of the same
   * layout type.
   */
  @NonNull
  public final HeightWeightBinding2 height;

  @NonNull
  public final PatientDropDownItemBinding kLevel;

  @NonNull
  public final RecyclerView surgeryLayout;

  @NonNull
  public final HeightWeightBinding2 weight;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private PatientClinicalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSurgeryButton, @NonNull PatientDropDownItemBinding ambulaturyList,
      @NonNull PatientDropDownItemBinding assistiveDevice, @NonNull PatientDropDownItemBinding diagnosisGroup,
      @NonNull CheckBox fallRiskCheck, @NonNull PatientDropDownItemBinding fallRiskInput,
      @NonNull HeightWeightBinding2 height, @NonNull PatientDropDownItemBinding kLevel,
      @NonNull RecyclerView surgeryLayout, @NonNull HeightWeightBinding2 weight) {
    this.rootView = rootView;
    this.addSurgeryButton = addSurgeryButton;
    this.ambulaturyList = ambulaturyList;
    this.assistiveDevice = assistiveDevice;
    this.diagnosisGroup = diagnosisGroup;
    this.fallRiskCheck = fallRiskCheck;
    this.fallRiskInput = fallRiskInput;
    this.height = height;
    this.kLevel = kLevel;
    this.surgeryLayout = surgeryLayout;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientClinicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientClinicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the root returned is
    // the inflated view and not parent. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.patient_clinical_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException naming the first id it cannot find.
    return bind(root);
  }

  @NonNull
  public static PatientClinicalInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and skips the return, which lands on the throw below.
    missingId: {
      id = ViewIds.addSurgeryButton;
      // The cast throws ClassCastException if the view found under this id is not a TextView.
      TextView addSurgeryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addSurgeryButton == null) {
        break missingId;
      }

      id = ViewIds.ambulaturyList;
      View ambulaturyList = ViewBindings.findChildViewById(rootView, id);
      if (ambulaturyList == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding before the next lookup, so the
      // sub-bindings are created in field order.
      PatientDropDownItemBinding binding_ambulaturyList = PatientDropDownItemBinding.bind(ambulaturyList);

      id = ViewIds.assistiveDevice;
      View assistiveDevice = ViewBindings.findChildViewById(rootView, id);
      if (assistiveDevice == null) {
        break missingId;
      }
      PatientDropDownItemBinding binding_assistiveDevice = PatientDropDownItemBinding.bind(assistiveDevice);

      id = ViewIds.diagnosisGroup;
      View diagnosisGroup = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisGroup == null) {
        break missingId;
      }
      PatientDropDownItemBinding binding_diagnosisGroup = PatientDropDownItemBinding.bind(diagnosisGroup);

      id = ViewIds.fallRiskCheck;
      CheckBox fallRiskCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (fallRiskCheck == null) {
        break missingId;
      }

      id = ViewIds.fallRiskInput;
      View fallRiskInput = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskInput == null) {
        break missingId;
      }
      PatientDropDownItemBinding binding_fallRiskInput = PatientDropDownItemBinding.bind(fallRiskInput);

      id = ViewIds.height;
      View height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }
      // Same sub-binding class as weight below, applied to a different include root.
      HeightWeightBinding2 binding_height = HeightWeightBinding2.bind(height);

      id = ViewIds.kLevel;
      View kLevel = ViewBindings.findChildViewById(rootView, id);
      if (kLevel == null) {
        break missingId;
      }
      PatientDropDownItemBinding binding_kLevel = PatientDropDownItemBinding.bind(kLevel);

      id = ViewIds.surgeryLayout;
      RecyclerView surgeryLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (surgeryLayout == null) {
        break missingId;
      }

      id = ViewIds.weight;
      View weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }
      HeightWeightBinding2 binding_weight = HeightWeightBinding2.bind(weight);

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new PatientClinicalInfoBinding((LinearLayout) rootView, addSurgeryButton,
          binding_ambulaturyList, binding_assistiveDevice, binding_diagnosisGroup, fallRiskCheck,
          binding_fallRiskInput, binding_height, binding_kLevel, surgeryLayout, binding_weight);
    }
    // getResourceName turns the id into its package:type/entry form for the message, for example a
    // missing weight view is reported by its resource name. It throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
