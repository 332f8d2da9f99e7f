/*
 * Base binding for a today's-course objective card that keeps handles to the card's views and
 * three bound variables. The views are progress bars, images, titles, a guideline and a tutorial
 * container; the variables are the ObjectiveItem data and first-item and last-item flags. Setters
 * are abstract so a concrete subclass decides how each value is stored and when views refresh; the
 * getters here just return the stored field. View references come in through the constructor, and
 * every factory resolves the today_course_objective_view layout through ViewDataBinding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.data2.domain.ObjectiveItem;
import com.lorvorix.utils.CustomProgressBar;
import com.lorvorix.utils.CustomVerticalProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class TodayCourseObjectiveViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomVerticalProgressBar achievementIcon;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final CustomProgressBar custombar;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tutorialView;

  /**
   * Protected so the implementing subclass can store into it; getData returns null until a value
   * has been set.
   */
  protected ObjectiveItem mData;

  /**
   * Boxed Boolean, so besides true or false it is null until setIsFirstItem is called; the same
   * holds for mIsLastItem.
   */
  protected Boolean mIsFirstItem;

  protected Boolean mIsLastItem;

  public TodayCourseObjectiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVerticalProgressBar achievementIcon, MaterialCardView cardView, ImageView checkImage,
      CustomProgressBar custombar, Guideline guide, ImageView image, TextView subtitle,
      TextView title, LinearLayout tutorialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementIcon = achievementIcon;
    this.cardView = cardView;
    this.checkImage = checkImage;
    this.custombar = custombar;
    this.guide = guide;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tutorialView = tutorialView;
  }

  /**
   * Abstract so the concrete binding decides how the new value is stored and whether views are
   * refreshed.
   */
  public abstract void setData(ObjectiveItem data);

  public ObjectiveItem getData() {
    return mData;
  }

  public abstract void setIsFirstItem(Boolean isFirstItem);

  public Boolean getIsFirstItem() {
    // Returns the stored flag without unboxing, so a caller that unboxes it must handle null.
    return mIsFirstItem;
  }

  public abstract void setIsLastItem(Boolean isLastItem);

  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @NonNull
  public static TodayCourseObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload; the default component fetched above
    // is discarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TodayCourseObjectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated view is created detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TodayCourseObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TodayCourseObjectiveViewBinding>inflateInternal(inflater, LayoutIds.today_course_objective_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodayCourseObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TodayCourseObjectiveViewBinding>inflateInternal(inflater, LayoutIds.today_course_objective_view, null, false, component);
  }

  public static TodayCourseObjectiveViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TodayCourseObjectiveViewBinding bind(@NonNull View view,
      Object component) {
    // Binds an already-inflated view using this layout's id and casts the result to this base
    // type.
    return (TodayCourseObjectiveViewBinding)bind(component, view, LayoutIds.today_course_objective_view);
  }
}
