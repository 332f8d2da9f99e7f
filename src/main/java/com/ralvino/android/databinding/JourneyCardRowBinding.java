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
import com.ralvino.android.LayoutIds;

/**
 * Binding of journey_card_row, one recording row of the journey timeline.
 */
public abstract class JourneyCardRowBinding extends ViewDataBinding {
  @NonNull
  public final View aboveLineRow;

  @NonNull
  public final TextView activityBody;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final View bottomLineRow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final CardView oval;

  @NonNull
  public final ConstraintLayout recordingItemLayout;

  @NonNull
  public final ConstraintLayout recordingItemTextLayout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View sideLine;

  @NonNull
  public final TextView timeOfDay;

  protected JourneyCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboveLineRow,
      TextView activityBody,
      TextView activityTitle,
      View bottomLineRow,
      CardView cardView,
      LinearLayout extraLayout,
      LinearLayout linearView,
      CardView oval,
      ConstraintLayout recordingItemLayout,
      ConstraintLayout recordingItemTextLayout,
      ImageView rightArrow,
      View sideLine,
      TextView timeOfDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveLineRow = aboveLineRow;
    this.activityBody = activityBody;
    this.activityTitle = activityTitle;
    this.bottomLineRow = bottomLineRow;
    this.cardView = cardView;
    this.extraLayout = extraLayout;
    this.linearView = linearView;
    this.oval = oval;
    this.recordingItemLayout = recordingItemLayout;
    this.recordingItemTextLayout = recordingItemTextLayout;
    this.rightArrow = rightArrow;
    this.sideLine = sideLine;
    this.timeOfDay = timeOfDay;
  }

  @NonNull
  public static JourneyCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JourneyCardRowBinding>inflateInternal(inflater, LayoutIds.journey_card_row, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JourneyCardRowBinding>inflateInternal(inflater, LayoutIds.journey_card_row, null, false, component);
  }

  public static JourneyCardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyCardRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (JourneyCardRowBinding)bind(component, view, LayoutIds.journey_card_row);
  }
}
