/*
 * Binds a physiological-info editing layout that has no data variables, where three of the mapped
 * views are included layouts wrapped in their own binding objects. mapBindings fills a seven-slot
 * array from the root. The private constructor wraps or casts each slot in the superclass's
 * parameter order. mDirtyFlags marks a pending rebind from invalidateAll until executeBindings
 * clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class HeightWeightBinding extends ProfileEditPhysiologicalInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The included layouts have no sIncludes entry. They are found by id through this table like
   * plain views and wrapped later in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.height, 1);
    sViewsWithIds.put(ViewIds.weight, 2);
    sViewsWithIds.put(ViewIds.ambulaturyList, 3);
    sViewsWithIds.put(ViewIds.generalEditBack, 4);
    sViewsWithIds.put(ViewIds.buttonsLayout, 5);
    sViewsWithIds.put(ViewIds.submitBtn, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public HeightWeightBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Argument order follows the superclass, not slot order: slot 3 comes first and slot 1 fourth.
   * The height binding therefore sits between the back image and the submit text.
   */
  private HeightWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 hold included layouts. Each is wrapped by its binding class's bind, or
    // passed as null when the slot is empty. Height and weight share HeightWeightBinding2.
    super(bindingComponent, root, 0
        , bindings[3] != null ? PatientDropDownItemBinding.bind((View) bindings[3]) : null
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , bindings[1] != null ? HeightWeightBinding2.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[6]
        , bindings[2] != null ? HeightWeightBinding2.bind((View) bindings[2]) : null
        );
    // initialize components
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag; setRootTag then associates this binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only schedules executeBindings, so until it runs, hasPendingBindings keeps reporting the
    // flag set here.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since localFieldCount is 0, so nothing here ever triggers
    // a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, executing only marks the bindings as up to date.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
