/*
 * Wraps the summary_meta_data_view layout in a view binding that exposes sixteen child views,
 * covering date, score, unit, progress indicator, insight icon and text, tag chips and several
 * containers. Inflate builds the tree, optionally attaches it to a parent, and passes the root to
 * bind. Bind looks up each child by id in declaration order and stops at the first one missing,
 * throwing an exception that names it. Only bind calls the private constructor, so a returned
 * binding never has a null field, and getRoot gives the ConstraintLayout at the top of the layout.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MetaDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalMetaDataContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView degreeView;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final TextView insightText;

  @NonNull
  public final LinearLayout insightTrendContainer;

  @NonNull
  public final TextView measurementType;

  @NonNull
  public final TextView partialLearnWhy;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView scoreUnavilable;

  @NonNull
  public final ChipGroup tagsChips;

  @NonNull
  public final TextView unit;

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static MetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only shapes the
    // layout params; attaching is done explicitly below, and a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.summary_meta_data_view, parent, false);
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
   * Private, so bind is the only way to build one and each argument has already passed its null
   * check.
   */
  private MetaDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalMetaDataContainer, @NonNull TextView dateText,
      @NonNull TextView degreeView, @NonNull ImageView insightIcon, @NonNull TextView insightText,
      @NonNull LinearLayout insightTrendContainer, @NonNull TextView measurementType,
      @NonNull TextView partialLearnWhy, @NonNull ConstraintLayout progressContainer,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView score,
      @NonNull LinearLayout scoreContainer, @NonNull LinearLayout scoreLayout,
      @NonNull TextView scoreUnavilable, @NonNull ChipGroup tagsChips, @NonNull TextView unit) {
    this.rootView = rootView;
    this.additionalMetaDataContainer = additionalMetaDataContainer;
    this.dateText = dateText;
    this.degreeView = degreeView;
    this.insightIcon = insightIcon;
    this.insightText = insightText;
    this.insightTrendContainer = insightTrendContainer;
    this.measurementType = measurementType;
    this.partialLearnWhy = partialLearnWhy;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreLayout = scoreLayout;
    this.scoreUnavilable = scoreUnavilable;
    this.tagsChips = tagsChips;
    this.unit = unit;
  }

  @NonNull
  public static MetaDataBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. If the first six views are found but measurementType is not, the
    // exception names measurementType and no later lookups run.
    missingId: {
      id = R.id.additionalMetaDataContainer;
      LinearLayout additionalMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalMetaDataContainer == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.degreeView;
      TextView degreeView = ViewBindings.findChildViewById(rootView, id);
      if (degreeView == null) {
        break missingId;
      }

      id = R.id.insightIcon;
      ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightIcon == null) {
        break missingId;
      }

      id = R.id.insightText;
      TextView insightText = ViewBindings.findChildViewById(rootView, id);
      if (insightText == null) {
        break missingId;
      }

      id = R.id.insightTrendContainer;
      LinearLayout insightTrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightTrendContainer == null) {
        break missingId;
      }

      id = R.id.measurementType;
      TextView measurementType = ViewBindings.findChildViewById(rootView, id);
      if (measurementType == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case id partial_learn_why, while the field keeps the
      // camel-case name partialLearnWhy.
      id = R.id.partial_learn_why;
      TextView partialLearnWhy = ViewBindings.findChildViewById(rootView, id);
      if (partialLearnWhy == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // progressContainer is found like any other child; only the root is cast directly.
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreUnavilable;
      TextView scoreUnavilable = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnavilable == null) {
        break missingId;
      }

      // As with partial_learn_why, the layout id is tags_chips while the field is tagsChips.
      id = R.id.tags_chips;
      ChipGroup tagsChips = ViewBindings.findChildViewById(rootView, id);
      if (tagsChips == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order, since several share a type and
      // a swap would still compile. The root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new MetaDataBinding((ConstraintLayout) rootView, additionalMetaDataContainer, dateText,
          degreeView, insightIcon, insightText, insightTrendContainer, measurementType,
          partialLearnWhy, progressContainer, progressIndicator, score, scoreContainer,
          scoreLayout, scoreUnavilable, tagsChips, unit);
    }
    // getResourceName returns the full package:type/entry form, so a missing unit view would be
    // reported as com.ralvino.android:id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
