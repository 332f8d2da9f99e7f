/*
 * Binds the general edit layout, which has no data variables. The constructor maps five views, the
 * LinearLayout root in slot 0 and four children by id in slots 1 to 4. It clears the root's
 * binding tag and passes the children to the ProfileEditFallsBinding superclass. The dirty-flag
 * methods keep the usual rebind cycle going, but executeBindings only clears the flags.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class GeneralEditLayoutBinding extends ProfileEditFallsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The numbers are slot indices into the array from mapBindings, and the constructor reads the
    // views back by the same indices.
    sViewsWithIds.put(ViewIds.generalEditBack, 1);
    sViewsWithIds.put(ViewIds.fallsLayout, 2);
    sViewsWithIds.put(ViewIds.buttonsLayout, 3);
    sViewsWithIds.put(ViewIds.submitBtn, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GeneralEditLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GeneralEditLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass constructor: buttonsLayout (slot 3), fallsLayout (2),
    // generalEditBack (1), submitBtn (4).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is nothing else to mark dirty.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There is no variable to set. Every id is reported as handled, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the only work. hasPendingBindings then returns false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
