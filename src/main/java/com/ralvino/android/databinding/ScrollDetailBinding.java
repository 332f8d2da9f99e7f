/*
 * Concrete binding for a ScrollView-rooted detail screen. It collects nine child views by id and
 * passes them to LefsFinishedQuestionnaireBinding. No variables are bound, so the dirty flag only
 * records whether a binding pass is still owed.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ScrollDetailBinding extends LefsFinishedQuestionnaireBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 hold the child views and slot 0 holds the root, hence the count of 10 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.back_button, 1);
    sViewsWithIds.put(ViewIds.close_button, 2);
    sViewsWithIds.put(ViewIds.date, 3);
    sViewsWithIds.put(ViewIds.image, 4);
    sViewsWithIds.put(ViewIds.value, 5);
    sViewsWithIds.put(ViewIds.second_text, 6);
    sViewsWithIds.put(ViewIds.lefs_score_divider, 7);
    sViewsWithIds.put(ViewIds.forth_text, 8);
    sViewsWithIds.put(ViewIds.connect_pt, 9);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public ScrollDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ScrollDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. For example, slot 9
    // (connect_pt) goes third and slot 5 (value) goes last, so changing a slot number means
    // changing the matching index here too.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.view.View) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marking the binding dirty and requesting a rebind is the last constructor step, after every
    // field has been assigned.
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
        // The starting value -1 is also nonzero, so a pass is reported as pending until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
