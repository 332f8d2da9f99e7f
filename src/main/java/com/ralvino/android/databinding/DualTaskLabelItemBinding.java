/*
 * Gives typed access to a two-view item layout, dual_task_label_item: a card and the text it
 * shows. The inflate overloads create the views through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing root. Both use the same layout id, and the plain overloads pass
 * a null component to the deprecated ones.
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

public abstract class DualTaskLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Both views are stored as passed. answerText and cardView must arrive in this order.
   */
  public DualTaskLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.cardView = cardView;
  }

  /**
   * A list adapter typically passes its parent here with attachToRoot false, so the item gets the
   * parent's layout parameters without being added to it yet. When attachToRoot is true, root must
   * not be null.
   */
  @NonNull
  public static DualTaskLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Same as inflating with a null parent. The null component is supplied by the two-argument
   * overload.
   */
  @NonNull
  public static DualTaskLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DualTaskLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DualTaskLabelItemBinding>inflateInternal(inflater, LayoutIds.dual_task_label_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DualTaskLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DualTaskLabelItemBinding>inflateInternal(inflater, LayoutIds.dual_task_label_item, null, false, component);
  }

  public static DualTaskLabelItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DualTaskLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dual_task_label_item.
    return (DualTaskLabelItemBinding)bind(component, view, LayoutIds.dual_task_label_item);
  }
}
