/*
 * Binds the fragment_add_fall layout with plain view binding. inflate creates the view tree, and
 * bind looks up each required child by id, wraps the three included rows in their own bindings,
 * then stores them all with the LinearLayout root. Lookups run in a fixed order inside a labeled
 * block. The first missing id leaves the block and ends in a NullPointerException naming that id,
 * so a returned binding has passed every lookup.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class FragmentAddFallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout descriptionLayout;

  @NonNull
  public final EditText descriptionTV;

  @NonNull
  public final TextView descriptionText;

  /**
   * Binding for the row found under id fallDate, built by PatientDropDownItemBinding.bind;
   * witnessedList is built the same way from its own row.
   */
  @NonNull
  public final PatientDropDownItemBinding fallDate;

  @NonNull
  public final PatientEditTextItemBinding fallLocation;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final PatientDropDownItemBinding witnessedList;

  private FragmentAddFallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout descriptionLayout, @NonNull EditText descriptionTV,
      @NonNull TextView descriptionText, @NonNull PatientDropDownItemBinding fallDate,
      @NonNull PatientEditTextItemBinding fallLocation, @NonNull TextView submitButton,
      @NonNull TextView title, @NonNull PatientDropDownItemBinding witnessedList) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTV = descriptionTV;
    this.descriptionText = descriptionText;
    this.fallDate = fallDate;
    this.fallLocation = fallLocation;
    this.submitButton = submitButton;
    this.title = title;
    this.witnessedList = witnessedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned root is the layout's own top view
    // rather than the parent. The parent still supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_add_fall, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFallBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left it holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.descriptionLayout;
      FrameLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      EditText descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.fallDate;
      View fallDate = ViewBindings.findChildViewById(rootView, id);
      if (fallDate == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so if that bind throws, the
      // remaining lookups never run.
      PatientDropDownItemBinding binding_fallDate = PatientDropDownItemBinding.bind(fallDate);

      id = R.id.fallLocation;
      View fallLocation = ViewBindings.findChildViewById(rootView, id);
      if (fallLocation == null) {
        break missingId;
      }
      PatientEditTextItemBinding binding_fallLocation = PatientEditTextItemBinding.bind(fallLocation);

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.witnessedList;
      View witnessedList = ViewBindings.findChildViewById(rootView, id);
      if (witnessedList == null) {
        break missingId;
      }
      PatientDropDownItemBinding binding_witnessedList = PatientDropDownItemBinding.bind(witnessedList);

      // The root cast succeeds only if the layout's top view is a LinearLayout; any other root
      // type throws ClassCastException here.
      return new FragmentAddFallBinding((LinearLayout) rootView, descriptionLayout, descriptionTV,
          descriptionText, binding_fallDate, binding_fallLocation, submitButton, title,
          binding_witnessedList);
    }
    // This is reached only through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing title gives "Missing required view with ID:
    // com.ralvino.android:id/title", in the package:type/entry form that getResourceName
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
