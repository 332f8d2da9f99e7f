/*
 * Holds typed references to the ten views of the simplified_history_row layout and supplies the
 * static ways to create a binding for it. A subclass hands every view to the constructor, which
 * keeps each one in a public final field. The inflate overloads without a component fetch and
 * ignore the default component, then delegate with a null component to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.inflateInternal. The bind methods take the same path
 * through the inherited bind keyed by that layout id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimplifiedHistoryRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityBody;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ConstraintLayout recordingItemLayout;

  @NonNull
  public final ConstraintLayout recordingItemTextLayout;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View sideLine;

  @NonNull
  public final TextView timeOfDay;

  /**
   * Every argument is stored by position, so a subclass must pass the ten views in exactly this
   * order.
   */
  public SimplifiedHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityBody, ImageView activityIcon, TextView activityTitle, CardView cardView,
      LinearLayout extraLayout, ConstraintLayout recordingItemLayout,
      ConstraintLayout recordingItemTextLayout, ImageView rightArrow, View sideLine,
      TextView timeOfDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBody = activityBody;
    this.activityIcon = activityIcon;
    this.activityTitle = activityTitle;
    this.cardView = cardView;
    this.extraLayout = extraLayout;
    this.recordingItemLayout = recordingItemLayout;
    this.recordingItemTextLayout = recordingItemTextLayout;
    this.rightArrow = rightArrow;
    this.sideLine = sideLine;
    this.timeOfDay = timeOfDay;
  }

  @NonNull
  public static SimplifiedHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SimplifiedHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The one-argument form ends in inflateInternal with a null parent and attachToRoot false, so
    // the returned binding's root is not attached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SimplifiedHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and its sibling name the layout id; every other factory path reaches it
    // through them.
    return ViewDataBinding.<SimplifiedHistoryRowBinding>inflateInternal(inflater, com.ralvino.android.R.layout.simplified_history_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimplifiedHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimplifiedHistoryRowBinding>inflateInternal(inflater, com.ralvino.android.R.layout.simplified_history_row, null, false, component);
  }

  public static SimplifiedHistoryRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and then ignored; bind(view, null) does the work.
    return bind(view, null);
  }

  @Deprecated
  public static SimplifiedHistoryRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimplifiedHistoryRowBinding)bind(component, view, com.ralvino.android.R.layout.simplified_history_row);
  }
}
