/*
 * Shows one of two ConstraintLayout containers according to an Integer status: one container is
 * shown when the status equals AdherenceStatus.COMPLETED's key, and the other when it equals
 * AdherenceStatus.EMPTY's key. setStatus stores the value, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under
 * the object's lock, compares the status with both keys and passes each result to
 * BindingAdapter.isVisible. The dirty flags are the only state these methods share, and
 * hasPendingBindings just reads them.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.main.today.AdherenceStatus;
import com.ralvino.android.ViewIds;

public final class AdherenceStatusBinding extends TodayAdherenceStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to the slot mapBindings fills for it. Slots 0 to 2 are not listed here; they
   * hold the root and the two containers.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.imageView2, 3);
    sViewsWithIds.put(ViewIds.image, 4);
    sViewsWithIds.put(ViewIds.text, 5);
    sViewsWithIds.put(ViewIds.contactBtn, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  // runtime flag for rebinding
  private long mDirtyFlags = -1L;

  public AdherenceStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slot 0 is the root, slots 1 and 2 are the containers, and slots 3 to 6
    // are the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdherenceStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag each bound view carried when the layout was mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first pass, so both containers get a visibility before any status is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping a pending status bit, but 0x2 still falls inside the 0x3
      // mask that executeBindings checks, so the same work runs.
      mDirtyFlags = 0x2L;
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
    // 10 is the id of the status variable
    if (10 == variableId) {
      // A value that is not an Integer makes this cast throw ClassCastException.
      setStatus((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(java.lang.Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about id 10 before the rebind is queued.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // The constructor passes 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setStatus arriving during the pass
      // marks a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer Status = mStatus;
    boolean statusCompleted = false;
    boolean statusEmpty = false;

    // safeUnbox turns a null status into 0. For example, with dirtyFlags 0x2 after invalidateAll
    // and no status yet, both tests compare 0 with the keys.
    if ((dirtyFlags & 0x3L) != 0) {



        // read AdherenceStatus.EMPTY.getKey()
        statusEmpty = (safeUnbox(Status)) == (AdherenceStatus.EMPTY.getKey());
        // read AdherenceStatus.COMPLETED.getKey()
        statusCompleted = (safeUnbox(Status)) == (AdherenceStatus.COMPLETED.getKey());
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs whenever either bit is set, so visibility is refreshed even when only invalidateAll
        // was called.
        com.lorvorix.base.BindingAdapter.isVisible(this.mboundView1, statusCompleted);
        com.lorvorix.base.BindingAdapter.isVisible(this.mboundView2, statusEmpty);
    }
  }

  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): null
    flag mapping end*/
}
