/*
 * Holds typed references to the views of the activity_active_course layout and adds a slot for a
 * CourseOverviewActivityViewModel on top of the library's ViewDataBinding base. Every static
 * inflate and bind overload ends in a library call keyed by LayoutIds.activity_active_course, so
 * each entry point yields an instance for that one layout. The overloads without a component
 * argument pass null as the binding component. Storing the view model is left to a subclass
 * through the abstract setViewModel.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.courses.overView.CourseOverviewActivityViewModel;
import com.lorvorix.utils.ReadMoreTextView;
import com.ralvino.android.LayoutIds;

public abstract class ActiveCourseActivityBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; nothing in this class assigns it, so it stays null unless a subclass's
   * setViewModel stores a value.
   */
  protected CourseOverviewActivityViewModel mViewModel;

  @NonNull
  public final ReadMoreTextView activeCourseDesc;

  @NonNull
  public final TextView activeCourseTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout courseContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final ProgressBar progressbarCourse;

  /**
   * Holds the binding of an included loading layout rather than a plain view, so the loading
   * screen's own children are reached through this object.
   */
  @NonNull
  public final WhiteLoadingScreenBinding simplifiedLoading;

  @NonNull
  public final TextView startLessonButton;

  public ActiveCourseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReadMoreTextView activeCourseDesc, TextView activeCourseTitle,
      ImageView backButton, ConstraintLayout courseContainer, ImageView coverImage,
      RecyclerView dayRv, ProgressBar progressbarCourse,
      WhiteLoadingScreenBinding simplifiedLoading, TextView startLessonButton) {
    // The view arguments are kept exactly as passed; the base class receives only the component,
    // the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCourseDesc = activeCourseDesc;
    this.activeCourseTitle = activeCourseTitle;
    this.backButton = backButton;
    this.courseContainer = courseContainer;
    this.coverImage = coverImage;
    this.dayRv = dayRv;
    this.progressbarCourse = progressbarCourse;
    this.simplifiedLoading = simplifiedLoading;
    this.startLessonButton = startLessonButton;
  }

  @NonNull
  public static ActiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, Object) overload with a null component, so the view is inflated
    // with no parent and is not attached anywhere.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflation and the cast to this type both happen in the base class's generic inflateInternal,
    // keyed by the layout id.
    return ViewDataBinding.<ActiveCourseActivityBinding>inflateInternal(inflater, LayoutIds.activity_active_course, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActiveCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActiveCourseActivityBinding>inflateInternal(inflater, LayoutIds.activity_active_course, null, false, bindingComponent);
  }

  public static ActiveCourseActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view instead of creating one; the view has to come from the
    // activity_active_course layout that the two-argument overload names.
    return bind(view, null);
  }

  @Deprecated
  public static ActiveCourseActivityBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActiveCourseActivityBinding)bind(bindingComponent, view, LayoutIds.activity_active_course);
  }

  /**
   * Abstract, so the concrete binding subclass decides how the model is stored and when views
   * refresh.
   */
  public abstract void setViewModel(CourseOverviewActivityViewModel viewModel);

  public CourseOverviewActivityViewModel getViewModel() {
    return mViewModel;
  }
}
