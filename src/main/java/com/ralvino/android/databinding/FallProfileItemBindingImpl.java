/*
 * Binds a fall profile item: a LinearLayout root with ten identified children for date type,
 * witnessed, location, comments and a separator. mapBindings fills an eleven-slot array from the
 * static id map, and the private constructor casts each slot into the superclass fields. The dirty
 * flag marks whether executeBindings still has to run. No values are written to the views, so the
 * binding only exposes references.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class FallProfileItemBindingImpl extends FallProfileItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 go to the identified children. With the root in slot 0, the array needs 11
   * entries, which is the count passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.fallDateType, 1);
    sViewsWithIds.put(ViewIds.fallDateTypeTV, 2);
    sViewsWithIds.put(ViewIds.witnessed, 3);
    sViewsWithIds.put(ViewIds.witnessedTV, 4);
    sViewsWithIds.put(ViewIds.fallLocation, 5);
    sViewsWithIds.put(ViewIds.fallLocationTV, 6);
    sViewsWithIds.put(ViewIds.fallComments, 7);
    sViewsWithIds.put(ViewIds.fallCommentsTVEmpty, 8);
    sViewsWithIds.put(ViewIds.fallCommentsTV, 9);
    sViewsWithIds.put(ViewIds.seperator, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FallProfileItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FallProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order starts with the comments group. So fallComments, mapped to slot 7, is
    // bindings[7] here, followed by fallCommentsTV (9) and fallCommentsTVEmpty (8). Any change to
    // the id map has to be matched in these indexes.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The root LinearLayout is kept private here, since the superclass receives only the ten
    // children.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as accepted but stores nothing, so setting a variable leaves the
    // views as they are.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
