/*
 * Exposes the single ViewPager2 of a questions layout as a typed field. Every inflate and bind
 * entry point resolves to the layout id activity_lefs_questions. The overloads without a component
 * pass null down to the deprecated forms, which call inflateInternal or the base bind.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvino.android.LayoutIds;

public abstract class LessonQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 questionsViewpager;

  /**
   * Receives the pager from a subclass that has already found it in the view tree, and keeps it in
   * a final field.
   */
  public LessonQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 questionsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionsViewpager = questionsViewpager;
  }

  @NonNull
  public static LessonQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component with the caller's root and attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LessonQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in inflateInternal with a null parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LessonQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LessonQuestionsBinding>inflateInternal(inflater, LayoutIds.activity_lefs_questions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LessonQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LessonQuestionsBinding>inflateInternal(inflater, LayoutIds.activity_lefs_questions, null, false, component);
  }

  public static LessonQuestionsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LessonQuestionsBinding bind(@NonNull View view, Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (LessonQuestionsBinding)bind(component, view, LayoutIds.activity_lefs_questions);
  }
}
