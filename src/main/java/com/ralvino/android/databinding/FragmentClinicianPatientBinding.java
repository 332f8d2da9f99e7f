/*
 * Holds typed references to the root constraint layout and fourteen child views of the clinician
 * patient screen. The inflate overloads create the layout and hand its root to bind. bind looks up
 * each required child by id in a fixed order and throws on the first one that is absent. The
 * private constructor is reached only through bind, so every instance has all fields set.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClinicianPatientBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPatientBtn;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView guideArrow;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView letGo;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout noClinicErrorLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rtmTutorialWalk;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentClinicianPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicianPatientBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is still used for layout
    // parameters, and attaching happens separately below. This way bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_clinician_patient, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentClinicianPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPatientBtn, @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView guideArrow,
      @NonNull TextView guideText, @NonNull ImageView icon, @NonNull TextView letGo,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout noClinicErrorLayout,
      @NonNull RecyclerView recycleView, @NonNull FrameLayout rtmTutorialWalk,
      @NonNull SearchView searchBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.addPatientBtn = addPatientBtn;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.guideArrow = guideArrow;
    this.guideText = guideText;
    this.icon = icon;
    this.letGo = letGo;
    this.loadingBar = loadingBar;
    this.noClinicErrorLayout = noClinicErrorLayout;
    this.recycleView = recycleView;
    this.rtmTutorialWalk = rtmTutorialWalk;
    this.searchBar = searchBar;
    this.title = title;
  }

  @NonNull
  public static FragmentClinicianPatientBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that when a lookup fails it still holds the id of the view
    // that was missing.
    int id;
    // Each break leaves this block and skips the return, so the code after the block runs only
    // when some view is absent. The first absent view in lookup order is the one reported. For
    // example, if both emptyIcon and title are missing, the message names emptyIcon.
    missingId: {
      id = ViewIds.addPatientBtn;
      ImageView addPatientBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPatientBtn == null) {
        break missingId;
      }

      id = ViewIds.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.guideArrow;
      ImageView guideArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideArrow == null) {
        break missingId;
      }

      id = ViewIds.guideText;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.letGo;
      TextView letGo = ViewBindings.findChildViewById(rootView, id);
      if (letGo == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.noClinicErrorLayout;
      LinearLayout noClinicErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noClinicErrorLayout == null) {
        break missingId;
      }

      id = ViewIds.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.rtmTutorialWalk;
      FrameLayout rtmTutorialWalk = ViewBindings.findChildViewById(rootView, id);
      if (rtmTutorialWalk == null) {
        break missingId;
      }

      id = ViewIds.searchBar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentClinicianPatientBinding((ConstraintLayout) rootView, addPatientBtn,
          emptyIcon, emptyText, emptyView, guideArrow, guideText, icon, letGo, loadingBar,
          noClinicErrorLayout, recycleView, rtmTutorialWalk, searchBar, title);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
