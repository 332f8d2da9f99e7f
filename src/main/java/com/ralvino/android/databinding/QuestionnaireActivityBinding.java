/*
 * Binds the activity_questionnaire layout for data binding, exposing a back button, a toolbar with
 * its text, a tab layout and a ViewPager2 as final fields. A concrete subclass finds these views
 * and passes them to the constructor. The static inflate overloads create the layout through
 * inflateInternal, and bind wraps a view that is already inflated. Each overload without a
 * component delegates to a deprecated one with a null component, so every path uses the same
 * layout id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.LayoutIds;

public abstract class QuestionnaireActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The tab layout and viewPager sit in one layout. Linking tabs to pages is left to the code that
   * uses this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Five views arrive already cast. Their order must match the subclass's call, since each is
   * assigned to the field of the same position.
   */
  public QuestionnaireActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TabLayout tabLayout,
      ConstraintLayout toolbar, TextView toolbarText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Leaves the inflated root detached because no parent is given.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is not in any container.
    return ((QuestionnaireActivityBinding)inflateInternal(inflater, LayoutIds.activity_questionnaire, null, false, component));
  }

  @NonNull
  public static QuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, adding only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ((QuestionnaireActivityBinding)inflateInternal(inflater, LayoutIds.activity_questionnaire, root, attachToRoot, component));
  }

  public static QuestionnaireActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static QuestionnaireActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_questionnaire, so the binding found
    // belongs to this class.
    return ((QuestionnaireActivityBinding)bind(component, view, LayoutIds.activity_questionnaire));
  }
}
