/*
 * Binds a tutorial overlay layout that has no data variables, passing six id-tagged views and the
 * root to its superclass as typed references. The public constructor scans the root once through
 * mapBindings into a seven-slot array, and the private constructor casts each slot. A dirty-flag
 * long stays nonzero while a rebind is pending, from invalidateAll until executeBindings clears
 * it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class AddPatientTutorialBinding extends TutorialAddPatientProtocolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
   * mapBindings is asked for 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.addPatientBtn, 1);
    sViewsWithIds.put(ViewIds.arrow, 2);
    sViewsWithIds.put(ViewIds.bubbleData, 3);
    sViewsWithIds.put(ViewIds.title, 4);
    sViewsWithIds.put(ViewIds.skip_tutorial, 5);
    sViewsWithIds.put(ViewIds.toggle_off_sub_title, 6);
  }

  public AddPatientTutorialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddPatientTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 5
    // (skip_tutorial) is passed before slot 4 (title), so any change to the slot numbers above
    // must be mirrored here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // initialize components
    this.addPatientLayoutTutorial.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind is requested only after every view reference is assigned.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no binding expressions to evaluate, executing only marks the bindings as up to
        // date.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
