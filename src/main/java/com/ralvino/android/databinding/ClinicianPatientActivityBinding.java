/*
 * Holds typed references to the views of the clinician patient activity layout and provides static
 * factories that produce them. Callers either bind a view that is already inflated or inflate the
 * layout. Every shortcut overload ends in one of the deprecated overloads that take a component,
 * and those pass LayoutIds.activity_clinician_patient to the base class bind or inflateInternal.
 * The class is abstract, so the base class factories return a concrete subtype whose constructor
 * hands over each view for storage in these final fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.LayoutIds;

public abstract class ClinicianPatientActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEvent;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView missingEventLearnMoreBtn;

  @NonNull
  public final MaterialCardView missingEventView;

  @NonNull
  public final TextView noteBody;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final MaterialCardView rtmMetaDataContainer;

  @NonNull
  public final ComposeView rtmWidget;

  @NonNull
  public final MaterialCardView rtmWidgetContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialCardView wellDoneView;

  /**
   * Receives each view already resolved from the layout and keeps it in the matching final field.
   * The first three arguments go unchanged to the base constructor, so the fields are assigned
   * only after the base class is set up.
   */
  public ClinicianPatientActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addEvent, ImageView arrowIcon, ImageView backButton,
      ImageView chatIcon, TextView dateRange, LinearLayout label, TextView labelTxt,
      ImageView menuButton, TextView missingEventLearnMoreBtn, MaterialCardView missingEventView,
      TextView noteBody, ImageView noteIcon, TextView noteTitle,
      MaterialCardView rtmMetaDataContainer, ComposeView rtmWidget,
      MaterialCardView rtmWidgetContainer, TabLayout tabLayout, TextView title, Toolbar toolbar,
      ViewPager2 viewPager, MaterialCardView wellDoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEvent = addEvent;
    this.arrowIcon = arrowIcon;
    this.backButton = backButton;
    this.chatIcon = chatIcon;
    this.dateRange = dateRange;
    this.label = label;
    this.labelTxt = labelTxt;
    this.menuButton = menuButton;
    this.missingEventLearnMoreBtn = missingEventLearnMoreBtn;
    this.missingEventView = missingEventView;
    this.noteBody = noteBody;
    this.noteIcon = noteIcon;
    this.noteTitle = noteTitle;
    this.rtmMetaDataContainer = rtmMetaDataContainer;
    this.rtmWidget = rtmWidget;
    this.rtmWidgetContainer = rtmWidgetContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wellDoneView = wellDoneView;
  }

  /**
   * Binds a view that was already inflated from this layout. It delegates with a null component to
   * the deprecated overload, which performs the actual lookup.
   */
  public static ClinicianPatientActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ClinicianPatientActivityBinding bind(@NonNull View view, Object component) {
    // The base bind returns the general binding type, so the result is cast. The layout id tells
    // the base class which layout the view is expected to come from.
    return (ClinicianPatientActivityBinding)bind(component, view, LayoutIds.activity_clinician_patient);
  }

  @NonNull
  public static ClinicianPatientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ClinicianPatientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ClinicianPatientActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root and attachToRoot false mean the layout's own root view comes back detached, with
    // no parent layout params applied.
    return (ClinicianPatientActivityBinding)inflateInternal(inflater, LayoutIds.activity_clinician_patient, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ClinicianPatientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Widest overload: the layout id, root, attachToRoot and component all go to inflateInternal,
    // and the general result is cast back to this type.
    return (ClinicianPatientActivityBinding)inflateInternal(inflater, LayoutIds.activity_clinician_patient, root, attachToRoot, component);
  }
}
