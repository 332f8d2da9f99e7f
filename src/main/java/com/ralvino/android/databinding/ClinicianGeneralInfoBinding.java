/*
 * Declares typed view fields for the clinician info fragment layout, plus static entry points that
 * produce a binding. A binding comes either from inflating that layout or from attaching to a view
 * that is already inflated. The overloads without a component fetch the default component, then
 * pass null onward into inflateInternal or the base bind, always with the fixed
 * fragment_clinician_general_info id. The fields are final and set once in the constructor, so
 * each one refers to the same view for the binding's whole life.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.LayoutIds;

public abstract class ClinicianGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView clinicianName;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final ConstraintLayout rootViewArticles;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views that a subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public ClinicianGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clinicName, TextView clinicianName, CardView imageContainer, TextView patientName,
      ConstraintLayout profileHeader, ImageView profileImage, TextView profileText,
      ConstraintLayout rootViewArticles, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicName = clinicName;
    this.clinicianName = clinicianName;
    this.imageContainer = imageContainer;
    this.patientName = patientName;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.rootViewArticles = rootViewArticles;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ClinicianGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument form, so attachToRoot alone decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ClinicianGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ClinicianGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so the binding returned is always for the clinician info layout,
    // whatever the caller passes.
    return ViewDataBinding.<ClinicianGeneralInfoBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_general_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClinicianGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ClinicianGeneralInfoBinding>inflateInternal(inflater, LayoutIds.fragment_clinician_general_info, null, false, component);
  }

  public static ClinicianGeneralInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passing null selects the deprecated two-argument form.
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianGeneralInfoBinding bind(@NonNull View view, Object component) {
    // The base bind looks up the binding for this fixed layout id, and the result is cast to this
    // type.
    return (ClinicianGeneralInfoBinding)bind(component, view, LayoutIds.fragment_clinician_general_info);
  }
}
