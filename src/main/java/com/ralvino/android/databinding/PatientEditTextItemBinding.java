/*
 * Wraps the patient_edit_text_item layout, whose root is a TextInputLayout holding one
 * TextInputEditText. inflate builds the view from that layout and passes it to bind. bind uses the
 * root itself as inputLayout and finds inputText by id, throwing a NullPointerException with the
 * resource name when that child is absent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class PatientEditTextItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Same object as rootView, exposed under a field name of its own.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  private PatientEditTextItemBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without being attached, so the parent only supplies layout params. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(LayoutIds.patient_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientEditTextItemBinding bind(@NonNull View rootView) {
    // This cast runs outside the labeled block and before the lookup, so a root of another type
    // throws ClassCastException and never reaches the missing-id message.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = ViewIds.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The root is cast once per field, so getRoot() and inputLayout return the same view.
      return new PatientEditTextItemBinding((TextInputLayout) rootView, inputLayout, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
