/*
 * Gives typed access to the views of the layout_clinic_code layout: a code input field and its
 * edit text, a yes and a no radio button, a title and terms text, a continue text view, a bottom
 * box and a top separator. Callers either inflate a new tree or bind an existing one, and every
 * path ends in a base-class call given R.layout.layout_clinic_code. The non-deprecated paths call
 * DataBindingUtil.getDefaultComponent, drop its result and pass a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.R;

public abstract class ClinicCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBox;

  @NonNull
  public final TextInputLayout code;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final TextView continueButton;

  /**
   * The yes and no choices are two separate RadioButton fields, and nothing in this class links
   * their checked states.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final RadioButton yes;

  public ClinicCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBox, TextInputLayout code, TextInputEditText codeText,
      TextView continueButton, RadioButton no, TextView terms, TextView title, View topSeparator,
      RadioButton yes) {
    // All nine view fields are final and are set only in this constructor, after the base class
    // has received the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBox = bottomBox;
    this.code = code;
    this.codeText = codeText;
    this.continueButton = continueButton;
    this.no = no;
    this.terms = terms;
    this.title = title;
    this.topSeparator = topSeparator;
    this.yes = yes;
  }

  @Deprecated
  @NonNull
  public static ClinicCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClinicCodeLayoutBinding>inflateInternal(inflater, R.layout.layout_clinic_code, root, attachToRoot, component);
  }

  @NonNull
  public static ClinicCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null component and passes root and attachToRoot
    // through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ClinicCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Lands in the two-argument overload with a null component, which inflates with no root and
    // with attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ClinicCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClinicCodeLayoutBinding>inflateInternal(inflater, R.layout.layout_clinic_code, null, false, component);
  }

  public static ClinicCodeLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ClinicCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClinicCodeLayoutBinding)bind(component, view, R.layout.layout_clinic_code);
  }
}
