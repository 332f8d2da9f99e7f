/*
 * Gives typed access to the views of the today_cta_view layout: a card with an image, check mark,
 * title, guideline and a vertical progress bar. It also holds three bound values: a CtaItemUi and
 * two nullable flags for the first and last item. The setters are abstract, so a concrete subclass
 * stores each value in the protected field that the matching getter reads. Static factories
 * inflate or bind the layout through ViewDataBinding, using a null binding component when none is
 * supplied.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.data2.domain.CtaItemUi;
import com.lorvorix.utils.CustomVerticalProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class TodayCtaViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomVerticalProgressBar bottomDashed;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public TodayCtaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVerticalProgressBar bottomDashed, MaterialCardView cardView, ImageView checkImage,
      Guideline guide, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDashed = bottomDashed;
    this.cardView = cardView;
    this.checkImage = checkImage;
    this.guide = guide;
    this.image = image;
    this.title = title;
  }

  /**
   * Returned as is by getData and stays null until assigned.
   */
  @Nullable
  protected CtaItemUi mData;

  /**
   * A boxed Boolean, so it has three states: true, false, and not yet set (null).
   */
  @Nullable
  protected Boolean mIsFirstItem;

  @Nullable
  protected Boolean mIsLastItem;

  /**
   * Abstract; the subclass decides how a new value updates the views.
   */
  public abstract void setData(@Nullable CtaItemUi data);

  @Nullable
  public CtaItemUi getData() {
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

  @NonNull
  public static TodayCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null only fits the (LayoutInflater, Object) overload, so the view is inflated without a
    // parent and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static TodayCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TodayCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for today_cta_view is of this type.
    return (TodayCtaViewBinding)inflateInternal(inflater, LayoutIds.today_cta_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TodayCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TodayCtaViewBinding)inflateInternal(inflater, LayoutIds.today_cta_view, null, false, bindingComponent);
  }

  public static TodayCtaViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TodayCtaViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TodayCtaViewBinding)bind(bindingComponent, view, LayoutIds.today_cta_view);
  }
}
