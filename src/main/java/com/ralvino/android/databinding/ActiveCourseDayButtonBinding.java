/*
 * Abstract data binding for the active_course_day_button layout that exposes its icon and two text
 * views and carries a NewSession as its one bound variable. Callers get an instance in one of two
 * ways: inflate creates the view tree and the concrete binding together, and bind wraps a view
 * already inflated from that layout. A concrete subclass must implement setData, and getData
 * returns whatever has been stored in mData.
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

import com.lorvorix.data.NewSession;

public abstract class ActiveCourseDayButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView dayNumberText;

  @NonNull
  public final TextView durationDayText;

  /**
   * Holds the bound NewSession. It stays null until a setData implementation stores one, so
   * callers of getData must handle null.
   */
  protected NewSession mData;

  public ActiveCourseDayButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonIcon, TextView dayNumberText, TextView durationDayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.dayNumberText = dayNumberText;
    this.durationDayText = durationDayText;
  }

  public abstract void setData(@Nullable NewSession data);

  @Nullable
  public NewSession getData() {
    return mData;
  }

  @NonNull
  public static ActiveCourseDayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When root is given it supplies layout
    // params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveCourseDayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveCourseDayButtonBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.active_course_day_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveCourseDayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveCourseDayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActiveCourseDayButtonBinding>inflateInternal(inflater, com.ralvino.android.LayoutIds.active_course_day_button, null, false, component);
  }

  public static ActiveCourseDayButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveCourseDayButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding lookup with this layout id. The view must have been inflated
    // from active_course_day_button for the cast to hold.
    return (ActiveCourseDayButtonBinding)bind(component, view, com.ralvino.android.LayoutIds.active_course_day_button);
  }
}
