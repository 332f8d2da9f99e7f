/*
 * View binding for the medical new device layout, whose ConstraintLayout root contains another
 * ConstraintLayout, two text views, a frame layout and an edit text. inflate builds the tree, and
 * bind resolves these five children by id in a fixed order. bind returns a binding only when every
 * child is present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class MedicalNewDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout bookMeetingPopupContainer;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView title;

  private MedicalNewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookMeetingPopupContainer, @NonNull TextView continueBtn,
      @NonNull FrameLayout inputLayout, @NonNull EditText noteInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookMeetingPopupContainer = bookMeetingPopupContainer;
    this.continueBtn = continueBtn;
    this.inputLayout = inputLayout;
    this.noteInput = noteInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, so the later cast to
    // ConstraintLayout holds when a parent is given.
    View root = inflater.inflate(LayoutIds.fragment_medical_new_device, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalNewDeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each step records the id before its lookup, so a break leaves id pointing at the missing
    // view; e.g. a layout lacking noteInput fails after bookMeetingPopupContainer, continueBtn and
    // inputLayout were found, and the message names noteInput.
    missingId: {
      id = ViewIds.book_meeting_popup_container;
      ConstraintLayout bookMeetingPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookMeetingPopupContainer == null) {
        break missingId;
      }

      id = ViewIds.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      FrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.noteInput;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // five lookups succeeded.
      return new MedicalNewDeviceBinding((ConstraintLayout) rootView, bookMeetingPopupContainer,
          continueBtn, inputLayout, noteInput, title);
    }
    // Only reachable by a break, so the name reported is always the first id that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
