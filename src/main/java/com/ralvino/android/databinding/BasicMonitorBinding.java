/*
 * Concrete binding that maps the seven views of its layout onto the fields of
 * TutorialWalkProtocolBinding and tracks rebinding through a single dirty flag. The public
 * constructor has mapBindings collect the root and six id-tagged views into an array. The private
 * constructor casts those views for the superclass, then tags the root and calls invalidateAll.
 * With no variables, executeBindings only clears the flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BasicMonitorBinding extends TutorialWalkProtocolBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the bindings array. Slot 0 is reserved for the root, so mapBindings is
    // asked for seven entries.
    sViewsWithIds.put(com.ralvino.android.ViewIds.recycleView, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.arrow, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.bubbleData, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.title, 4);
    sViewsWithIds.put(com.ralvino.android.ViewIds.skip_tutorial, 5);
    sViewsWithIds.put(com.ralvino.android.ViewIds.toggle_off_sub_title, 6);
  }

  /**
   * Starts at -1, so the binding reports pending work until the first executeBindings.
   * invalidateAll narrows the flag to its one used bit.
   */
  private long mDirtyFlags = -1L;
  /**
   * Constructor binds on layout
   * @param bindingComponent The {@link DataBindingComponent}
   * @param rootView The view
   */
  public BasicMonitorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
  }
  private BasicMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot. For example, slot 2 is arrow as an
    // ImageView, and a mismatched layout fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.basicMonitorLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
