/*
 * Wires up the fragment_create_patient layout without data binding: inflate creates the view tree
 * and bind finds each required view by id, wrapping four child layouts in their own binding
 * classes. bind runs its lookups in a fixed order and stops at the first missing view, turning
 * that id into a resource name for a NullPointerException, so a binding that is returned has every
 * field non-null. The root must be a FrameLayout and is handed back by getRoot.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class FragmentCreatePatientBinding implements ViewBinding {

  /**
   * Private; callers reach the root through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdministrationInfoBinding administrationLayout;

  @NonNull
  public final CheckBox assignPtCheck;

  @NonNull
  public final PatientBasicInformationBinding basicInfoLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final PatientClinicalInfoBinding clinicalInfoLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CheckBox poaCheck;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final PatientSwitchItemBinding simplifiedSwitch;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentCreatePatientBinding(@NonNull FrameLayout rootView,
      @NonNull AdministrationInfoBinding administrationLayout,
      @NonNull CheckBox assignPtCheck, @NonNull PatientBasicInformationBinding basicInfoLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull PatientClinicalInfoBinding clinicalInfoLayout,
      @NonNull ProgressBar loadingBar, @NonNull CheckBox poaCheck, @NonNull TextView settingsTitle,
      @NonNull PatientSwitchItemBinding simplifiedSwitch, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.administrationLayout = administrationLayout;
    this.assignPtCheck = assignPtCheck;
    this.basicInfoLayout = basicInfoLayout;
    this.buttonsLayout = buttonsLayout;
    this.clinicalInfoLayout = clinicalInfoLayout;
    this.loadingBar = loadingBar;
    this.poaCheck = poaCheck;
    this.settingsTitle = settingsTitle;
    this.simplifiedSwitch = simplifiedSwitch;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any break leaves the block with id still holding the lookup that failed; for example, if the
    // first five views are found but poaCheck is absent, id is R.id.poaCheck and the message names
    // that resource.
    missingId: {
      id = R.id.administrationLayout;
      View administrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (administrationLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once in its own binding, whose bind can itself throw if
      // that section lacks a view it requires.
      AdministrationInfoBinding binding_administrationLayout = AdministrationInfoBinding.bind(administrationLayout);

      id = R.id.assignPtCheck;
      CheckBox assignPtCheck = ViewBindings.findChildViewById(rootView, id);
      if (assignPtCheck == null) {
        break missingId;
      }

      id = R.id.basicInfoLayout;
      View basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }
      PatientBasicInformationBinding binding_basicInfoLayout = PatientBasicInformationBinding.bind(basicInfoLayout);

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.clinicalInfoLayout;
      View clinicalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicalInfoLayout == null) {
        break missingId;
      }
      PatientClinicalInfoBinding binding_clinicalInfoLayout = PatientClinicalInfoBinding.bind(clinicalInfoLayout);

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.poaCheck;
      CheckBox poaCheck = ViewBindings.findChildViewById(rootView, id);
      if (poaCheck == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.simplifiedSwitch;
      View simplifiedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSwitch == null) {
        break missingId;
      }
      PatientSwitchItemBinding binding_simplifiedSwitch = PatientSwitchItemBinding.bind(simplifiedSwitch);

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new FragmentCreatePatientBinding((FrameLayout) rootView, binding_administrationLayout,
          assignPtCheck, binding_basicInfoLayout, buttonsLayout, binding_clinicalInfoLayout,
          loadingBar, poaCheck, settingsTitle, binding_simplifiedSwitch, submitBtn);
    }
    // Reached only through a break; getResourceName yields the package-qualified name of the
    // failed id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
