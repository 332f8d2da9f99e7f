/*
 * Binds a layout whose root view is itself the FormFieldView, so bind does no child lookup;
 * formFieldView and getRoot both return the view that was inflated or passed in.
 */
package com.sendbird.uikit.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FormFieldView;

/**
 * View binding for {@code sb_view_form_field.xml} layout.
 */
public final class SbViewFormFieldBinding implements ViewBinding {
  @NonNull
  private final FormFieldView rootView;

  @NonNull
  public final FormFieldView formFieldView;

  @NonNull
  public static SbViewFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewFormFieldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FormFieldView getRoot() {
    return rootView;
  }

  private SbViewFormFieldBinding(@NonNull FormFieldView rootView,
      @NonNull FormFieldView formFieldView) {
    this.rootView = rootView;
    this.formFieldView = formFieldView;
  }

  @NonNull
  public static SbViewFormFieldBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, and casting null succeeds. This check therefore
    // gives a named failure instead of a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a FormFieldView.
    return new SbViewFormFieldBinding((FormFieldView) rootView, (FormFieldView) rootView);
  }
}
