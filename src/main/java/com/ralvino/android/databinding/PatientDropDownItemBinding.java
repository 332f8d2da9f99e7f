/*
 * Binds the patient_drop_down_item layout: a LinearLayout root holding deleteItemLayout, a
 * Material TextInputLayout, an AutoCompleteTextView and two TextViews. inflate builds the tree and
 * passes it to bind, which looks up each child by id and returns a fully populated binding or
 * throws with the name of the first missing id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.R;

public final class PatientDropDownItemBinding implements ViewBinding {

  /**
   * Returned by getRoot as a LinearLayout; it is a different view from deleteItemLayout, which is
   * a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteItemLayout;

  @NonNull
  public final TextInputLayout dropDownLayout;

  @NonNull
  public final AutoCompleteTextView dropdownInput;

  @NonNull
  public final TextView surgeryIcon;

  @NonNull
  public final TextView surgeryTitle;

  private PatientDropDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteItemLayout, @NonNull TextInputLayout dropDownLayout,
      @NonNull AutoCompleteTextView dropdownInput, @NonNull TextView surgeryIcon,
      @NonNull TextView surgeryTitle) {
    this.rootView = rootView;
    this.deleteItemLayout = deleteItemLayout;
    this.dropDownLayout = dropDownLayout;
    this.dropdownInput = dropdownInput;
    this.surgeryIcon = surgeryIcon;
    this.surgeryTitle = surgeryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.patient_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientDropDownItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.deleteItemLayout;
      LinearLayout deleteItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayout == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      TextInputLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      // Found by its own id from the root, like every other view, and not through dropDownLayout.
      id = R.id.dropdownInput;
      AutoCompleteTextView dropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInput == null) {
        break missingId;
      }

      id = R.id.surgeryIcon;
      TextView surgeryIcon = ViewBindings.findChildViewById(rootView, id);
      if (surgeryIcon == null) {
        break missingId;
      }

      id = R.id.surgeryTitle;
      TextView surgeryTitle = ViewBindings.findChildViewById(rootView, id);
      if (surgeryTitle == null) {
        break missingId;
      }

      return new PatientDropDownItemBinding((LinearLayout) rootView, deleteItemLayout,
          dropDownLayout, dropdownInput, surgeryIcon, surgeryTitle);
    }
    // Reached only through a break, while id still holds the failed lookup, such as
    // R.id.surgeryIcon if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
