/*
 * Binds a card layout with no binding variables into the view fields of
 * ClinicianPatientRowBinding, and then only tracks whether a rebind is pending. mapBindings fills
 * a 7-slot array, where slot 0 is the root card and slots 1 to 6 come from viewsWithIds.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock.
 * executeBindings has nothing to set, so it only clears the flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class UserCardBinding extends ClinicianPatientRowBinding {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.linearContainer, 1);
    viewIdMap.put(ViewIds.name, 2);
    viewIdMap.put(ViewIds.dob, 3);
    viewIdMap.put(ViewIds.userLabel, 4);
    viewIdMap.put(ViewIds.divider, 5);
    viewIdMap.put(ViewIds.metaDataContainer, 6);
    viewsWithIds = viewIdMap;
  }

  // views
  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public UserCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private UserCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order: slots 5, 3, 1, 6, 2,
    // 4. Slot 5 is passed as a plain View and slots 1 and 6 as LinearLayouts.
    super(bindingComponent, root, 0, (android.view.View) bindings[5], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root card's tag after mapBindings has used it; setRootTag then stores this
    // binding on the root view.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0l) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables; every id is reported as set.
    switch(variableId) {
          default: 
            return true;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
