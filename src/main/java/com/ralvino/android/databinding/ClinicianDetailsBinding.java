/*
 * View binding for the clinician details layout: inflate turns the layout resource into a view
 * tree, and bind looks up each required child by id and stores it in a final public field. Binding
 * stops at the first child that is missing and reports that child's resource name in a
 * NullPointerException. A caller therefore gets either a fully populated object or an exception,
 * never a partly filled one. The root must be a LinearLayout because bind casts it.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ClinicianDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView fallRiskLearn;

  @NonNull
  public final TextView fallRiskTitle;

  @NonNull
  public final RecyclerView fragmentContainerAllMessure;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView organizationalLearn;

  @NonNull
  public final TextView organizationalTitle;

  @NonNull
  public final NestedScrollView protocolTasksLayout;

  @NonNull
  public final RecyclerView recycleViewFallRisk;

  @NonNull
  public final RecyclerView recycleViewOrganizational;

  private ClinicianDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView fallRiskLearn,
      @NonNull TextView fallRiskTitle, @NonNull RecyclerView fragmentContainerAllMessure,
      @NonNull ProgressBar loadingBar, @NonNull TextView moreBtn,
      @NonNull TextView organizationalLearn, @NonNull TextView organizationalTitle,
      @NonNull NestedScrollView protocolTasksLayout, @NonNull RecyclerView recycleViewFallRisk,
      @NonNull RecyclerView recycleViewOrganizational) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.fallRiskLearn = fallRiskLearn;
    this.fallRiskTitle = fallRiskTitle;
    this.fragmentContainerAllMessure = fragmentContainerAllMessure;
    this.loadingBar = loadingBar;
    this.moreBtn = moreBtn;
    this.organizationalLearn = organizationalLearn;
    this.organizationalTitle = organizationalTitle;
    this.protocolTasksLayout = protocolTasksLayout;
    this.recycleViewFallRisk = recycleViewFallRisk;
    this.recycleViewOrganizational = recycleViewOrganizational;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so inflate returns the
    // layout's own root rather than the parent; the parent only supplies layout parameters. bind
    // below depends on getting that root.
    View root = inflater.inflate(LayoutIds.fragment_clinician_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after the block with id
    // still holding the id that failed, while a run where all eleven views are found returns from
    // inside and never reaches that path.
    missingId: {
      id = ViewIds.buttonsLayout;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // child has the id.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ViewIds.fallRiskLearn;
      TextView fallRiskLearn = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskLearn == null) {
        break missingId;
      }

      id = ViewIds.fallRiskTitle;
      TextView fallRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskTitle == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainerAllMessure;
      RecyclerView fragmentContainerAllMessure = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAllMessure == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = ViewIds.organizationalLearn;
      TextView organizationalLearn = ViewBindings.findChildViewById(rootView, id);
      if (organizationalLearn == null) {
        break missingId;
      }

      id = ViewIds.organizationalTitle;
      TextView organizationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (organizationalTitle == null) {
        break missingId;
      }

      id = ViewIds.protocolTasksLayout;
      NestedScrollView protocolTasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolTasksLayout == null) {
        break missingId;
      }

      id = ViewIds.recycleViewFallRisk;
      RecyclerView recycleViewFallRisk = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFallRisk == null) {
        break missingId;
      }

      id = ViewIds.recycleViewOrganizational;
      RecyclerView recycleViewOrganizational = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOrganizational == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // e.g. one of the children instead of the layout root.
      return new ClinicianDetailsBinding((LinearLayout) rootView, buttonsLayout, fallRiskLearn,
          fallRiskTitle, fragmentContainerAllMessure, loadingBar, moreBtn, organizationalLearn,
          organizationalTitle, protocolTasksLayout, recycleViewFallRisk,
          recycleViewOrganizational);
    }
    // getResourceName turns the numeric id into its full resource name so the crash message says
    // which view is missing; it throws NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
