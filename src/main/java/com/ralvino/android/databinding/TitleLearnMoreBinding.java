/*
 * Binds a title row with a learn-more text, extending SummaryHeaderViewBinding and rooted at a
 * LinearLayout. mapBindings fills three slots from the static id map, with the root in slot 0, and
 * the constructor passes the two text views to the superclass. State is one dirty-flag word
 * guarded by this object's lock. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without writing to the views.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class TitleLearnMoreBinding extends SummaryHeaderViewBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.learnMore, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public TitleLearnMoreBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TitleLearnMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in reverse: learnMore (slot 2) before title (slot 1), since the
    // superclass takes them in that order. Swapping the indexes would put each view in the other's
    // field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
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

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
   * their latest write.
   */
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
