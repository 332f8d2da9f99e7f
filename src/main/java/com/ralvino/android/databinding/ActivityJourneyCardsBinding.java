/*
 * Holds typed references to the views of the journey cards activity layout, and builds instances
 * by inflating that layout or by wrapping a view tree that already exists. The inflate overloads
 * without a component pass null to the overloads that take one. Those overloads hand
 * R.layout.activity_journey_cards to ViewDataBinding.inflateInternal, and bind takes the same
 * route through ViewDataBinding.bind. The class is abstract, so callers get the concrete binding
 * that the data binding mapper builds for that layout id, typed as this class.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvino.android.R;

public abstract class ActivityJourneyCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ChipGroup journeyChipGroup;

  @NonNull
  public final CoordinatorLayout myActivityView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  /**
   * The toolbar is kept as a nested binding object rather than as a view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final FloatingActionButton upBtn;

  public ActivityJourneyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout emptyBox, LinearLayout header, ChipGroup journeyChipGroup,
      CoordinatorLayout myActivityView, ProgressBar progressBar, RecyclerView recyclerView,
      HorizontalScrollView scrollLayout, ToolbarBinding2 toolbar,
      FloatingActionButton upBtn) {
    // The base class takes the binding component, the root view and the number of observable
    // fields this binding may watch. The view arguments are then stored as given, without null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyBox = emptyBox;
    this.header = header;
    this.journeyChipGroup = journeyChipGroup;
    this.myActivityView = myActivityView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.toolbar = toolbar;
    this.upBtn = upBtn;
  }

  @NonNull
  public static ActivityJourneyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityJourneyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view and, when attachToRoot is true,
    // also becomes its parent.
    return ViewDataBinding.<ActivityJourneyCardsBinding>inflateInternal(inflater, R.layout.activity_journey_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityJourneyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and has no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ActivityJourneyCardsBinding>inflateInternal(inflater, R.layout.activity_journey_cards, null, false, component);
  }

  public static ActivityJourneyCardsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityJourneyCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast. The layout id tells the
    // mapper which binding class to build for the view.
    return (ActivityJourneyCardsBinding)bind(component, view, R.layout.activity_journey_cards);
  }
}
