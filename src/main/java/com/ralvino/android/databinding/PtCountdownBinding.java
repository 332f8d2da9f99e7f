/*
 * Provides the concrete binding for a countdown layout on top of PtMessageDialogBinding. The
 * constructor maps the root and four views found by id into a five-slot array, passes the four
 * children to the superclass, and marks the binding dirty so a rebind is requested. The class
 * holds no variables and watches no observables, so a binding pass only clears the dirty bits.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class PtCountdownBinding extends PtMessageDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * four children take slots 1 to 4 and the array size is 5.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(ViewIds.pt_image, 1);
    viewsWithIds.put(ViewIds.message, 2);
    viewsWithIds.put(ViewIds.got_it, 3);
    viewsWithIds.put(ViewIds.pt_count_down, 4);
  }

  // Pending rebind bits; all set until the first binding pass.
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public PtCountdownBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private PtCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass in its parameter order, not in slot order. got_it from slot 3
    // comes first as the LinearLayout, then message (2), pt_count_down (4) and pt_image (1). The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared first and then set again through setRootTag, so the root ends up
    // tagged for this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit rather than all of them. Any nonzero value keeps hasPendingBindings true
        // until executeBindings resets the flags to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every variableId and ignores the value, because the class has no variable
    // fields to store it in.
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
