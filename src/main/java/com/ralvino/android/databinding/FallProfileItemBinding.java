/*
 * Declares typed view fields for a list-item layout that uses the data binding library, plus
 * static entry points that inflate or bind it. The inflate and bind overloads without a component
 * fetch the default component from DataBindingUtil and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding with this layout's id, and the library builds the concrete
 * subclass, which passes the found views into the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class FallProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fallComments;

  @NonNull
  public final TextView fallCommentsTV;

  @NonNull
  public final TextView fallCommentsTVEmpty;

  @NonNull
  public final LinearLayout fallDateType;

  @NonNull
  public final TextView fallDateTypeTV;

  @NonNull
  public final LinearLayout fallLocation;

  @NonNull
  public final TextView fallLocationTV;

  @NonNull
  public final View seperator;

  @NonNull
  public final LinearLayout witnessed;

  @NonNull
  public final TextView witnessedTV;

  @NonNull
  public static FallProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent is read on each call, so a component set later through DataBindingUtil
    // applies to inflations made after that.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FallProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FallProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed to the
    // caller's expected binding class.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fall_profile_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FallProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and attachment off.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fall_profile_item, null, false, component);
  }

  public static FallProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FallProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for this layout id. The cast
    // requires the view to belong to that layout, otherwise ClassCastException follows.
    return (FallProfileItemBinding)bind(component, view, LayoutIds.fall_profile_item);
  }

  public FallProfileItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout fallComments, @NonNull TextView fallCommentsTV,
      @NonNull TextView fallCommentsTVEmpty, @NonNull LinearLayout fallDateType,
      @NonNull TextView fallDateTypeTV, @NonNull LinearLayout fallLocation,
      @NonNull TextView fallLocationTV, @NonNull View seperator, @NonNull LinearLayout witnessed,
      @NonNull TextView witnessedTV) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // remaining arguments are kept as public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fallComments = fallComments;
    this.fallCommentsTV = fallCommentsTV;
    this.fallCommentsTVEmpty = fallCommentsTVEmpty;
    this.fallDateType = fallDateType;
    this.fallDateTypeTV = fallDateTypeTV;
    this.fallLocation = fallLocation;
    this.fallLocationTV = fallLocationTV;
    this.seperator = seperator;
    this.witnessed = witnessed;
    this.witnessedTV = witnessedTV;
  }
}
