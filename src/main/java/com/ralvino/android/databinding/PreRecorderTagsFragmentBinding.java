/*
 * Gives typed access to the three views of the pre_recorder_tags_fragment layout: a RecyclerView
 * and two TextViews. Static bind and inflate methods create the binding. The non-deprecated
 * overloads call DataBindingUtil.getDefaultComponent(), ignore its result and pass a null
 * component to the deprecated overloads. Those overloads fix LayoutIds.pre_recorder_tags_fragment
 * and cast the ViewDataBinding result.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class PreRecorderTagsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView submitPreTags;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes the views in alphabetical field order; the constructor only stores them.
   */
  public PreRecorderTagsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView submitPreTags, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.submitPreTags = submitPreTags;
    this.title = title;
  }

  /**
   * Binds an already inflated view of this layout, with no binding component.
   */
  public static PreRecorderTagsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static PreRecorderTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PreRecorderTagsFragmentBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view's binding belongs to this layout.
    return (PreRecorderTagsFragmentBinding) bind(bindingComponent, view, LayoutIds.pre_recorder_tags_fragment);
  }

  @Deprecated
  @NonNull
  public static PreRecorderTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot go to inflateInternal unchanged.
    return (PreRecorderTagsFragmentBinding) inflateInternal(inflater, LayoutIds.pre_recorder_tags_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PreRecorderTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PreRecorderTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null parent with attach false, matching the one-argument form.
    return (PreRecorderTagsFragmentBinding) inflateInternal(inflater, LayoutIds.pre_recorder_tags_fragment, null, false, bindingComponent);
  }
}
