/*
 * Holds the views of the today questions layout as a data-binding object. Nine views, including
 * two title, button and icon groups and a separator, arrive through the constructor and are kept
 * in final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument forward to the deprecated ones with null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Abstract, so inflate and bind return whatever concrete subclass the data-binding runtime maps to
 * this layout id.
 */
public abstract class TodayQuestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView csmBtn;

  @NonNull
  public final ImageView csmIcon;

  @NonNull
  public final TextView csmTitle;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView ptBtn;

  @NonNull
  public final ImageView ptIcon;

  @NonNull
  public final TextView ptTitle;

  @NonNull
  public final View separator;

  public TodayQuestionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView csmBtn, ImageView csmIcon, TextView csmTitle,
      TextView mainTitle, TextView ptBtn, ImageView ptIcon, TextView ptTitle, View separator) {
    // The superclass takes the root and the count of observed local fields. The child views are
    // only stored here, with no lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.csmBtn = csmBtn;
    this.csmIcon = csmIcon;
    this.csmTitle = csmTitle;
    this.mainTitle = mainTitle;
    this.ptBtn = ptBtn;
    this.ptIcon = ptIcon;
    this.ptTitle = ptTitle;
    this.separator = separator;
  }

  @NonNull
  public static TodayQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TodayQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the inflater drops the layout params that a container would supply, and the
    // view is attached nowhere.
    return ViewDataBinding.<TodayQuestionsFragmentBinding>inflateInternal(inflater,
      LayoutIds.today_questions_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static TodayQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static TodayQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the inflated view is added to parent. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<TodayQuestionsFragmentBinding>inflateInternal(inflater,
      LayoutIds.today_questions_fragment, parent, attachToParent, bindingComponent);
  }

  public static TodayQuestionsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TodayQuestionsFragmentBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for an already inflated view by this layout id and casts it. The view
    // must come from the today questions layout for the cast to hold.
    return (TodayQuestionsFragmentBinding)bind(bindingComponent, view, LayoutIds.today_questions_fragment);
  }
}
