/*
 * Binds the views of the fragment_clinician_patient_episode_of_care layout for data binding,
 * exposing a card and two text views as final fields that the constructor fills from views a
 * concrete subclass has already found. The static inflate overloads build the layout through
 * inflateInternal. The bind overloads attach to a view that is already inflated. Each overload
 * without a component forwards to its deprecated twin with a null component, so every route ends
 * in one library call keyed by the same layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class EpisodeOfCareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView deviceAdjustmentAddLayout;

  @NonNull
  public final TextView discargePatient;

  @NonNull
  public final TextView generalTitle;

  /**
   * Views are handed in, not looked up here, so their types must match the layout's. The local
   * field count goes unchanged to ViewDataBinding.
   */
  public EpisodeOfCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView deviceAdjustmentAddLayout, TextView discargePatient,
      TextView generalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAdjustmentAddLayout = deviceAdjustmentAddLayout;
    this.discargePatient = discargePatient;
    this.generalTitle = generalTitle;
  }

  @NonNull
  public static EpisodeOfCareBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent means the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EpisodeOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding class registered for this layout id.
    return ((EpisodeOfCareBinding)inflateInternal(inflater, LayoutIds.fragment_clinician_patient_episode_of_care, null, false, component));
  }

  @NonNull
  public static EpisodeOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing false for attachToRoot lets root supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EpisodeOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((EpisodeOfCareBinding)inflateInternal(inflater, LayoutIds.fragment_clinician_patient_episode_of_care, root, attachToRoot, component));
  }

  public static EpisodeOfCareBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EpisodeOfCareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the static ViewDataBinding.bind keyed by this layout id, so the view must come from
    // that layout for the cast to hold.
    return ((EpisodeOfCareBinding)bind(component, view, LayoutIds.fragment_clinician_patient_episode_of_care));
  }
}
