/*
 * Binds the inflated item layout to its views for the data-binding library. The public constructor
 * maps the view tree into a slot array, and the private constructor hands the typed views to the
 * superclass. A single dirty flag records whether a rebind is pending; with no variables or
 * observed fields, executing bindings only clears that flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityItemBinding extends SimplifiedSettingsItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralvino.android.ViewIds.guide, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.activityIcon, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.activityText, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.arrow, 4);
  }

  // long
  private long mDirtyFlags = -1L;

  public ActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order the superclass constructor takes them, not slot order. For
    // example, slot 2 goes first as the icon and slot 0, the root layout, goes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.settingRoot.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules a rebind, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , @Nullable Object variable) {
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
}
