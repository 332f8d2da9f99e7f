/*
 * Inflates a layout resource and keeps typed references to thirteen of its child views plus its
 * ConstraintLayout root. Both inflate overloads delegate to bind, which resolves every child by id
 * in a fixed order. bind returns a binding only if all thirteen are present; the first absent id
 * aborts it with an exception naming that id. The fields are final and set once in the private
 * constructor, so a binding always reflects the views found during that single bind call.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file patient_summary_meta_data_view.xml.
 */

public final class PatientSummaryMetaDataBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalMetaDataContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView degreeView;

  @NonNull
  public final TextView measurementType;

  @NonNull
  public final TextView partialLearnWhy;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout scoreLayoutWarpper;

  @NonNull
  public final TextView scoreUnavilable;

  @NonNull
  public final ChipGroup tagsChips;

  @NonNull
  public final TextView unit;

  @NonNull
  public static PatientSummaryMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientSummaryMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build matching layout params; false keeps
    // inflate returning the layout root itself, which bind needs rather than the parent.
    View root = inflater.inflate(LayoutIds.patient_summary_meta_data_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private; bind is the only caller, so each field is non-null as annotated once an instance
   * exists.
   */
  private PatientSummaryMetaDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalMetaDataContainer, @NonNull TextView dateText,
      @NonNull TextView degreeView, @NonNull TextView measurementType,
      @NonNull TextView partialLearnWhy,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView score,
      @NonNull LinearLayout scoreContainer, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout scoreLayoutWarpper, @NonNull TextView scoreUnavilable,
      @NonNull ChipGroup tagsChips, @NonNull TextView unit) {
    this.rootView = rootView;
    this.additionalMetaDataContainer = additionalMetaDataContainer;
    this.dateText = dateText;
    this.degreeView = degreeView;
    this.measurementType = measurementType;
    this.partialLearnWhy = partialLearnWhy;
    this.progressIndicator = progressIndicator;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreLayout = scoreLayout;
    this.scoreLayoutWarpper = scoreLayoutWarpper;
    this.scoreUnavilable = scoreUnavilable;
    this.tagsChips = tagsChips;
    this.unit = unit;
  }

  @NonNull
  public static PatientSummaryMetaDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before every lookup so that, after a break, it still names the failed one. For
    // example, if dateText is absent, id equals ViewIds.dateText at the break, and the container
    // found just before is discarded.
    missingId:
    {
      id = ViewIds.additionalMetaDataContainer;
      // findChildViewById looks only beneath rootView and returns null for an unknown id. Its
      // result is generic, so a view with this id but another class fails the assignment with
      // ClassCastException rather than breaking out.
      LinearLayout additionalMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalMetaDataContainer == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.degreeView;
      TextView degreeView = ViewBindings.findChildViewById(rootView, id);
      if (degreeView == null) {
        break missingId;
      }

      id = ViewIds.measurementType;
      TextView measurementType = ViewBindings.findChildViewById(rootView, id);
      if (measurementType == null) {
        break missingId;
      }

      // The resource id here differs from the field name partialLearnWhy; renaming one does not
      // rename the other.
      id = ViewIds.partial_learn_why;
      TextView partialLearnWhy = ViewBindings.findChildViewById(rootView, id);
      if (partialLearnWhy == null) {
        break missingId;
      }

      id = ViewIds.progressIndicator;
      // Same lookup as the others; the declared type CircularProgressIndicator is enforced by the
      // assignment, not by the search.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = ViewIds.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = ViewIds.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = ViewIds.scoreLayoutWarpper;
      LinearLayout scoreLayoutWarpper = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayoutWarpper == null) {
        break missingId;
      }

      id = ViewIds.scoreUnavilable;
      TextView scoreUnavilable = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnavilable == null) {
        break missingId;
      }

      // As with partial_learn_why, the resource id tags_chips is mapped to the camel-case field
      // tagsChips.
      id = ViewIds.tags_chips;
      ChipGroup tagsChips = ViewBindings.findChildViewById(rootView, id);
      if (tagsChips == null) {
        break missingId;
      }

      id = ViewIds.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Runs only after all thirteen checks pass; rootView must be a ConstraintLayout or the cast
      // throws.
      return new PatientSummaryMetaDataBinding((ConstraintLayout) rootView,
          additionalMetaDataContainer, dateText, degreeView, measurementType, partialLearnWhy,
          progressIndicator, score, scoreContainer, scoreLayout, scoreLayoutWarpper,
          scoreUnavilable, tagsChips, unit);
    }
    // Converts the numeric id into its package:id/name string so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
