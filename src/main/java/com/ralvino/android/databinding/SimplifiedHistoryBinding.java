/*
 * Abstract data-binding base for the simplified history fragment layout. It holds final references
 * to a LinearLayout, ProgressBar, RecyclerView, TextView and FloatingActionButton, and leaves
 * rebinding to a concrete subclass. Every factory uses the fragment_simplified_history layout id:
 * the inflate overloads go through ViewDataBinding.inflateInternal and bind through the library's
 * bind. The non-deprecated overloads supply a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SimplifiedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FloatingActionButton upBtn;

  /**
   * Fields are set once from views the subclass has already located; _localFieldCount sizes the
   * library's observer slots.
   */
  public SimplifiedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyBox, ProgressBar progressBar, RecyclerView recyclerView, TextView title,
      FloatingActionButton upBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBox = emptyBox;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.upBtn = upBtn;
  }

  @NonNull
  public static SimplifiedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component-taking overload with null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SimplifiedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null);
  }

  public static SimplifiedHistoryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SimplifiedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the class registered for this layout id, and the result is typed as this
    // base.
    return ViewDataBinding.<SimplifiedHistoryBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_simplified_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimplifiedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching off, the layout's root params are not resolved against a
    // container.
    return ViewDataBinding.<SimplifiedHistoryBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.fragment_simplified_history, null, false, component);
  }

  @Deprecated
  public static SimplifiedHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the cast assumes the view was inflated from
    // this layout.
    return (SimplifiedHistoryBinding)bind(component, view, com.ralvino.android.LayoutIds.fragment_simplified_history);
  }
}
