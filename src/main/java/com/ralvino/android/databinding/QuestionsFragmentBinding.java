/*
 * Gives typed access to the views of the lefs_questions_fragment layout: a header with back and
 * close buttons, a text view (gqFragIndex), and a RecyclerView. Every factory resolves to
 * ViewDataBinding's inflateInternal or bind with that layout id. The constructor fills each final
 * field once, and the non-deprecated overloads forward with a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class QuestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView gqFragIndex;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are assigned in the order passed. backButton and closeButton share a type, so swapped
   * arguments would still compile but bind the wrong view.
   */
  public QuestionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView closeButton, TextView gqFragIndex, ConstraintLayout header,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.gqFragIndex = gqFragIndex;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * For a fragment, pass the container with attachToRoot false and return getRoot(); the fragment
   * manager attaches the view itself. With true, root must be non-null.
   */
  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from one.
   */
  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionsFragmentBinding>inflateInternal(inflater, LayoutIds.lefs_questions_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionsFragmentBinding>inflateInternal(inflater, LayoutIds.lefs_questions_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example a fragment's view.
   */
  public static QuestionsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static QuestionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of lefs_questions_fragment.
    return (QuestionsFragmentBinding)bind(component, view, LayoutIds.lefs_questions_fragment);
  }
}
