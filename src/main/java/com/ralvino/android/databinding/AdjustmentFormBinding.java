/*
 * Binds a form layout with no binding variables to the view fields its parent type declares, and
 * then only tracks whether a rebind is pending. The public constructor has mapBindings fill a
 * 14-slot array, and the private constructor casts each slot into the parent's fields. Slots 0 and
 * 1 hold the root scroll view and its container, and slots 2 to 13 come from viewsWithIds.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock,
 * and because nothing is bound, executeBindings only clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class AdjustmentFormBinding extends FragmentDeviceAdjustmentBinding {

  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, the view with
   * ViewIds.loadingBar lands in slot 13, which the private constructor hands on as the
   * ProgressBar.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.adjusmentDate, 2);
    viewIdMap.put(ViewIds.adjusmentTime, 3);
    viewIdMap.put(ViewIds.title, 4);
    viewIdMap.put(ViewIds.descriptionText, 5);
    viewIdMap.put(ViewIds.descriptionLayout, 6);
    viewIdMap.put(ViewIds.descriptionTV, 7);
    viewIdMap.put(ViewIds.deviceTypeLayout, 8);
    viewIdMap.put(ViewIds.deviceTypeInput, 9);
    viewIdMap.put(ViewIds.newDeviceBtn, 10);
    viewIdMap.put(ViewIds.submitButton, 11);
    viewIdMap.put(ViewIds.skipButton, 12);
    viewIdMap.put(ViewIds.loadingBar, 13);
    viewsWithIds = viewIdMap;
  }

  // views
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  private final LinearLayout rootContainer;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, and
   * executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  public AdjustmentFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private AdjustmentFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 and 3 are wrapped in PatientDropDownItemBinding only when present, so a layout
    // without them passes null. A local field count of 0 means no observable fields are tracked,
    // which matches onFieldChange always returning false.
    super(bindingComponent, root, 0, bindings[2] != null ? PatientDropDownItemBinding.bind((android.view.View) bindings[2]) : null, bindings[3] != null ? PatientDropDownItemBinding.bind((android.view.View) bindings[3]) : null, (android.widget.FrameLayout) bindings[6], (android.widget.EditText) bindings[7], (android.widget.TextView) bindings[5], (android.widget.AutoCompleteTextView) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[8], (android.widget.ProgressBar) bindings[13], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[4]);
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.rootContainer = (android.widget.LinearLayout) bindings[1];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind is requested only once the binding
    // is fully built.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables; every id is reported as set.
    switch (variableId) {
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
