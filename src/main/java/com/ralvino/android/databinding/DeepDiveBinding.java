/*
 * Resolves the views of the activity_deep_dive layout, including a nested FallRiskOverviewBinding,
 * into a holder of final fields whose root is the layout's ConstraintLayout. Both inflate
 * overloads end in bind, which looks up the twenty-one child views by id in a fixed order and
 * stops at the first one that is absent. A missing view ends with a NullPointerException naming
 * that id's resource name, so a caller gets either every field filled or no binding at all.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeepDiveBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView degreeView;

  @NonNull
  public final NestedScrollView fallRiskDeepDiveLayout;

  /**
   * Unlike the other fields, this is a nested binding built from the view with id fallRiskLayout,
   * not a view itself.
   */
  @NonNull
  public final FallRiskOverviewBinding fallRiskLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView measurementType;

  @NonNull
  public final LinearLayout metaData;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewFallRisk;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout scoreLayoutWithMeta;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleToolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unit;

  @NonNull
  public final NestedScrollView walkDeepDiveLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for
   * presence.
   */
  private DeepDiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView date, @NonNull TextView degreeView,
      @NonNull NestedScrollView fallRiskDeepDiveLayout,
      @NonNull FallRiskOverviewBinding fallRiskLayout, @NonNull TextView headerText,
      @NonNull ProgressBar loadingBar, @NonNull TextView measurementType,
      @NonNull LinearLayout metaData, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewFallRisk,
      @NonNull TextView score, @NonNull LinearLayout scoreContainer,
      @NonNull LinearLayout scoreLayout, @NonNull LinearLayout scoreLayoutWithMeta,
      @NonNull TextView title, @NonNull TextView titleToolBar, @NonNull Toolbar toolbar,
      @NonNull TextView unit, @NonNull NestedScrollView walkDeepDiveLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.date = date;
    this.degreeView = degreeView;
    this.fallRiskDeepDiveLayout = fallRiskDeepDiveLayout;
    this.fallRiskLayout = fallRiskLayout;
    this.headerText = headerText;
    this.loadingBar = loadingBar;
    this.measurementType = measurementType;
    this.metaData = metaData;
    this.progressIndicator = progressIndicator;
    this.recycleView = recycleView;
    this.recycleViewFallRisk = recycleViewFallRisk;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreLayout = scoreLayout;
    this.scoreLayoutWithMeta = scoreLayoutWithMeta;
    this.title = title;
    this.titleToolBar = titleToolBar;
    this.toolbar = toolbar;
    this.unit = unit;
    this.walkDeepDiveLayout = walkDeepDiveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, so the type here is fixed by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static DeepDiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: with true, inflate would return the
    // parent instead of the layout's own root, and bind would then search from the parent. The
    // parent is still passed so the root receives layout params that suit it.
    View root = inflater.inflate(LayoutIds.activity_deep_dive, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation has produced the layout's own root.
      parent.addView(root);
    }
    // If a required view is missing, the exception propagates and no binding is returned, even
    // though the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DeepDiveBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its own id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below with one
    // break; returning from inside it is the only way to skip that path.
    missingId: {
      id = ViewIds.backButton;
      // findChildViewById searches below the root by id; a null result means the layout has no
      // such view.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.degreeView;
      TextView degreeView = ViewBindings.findChildViewById(rootView, id);
      if (degreeView == null) {
        break missingId;
      }

      id = ViewIds.fallRiskDeepDiveLayout;
      NestedScrollView fallRiskDeepDiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskDeepDiveLayout == null) {
        break missingId;
      }

      id = ViewIds.fallRiskLayout;
      // Only presence is checked here, with the plain View type; what lies inside it is resolved
      // by the nested bind next.
      View fallRiskLayout = ViewBindings.findChildViewById(rootView, id);
      if (fallRiskLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before the views after it are
      // looked up.
      FallRiskOverviewBinding binding_fallRiskLayout = FallRiskOverviewBinding.bind(fallRiskLayout);

      id = ViewIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.measurementType;
      TextView measurementType = ViewBindings.findChildViewById(rootView, id);
      if (measurementType == null) {
        break missingId;
      }

      id = ViewIds.metaData;
      LinearLayout metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      id = ViewIds.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ViewIds.recycleViewFallRisk;
      RecyclerView recycleViewFallRisk = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFallRisk == null) {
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

      id = ViewIds.scoreLayoutWithMeta;
      LinearLayout scoreLayoutWithMeta = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayoutWithMeta == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.titleToolBar;
      TextView titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = ViewIds.walkDeepDiveLayout;
      NestedScrollView walkDeepDiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkDeepDiveLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even after every child was found.
      return new DeepDiveBinding((ConstraintLayout) rootView, backButton, date, degreeView,
          fallRiskDeepDiveLayout, binding_fallRiskLayout, headerText, loadingBar, measurementType,
          metaData, progressIndicator, recycleView, recycleViewFallRisk, score, scoreContainer,
          scoreLayout, scoreLayoutWithMeta, title, titleToolBar, toolbar, unit, walkDeepDiveLayout);
    }
    // Example: if date is absent, the break happens with id set to ViewIds.date, so the message
    // ends with date's full resource name, in the form package:type/entry. The already found
    // backButton is simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
