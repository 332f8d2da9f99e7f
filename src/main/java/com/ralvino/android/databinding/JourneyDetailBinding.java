/*
 * Concrete binding for a coordinator layout with an app bar, collapsing toolbar, chip group, list,
 * progress bar, empty box and up button, with no variables or expressions. mapBindings fills an
 * 11-slot array. The private constructor passes the views to ActivityJourneyCardsBinding, wraps
 * slot 2 in a ToolbarBinding2 when it is present, and keeps the CollapsingToolbarLayout from slot
 * 1 itself. invalidateAll sets one dirty bit, and executeBindings only clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvino.android.R;

public final class JourneyDetailBinding extends ActivityJourneyCardsBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids start at slot 2; slots 0 and 1, the root and the collapsing toolbar, have no entry
    // in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.scroll_layout, 5);
    sViewsWithIds.put(R.id.journey_chip_group, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.up_btn, 9);
    sViewsWithIds.put(R.id.empty_box, 10);
  }

  // views
  @NonNull
  private final CollapsingToolbarLayout mboundView1;

  public JourneyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 11 covers slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private JourneyDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The toolbar slot holds an included layout; it is bound as ToolbarBinding2 only when found,
    // otherwise the superclass receives null.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.HorizontalScrollView) bindings[5]
        , bindings[2] != null ? ToolbarBinding2.bind((android.view.View) bindings[2]) : null
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        );
    // Slot 1 is cast without a null check, so the tag call below throws if the collapsing toolbar
    // is absent.
    this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both bound views have their tags cleared before setRootTag stores this binding on the root.
    this.myActivityView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag, as nothing is bound.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
