/*
 * Gives typed access to the fragment_simplified_course_introduction layout. It holds title and
 * body text, a continue text view, an equipment container with a RecyclerView list, a SwitchCompat
 * named manualAutoSwitcher, and a nested simplifiedToolbar binding. The inflate overloads create
 * the tree and the bind overloads attach to an existing root, each through the base class with
 * that layout id. The non-deprecated forms call DataBindingUtil.getDefaultComponent, ignore its
 * return value and pass a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.R;

public abstract class SimplifiedCourseIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final LinearLayout equipmentLayout;

  /**
   * The RecyclerView is only stored here; nothing in this class sets an adapter or layout manager,
   * so the caller must provide them before it shows rows.
   */
  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final SwitchCompat manualAutoSwitcher;

  /**
   * A nested binding for an included toolbar, passed in complete; its views are reached as its own
   * fields.
   */
  @NonNull
  public final SimplifiedToolbarBinding simplifiedToolbar;

  @NonNull
  public final TextView title;

  public SimplifiedCourseIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, TextView continueButton,
      LinearLayout equipmentLayout, RecyclerView equipmentList, SwitchCompat manualAutoSwitcher,
      SimplifiedToolbarBinding simplifiedToolbar, TextView title) {
    // The super call runs first, then the seven final fields are each assigned once and never
    // changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.continueButton = continueButton;
    this.equipmentLayout = equipmentLayout;
    this.equipmentList = equipmentList;
    this.manualAutoSwitcher = manualAutoSwitcher;
    this.simplifiedToolbar = simplifiedToolbar;
    this.title = title;
  }

  @Deprecated
  @NonNull
  public static SimplifiedCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimplifiedCourseIntroductionBinding>inflateInternal(inflater, R.layout.fragment_simplified_course_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static SimplifiedCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SimplifiedCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload with a null component, which inflates without a root
    // and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SimplifiedCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimplifiedCourseIntroductionBinding>inflateInternal(inflater, R.layout.fragment_simplified_course_introduction, null, false, component);
  }

  public static SimplifiedCourseIntroductionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static SimplifiedCourseIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast back to this type; the layout id lets the base bind choose the matching
    // binding.
    return (SimplifiedCourseIntroductionBinding)bind(component, view, R.layout.fragment_simplified_course_introduction);
  }
}
