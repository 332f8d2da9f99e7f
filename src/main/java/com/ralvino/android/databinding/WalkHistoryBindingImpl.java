/*
 * Binds the walk-history screen, a CoordinatorLayout root holding a collapsing app bar, a header,
 * week, month and last-walks tabs, date arrows, a RecyclerView, an empty state and a progress bar.
 * The constructor walks the view tree once into a 20-slot array and passes each slot, cast to its
 * widget type, to the JourneyProgressActivityBinding base. The included toolbar gets its own
 * binding. No expressions are evaluated; invalidateAll sets the dirty flag, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvino.android.ViewIds;

public final class WalkHistoryBindingImpl extends JourneyProgressActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CollapsingToolbarLayout collapsingToolbar;

  // Non-zero while bindings are waiting to be re-evaluated.
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 2 to 19 come from view ids; slot 0 is the root and slot 1, the collapsing toolbar, has
    // no id entry, so it is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.app_bar, 3);
    sViewsWithIds.put(ViewIds.header, 4);
    sViewsWithIds.put(ViewIds.progress_linear, 5);
    sViewsWithIds.put(ViewIds.tabLayout, 6);
    sViewsWithIds.put(ViewIds.week_tab, 7);
    sViewsWithIds.put(ViewIds.month_tab, 8);
    sViewsWithIds.put(ViewIds.last_walks_tab, 9);
    sViewsWithIds.put(ViewIds.filter_container, 10);
    sViewsWithIds.put(ViewIds.current_date, 11);
    sViewsWithIds.put(ViewIds.next_arrow, 12);
    sViewsWithIds.put(ViewIds.previous_arrow, 13);
    sViewsWithIds.put(ViewIds.recyclerView, 14);
    sViewsWithIds.put(ViewIds.empty_state_linear, 15);
    sViewsWithIds.put(ViewIds.empty_state_title, 16);
    sViewsWithIds.put(ViewIds.empty_chart, 17);
    sViewsWithIds.put(ViewIds.take_walk, 18);
    sViewsWithIds.put(ViewIds.progress_bar, 19);
  }

  public WalkHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 covers the root, the collapsing toolbar and the 18 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private WalkHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; the toolbar slot is wrapped
    // through ToolbarBinding2.bind, or passed as null when that view is absent.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        , (com.google.android.material.tabs.TabItem) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[18]
        , bindings[2] != null ? ToolbarBinding2.bind((android.view.View) bindings[2]) : null
        , (com.google.android.material.tabs.TabItem) bindings[7]
        );
    this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.collapsingToolbar.setTag(null);
    // progressView is declared in the base binding; its mapping tag is cleared like the collapsing
    // toolbar's.
    this.progressView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit; any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts any variable id without storing the value; nothing in this class reads variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag without touching any view, so after a rebind hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }
}
