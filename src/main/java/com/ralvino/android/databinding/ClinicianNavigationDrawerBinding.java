/*
 * Holds typed references to the views of the clinician navigation drawer layout, made either by
 * inflating that layout or by wrapping a view that is already inflated. Both inflate overloads end
 * in bind, which looks up each required child by id and passes them all to the private
 * constructor. The root view does double duty as navigationLayout. If any child is absent, bind
 * throws instead of returning a partial object, so every public field is non-null once an instance
 * exists.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ClinicianNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout logoutNav;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final TextView settingsTV;

  @NonNull
  public final SwitchMaterial switchToCm;

  @NonNull
  public final SwitchMaterial useMetric;

  @NonNull
  public final ImageView workspaceArrow;

  @NonNull
  public final ConstraintLayout workspaceLayout;

  @NonNull
  public final LinearLayout workspaceOptionsLayout;

  @NonNull
  public final TextView workspaceText;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view it receives.
   */
  private ClinicianNavigationDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout logoutNav, @NonNull ConstraintLayout navigationLayout,
      @NonNull ConstraintLayout settings, @NonNull TextView settingsTV,
      @NonNull SwitchMaterial switchToCm, @NonNull SwitchMaterial useMetric,
      @NonNull ImageView workspaceArrow, @NonNull ConstraintLayout workspaceLayout,
      @NonNull LinearLayout workspaceOptionsLayout, @NonNull TextView workspaceText) {
    this.rootView = rootView;
    this.divider = divider;
    this.logoutNav = logoutNav;
    this.navigationLayout = navigationLayout;
    this.settings = settings;
    this.settingsTV = settingsTV;
    this.switchToCm = switchToCm;
    this.useMetric = useMetric;
    this.workspaceArrow = workspaceArrow;
    this.workspaceLayout = workspaceLayout;
    this.workspaceOptionsLayout = workspaceOptionsLayout;
    this.workspaceText = workspaceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind stored as navigationLayout, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ClinicianNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated on its own and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view rather than
    // parent. Attaching is done by hand below; with attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.clinician_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianNavigationDrawerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = ViewIds.divider;
      // Lookups run in field order, so when several views are absent the error names the first one
      // in this sequence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.logoutNav;
      ConstraintLayout logoutNav = ViewBindings.findChildViewById(rootView, id);
      if (logoutNav == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout navigationLayout = (ConstraintLayout) rootView;

      id = ViewIds.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = ViewIds.settingsTV;
      TextView settingsTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsTV == null) {
        break missingId;
      }

      id = ViewIds.switchToCm;
      SwitchMaterial switchToCm = ViewBindings.findChildViewById(rootView, id);
      if (switchToCm == null) {
        break missingId;
      }

      id = ViewIds.useMetric;
      SwitchMaterial useMetric = ViewBindings.findChildViewById(rootView, id);
      if (useMetric == null) {
        break missingId;
      }

      id = ViewIds.workspaceArrow;
      ImageView workspaceArrow = ViewBindings.findChildViewById(rootView, id);
      if (workspaceArrow == null) {
        break missingId;
      }

      id = ViewIds.workspaceLayout;
      ConstraintLayout workspaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (workspaceLayout == null) {
        break missingId;
      }

      id = ViewIds.workspaceOptionsLayout;
      LinearLayout workspaceOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (workspaceOptionsLayout == null) {
        break missingId;
      }

      id = ViewIds.workspaceText;
      TextView workspaceText = ViewBindings.findChildViewById(rootView, id);
      if (workspaceText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new ClinicianNavigationDrawerBinding((ConstraintLayout) rootView, divider, logoutNav,
          navigationLayout, settings, settingsTV, switchToCm, useMetric, workspaceArrow,
          workspaceLayout, workspaceOptionsLayout, workspaceText);
    }
    // Turns the integer id kept from the failed lookup into its resource name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
