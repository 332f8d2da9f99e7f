/*
 * Gives typed access to the views of the journey activity divider item layout: two plain line
 * views, a horizontal separator, a linear container and a separator text. Callers get an instance
 * from bind or inflate. The non-deprecated overloads add a null component and forward to the
 * deprecated ones, which pass LayoutIds.journey_activity_divider_item to the base class bind or
 * inflateInternal and cast the result. Because the class is abstract, the object returned is a
 * concrete subtype that fills these fields through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class JourneyActivityDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final View aboveLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View horizontalSep;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final TextView textSeperator;

  /**
   * After the base constructor runs, each view argument is copied into its final field; the order
   * of the arguments matches the field order.
   */
  public JourneyActivityDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View aboveLine, View bottomLine, View horizontalSep,
      LinearLayout linearView, TextView textSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveLine = aboveLine;
    this.bottomLine = bottomLine;
    this.horizontalSep = horizontalSep;
    this.linearView = linearView;
    this.textSeperator = textSeperator;
  }

  /**
   * Use this for a view already inflated from this layout. The null component is forwarded to the
   * deprecated overload.
   */
  public static JourneyActivityDividerItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JourneyActivityDividerItemBinding bind(@NonNull View view, Object component) {
    // The base bind looks the binding up by layout id and returns the general type, hence the
    // cast.
    return (JourneyActivityDividerItemBinding)bind(component, view, LayoutIds.journey_activity_divider_item);
  }

  @NonNull
  public static JourneyActivityDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static JourneyActivityDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static JourneyActivityDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root and false attach flag mean no parent layout params are used and nothing is added
    // to a parent.
    return (JourneyActivityDividerItemBinding)inflateInternal(inflater, LayoutIds.journey_activity_divider_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static JourneyActivityDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Forwards every argument, with the divider item layout id, to inflateInternal and casts the
    // returned binding.
    return (JourneyActivityDividerItemBinding)inflateInternal(inflater, LayoutIds.journey_activity_divider_item, root, attachToRoot, component);
  }
}
