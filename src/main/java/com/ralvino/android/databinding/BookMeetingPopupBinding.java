/*
 * Binds a popup layout that has six views with ids and no binding variables or expressions, so its
 * rebind pass only clears a dirty flag. The public constructor has the library's mapBindings walk
 * the view tree into a seven-slot array. The private constructor then hands slots 1 to 6 to the
 * parent class constructor as typed views and keeps slot 0, the root layout, for itself.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class BookMeetingPopupBinding extends NewMessagePopupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills, and slot 0 is kept for the
    // root. For example, close_button at 3 comes back as bindings[3], which is passed to the
    // superclass as the first ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.book_meeting_popup_container, 1);
    sViewsWithIds.put(ViewIds.image, 2);
    sViewsWithIds.put(ViewIds.close_button, 3);
    sViewsWithIds.put(ViewIds.title, 4);
    sViewsWithIds.put(ViewIds.sub_title, 5);
    sViewsWithIds.put(ViewIds.button, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public BookMeetingPopupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the slot count: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BookMeetingPopupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.TextView) bindings[6],
        (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag once mapping is done, and setRootTag then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind pass is scheduled; hasPendingBindings
    // reports true until executeBindings resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with the single bit 1; any nonzero value counts as pending.
        mDirtyFlags = 1L;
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
      // Accepts any id and value without storing either, and always reports true.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is driven by data here, so a pass only clears the pending state.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observed field can trigger a rebind.
    return false;
  }

}
