/*
 * Serves as the abstract data-binding type for the selectable-choice fragment layout and holds its
 * five views. The undeprecated inflate and bind overloads call DataBindingUtil.getDefaultComponent
 * and then delegate to the deprecated overloads with a null component. Those overloads pass
 * LayoutIds.fragment_selectable_choice to ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. Subclasses supply the views through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class FragmentSelectableChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView questionSubtitle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static FragmentSelectableChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and discarded; the delegation always passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSelectableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Attaching is left to inflateInternal, which receives attachToParent unchanged.
    return inflate(inflater, parent, attachToParent, null);
  }

  public static FragmentSelectableChoiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not of this
    // type.
    return (FragmentSelectableChoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_selectable_choice, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectableChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectableChoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_selectable_choice, null, false, component);
  }

  @Deprecated
  public static FragmentSelectableChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind, which takes the component first and the layout id
    // last.
    return (FragmentSelectableChoiceBinding)bind(component, view, LayoutIds.fragment_selectable_choice);
  }

  public FragmentSelectableChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView continueBtn, TextView questionSubtitle, TextView questionTitle,
      RecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the views are stored only after the
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.questionSubtitle = questionSubtitle;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
  }
}
