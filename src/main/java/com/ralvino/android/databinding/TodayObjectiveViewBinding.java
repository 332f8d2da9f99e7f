/*
 * Holds typed references to the views of the today_objective_view layout and three bindable
 * values: an ObjectiveItem and two Boolean flags whose names mark an item as first or last. The
 * constructor stores each view in a public final field. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters here only return the protected
 * fields. The inflate and bind overloads fetch and ignore the default component, then delegate
 * with a null component to ViewDataBinding.inflateInternal or to the inherited bind keyed by this
 * layout id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.data2.domain.ObjectiveItem;
import com.lorvorix.utils.CustomProgressBar;
import com.lorvorix.utils.CustomVerticalProgressBar;
import com.google.android.material.card.MaterialCardView;

public abstract class TodayObjectiveViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomVerticalProgressBar bottomDashed;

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

  @Bindable
  protected ObjectiveItem mData;

  /**
   * A boxed Boolean, so besides true and false it may be null, which is its initial value.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Only the eight views pass through here; the three bindable fields are not set by this
   * constructor and are filled through the abstract setters.
   */
  public TodayObjectiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVerticalProgressBar bottomDashed, MaterialCardView cardView, ImageView checkImage,
      CustomProgressBar custombar, Guideline guide, ImageView image, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDashed = bottomDashed;
    this.cardView = cardView;
    this.checkImage = checkImage;
    this.custombar = custombar;
    this.guide = guide;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static TodayObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TodayObjectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TodayObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayObjectiveViewBinding>inflateInternal(inflater, com.ralvino.android.R.layout.today_objective_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodayObjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodayObjectiveViewBinding>inflateInternal(inflater, com.ralvino.android.R.layout.today_objective_view, null, false, component);
  }

  /**
   * Returns this type through the deprecated overload's cast, which narrows the inherited bind's
   * ViewDataBinding result.
   */
  public static TodayObjectiveViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TodayObjectiveViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TodayObjectiveViewBinding)bind(component, view, com.ralvino.android.R.layout.today_objective_view);
  }

  public abstract void setData(@Nullable ObjectiveItem data);

  @Nullable
  public ObjectiveItem getData() {
    return mData;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }
}
