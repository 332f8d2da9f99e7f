/*
 * Wraps a scrolling screen built from six included sub-layouts and exposes each one as its own
 * child binding. inflate builds the view tree and hands its root to bind. bind looks up each
 * sub-layout by id in a fixed order and binds it through that sub-layout's own bind method. The
 * wrapper is built only when all six are found. A missing view ends in a NullPointerException that
 * names the first absent id, so the layout resource and this class must agree on every id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class FragmentClinicianOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ClinicianOverviewActiveDaysBinding activeDaysLayout;

  @NonNull
  public final FallRiskOverviewBinding fallRiskLayout;

  @NonNull
  public final ClinicianOverviewMonitorTimeBinding monitorLayout;

  @NonNull
  public final ClinicianOverviewProtocolBinding protocolLayout;

  @NonNull
  public final ClinicianOverviewWalkScoreEmptyBinding walkScoreEmptyLayout;

  @NonNull
  public final ClinicianOverviewWalkScoreBinding walkScoreLayout;

  @NonNull
  public static FragmentClinicianOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicianOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. The view
    // is then added by hand only when asked, so the returned binding's root is always the inflated
    // view and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_clinician_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind passed in, which is the outermost view of the layout.
    return rootView;
  }

  private FragmentClinicianOverviewBinding(@NonNull ScrollView rootView,
      @NonNull ClinicianOverviewActiveDaysBinding activeDaysLayout,
      @NonNull FallRiskOverviewBinding fallRiskLayout,
      @NonNull ClinicianOverviewMonitorTimeBinding monitorLayout,
      @NonNull ClinicianOverviewProtocolBinding protocolLayout,
      @NonNull ClinicianOverviewWalkScoreEmptyBinding walkScoreEmptyLayout,
      @NonNull ClinicianOverviewWalkScoreBinding walkScoreLayout) {
    this.rootView = rootView;
    this.activeDaysLayout = activeDaysLayout;
    this.fallRiskLayout = fallRiskLayout;
    this.monitorLayout = monitorLayout;
    this.protocolLayout = protocolLayout;
    this.walkScoreEmptyLayout = walkScoreEmptyLayout;
    this.walkScoreLayout = walkScoreLayout;
  }

  @NonNull
  public static FragmentClinicianOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found, and the code after the block turns it into the
    // error. Example: if activeDaysLayout is found but fallRiskLayout is null, the block exits,
    // the message names fallRiskLayout, and the remaining four ids are never checked.
    missingId: {
      id = ViewIds.activeDaysLayout;
      View activeDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeDaysLayout == null) {
        break missingId;
      }
      // Each child binding is created as soon as its view is found, so an error thrown by a
      // child's own bind surfaces before any later id is checked.
      ClinicianOverviewActiveDaysBinding binding_activeDaysLayout = ClinicianOverviewActiveDaysBinding.bind(activeDaysLayout);

      id = ViewIds.fallRiskLayout;
      View fallRiskLayout = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskLayout == null) {
        break missingId;
      }
      FallRiskOverviewBinding binding_fallRiskLayout = FallRiskOverviewBinding.bind(fallRiskLayout);

      id = ViewIds.monitorLayout;
      View monitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (monitorLayout == null) {
        break missingId;
      }
      ClinicianOverviewMonitorTimeBinding binding_monitorLayout = ClinicianOverviewMonitorTimeBinding.bind(monitorLayout);

      id = ViewIds.protocolLayout;
      View protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }
      ClinicianOverviewProtocolBinding binding_protocolLayout = ClinicianOverviewProtocolBinding.bind(protocolLayout);

      id = ViewIds.walkScoreEmptyLayout;
      View walkScoreEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreEmptyLayout == null) {
        break missingId;
      }
      ClinicianOverviewWalkScoreEmptyBinding binding_walkScoreEmptyLayout = ClinicianOverviewWalkScoreEmptyBinding.bind(walkScoreEmptyLayout);

      id = ViewIds.walkScoreLayout;
      View walkScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreLayout == null) {
        break missingId;
      }
      ClinicianOverviewWalkScoreBinding binding_walkScoreLayout = ClinicianOverviewWalkScoreBinding.bind(walkScoreLayout);

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView.
      return new FragmentClinicianOverviewBinding((ScrollView) rootView,  binding_activeDaysLayout, binding_fallRiskLayout, binding_monitorLayout, binding_protocolLayout, binding_walkScoreEmptyLayout, binding_walkScoreLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
