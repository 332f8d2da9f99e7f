/*
 * Concrete binding for the walk score layout. It maps the views found in the inflated tree into
 * numbered slots and passes them to the ClinicianOverviewWalkScoreBinding constructor. The layout
 * has no binding variables or observed fields, so the rebind cycle only moves a dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether the flag
 * is set, and executeBindings clears it without touching any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.ViewIds;

public final class WalkScoreBinding extends ClinicianOverviewWalkScoreBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root
   * ConstraintLayout, so ids use slots 1 to 16.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.walkScoreLayout, 1);
    sViewsWithIds.put(ViewIds.walkScoreTitle, 2);
    sViewsWithIds.put(ViewIds.note, 3);
    sViewsWithIds.put(ViewIds.progressIndicator, 4);
    sViewsWithIds.put(ViewIds.scoreLayout, 5);
    sViewsWithIds.put(ViewIds.score, 6);
    sViewsWithIds.put(ViewIds.tags_chips, 7);
    sViewsWithIds.put(ViewIds.lowest, 8);
    sViewsWithIds.put(ViewIds.lowestText, 9);
    sViewsWithIds.put(ViewIds.average, 10);
    sViewsWithIds.put(ViewIds.averageText, 11);
    sViewsWithIds.put(ViewIds.scoreChart, 12);
    sViewsWithIds.put(ViewIds.min, 13);
    sViewsWithIds.put(ViewIds.max, 14);
    sViewsWithIds.put(ViewIds.walkDeepDive, 15);
    sViewsWithIds.put(ViewIds.loadingBar, 16);
  }

  /**
   * Starts with every bit set and is reset to 1 by the invalidateAll call at the end of
   * construction.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mboundView0;

  public WalkScoreBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 17 slots, one for the root plus the 16 ids in sViewsWithIds. A new id would need
    // both a map entry and a larger count.
    this(bindingComponent, root, ViewDataBinding.<Object>mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private WalkScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are handed over in the superclass's parameter order, not slot order: the average
    // slot, 10, comes first, and walkScoreTitle, slot 2, comes last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (ProgressBar) bindings[16]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (ImageView) bindings[3]
        , (CircularProgressIndicator) bindings[4]
        , (TextView) bindings[6]
        , (LineChart) bindings[12]
        , (LinearLayout) bindings[5]
        , (ChipGroup) bindings[7]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // This layout has no variables, so any id is accepted without storing anything.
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
        // Clearing the flag under the same lock as invalidateAll makes hasPendingBindings return
        // false until the next invalidation.
        mDirtyFlags = 0;
    }
  }
}
