/*
 * Concrete binding for the protocol completion layout, with no binding expressions. The
 * constructor maps the root LinearLayout and three tagged children into a four-slot array and
 * passes them to the ClinicianOverviewProtocolBinding constructor in that class's parameter order.
 * It then requests one binding pass. Its only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ProtocolCompletionBinding extends ClinicianOverviewProtocolBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.protocolTitle, 1);
    sViewsWithIds.put(ViewIds.completionViewsContainer, 2);
    sViewsWithIds.put(ViewIds.completeMeasurements, 3);
  }

  public ProtocolCompletionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProtocolCompletionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds: 3 is completeMeasurements, 2 is completionViewsContainer, 0 is
    // the root and 1 is protocolTitle. They are reordered here to match the superclass
    // constructor.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.protocolLayoutRoot.setTag(null);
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
      // True between invalidateAll and the next executeBindings, since those are the only writes
      // to the flag after construction.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
