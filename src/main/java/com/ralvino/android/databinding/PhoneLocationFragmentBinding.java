/*
 * Declares the data-binding holder for phone_location_fragment. It exposes a title, an activity
 * text, five MaterialCardView items, five image views and five arrow image views as final fields.
 * The class is abstract, so a concrete subclass fills in the rebind logic. Instances come from the
 * inflate and bind factories. The short ones call the deprecated overloads with a null component,
 * and those pass LayoutIds.phone_location_fragment to ViewDataBinding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class PhoneLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView inLeft;

  @NonNull
  public final MaterialCardView inPocket;

  @NonNull
  public final MaterialCardView inRight;

  @NonNull
  public final MaterialCardView inStrap;

  @NonNull
  public final MaterialCardView inThigh;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView pocketImage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView strapArrow;

  @NonNull
  public final ImageView strapImage;

  @NonNull
  public final ImageView thighArrow;

  @NonNull
  public final ImageView thighImage;

  @NonNull
  public final TextView title;

  /**
   * The seventeen view arguments follow the alphabetical order of the field names. A subclass must
   * pass them in exactly this sequence, because several share a type and a swapped pair would
   * still compile.
   */
  public PhoneLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityText, ImageView arrow, MaterialCardView inLeft, MaterialCardView inPocket,
      MaterialCardView inRight, MaterialCardView inStrap, MaterialCardView inThigh,
      ImageView leftArrow, ImageView leftImage, ImageView pocketImage, ImageView rightArrow,
      ImageView rightImage, ImageView strapArrow, ImageView strapImage, ImageView thighArrow,
      ImageView thighImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityText = activityText;
    this.arrow = arrow;
    this.inLeft = inLeft;
    this.inPocket = inPocket;
    this.inRight = inRight;
    this.inStrap = inStrap;
    this.inThigh = inThigh;
    this.leftArrow = leftArrow;
    this.leftImage = leftImage;
    this.pocketImage = pocketImage;
    this.rightArrow = rightArrow;
    this.rightImage = rightImage;
    this.strapArrow = strapArrow;
    this.strapImage = strapImage;
    this.thighArrow = thighArrow;
    this.thighImage = thighImage;
    this.title = title;
  }

  @NonNull
  public static PhoneLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component so the deprecated four-argument overload does the inflation with the
    // fixed layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PhoneLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Produces a detached view, because the called overload uses no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static PhoneLocationFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view through the component-taking overload.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PhoneLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<PhoneLocationFragmentBinding>inflateInternal(inflater, LayoutIds.phone_location_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneLocationFragmentBinding>inflateInternal(inflater, LayoutIds.phone_location_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PhoneLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from phone_location_fragment.
    return (PhoneLocationFragmentBinding)bind(component, view, LayoutIds.phone_location_fragment);
  }
}
