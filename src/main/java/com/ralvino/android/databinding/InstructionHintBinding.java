/*
 * Binds a layout whose two description text views show strings read from an
 * InstructionViewEventHandler. Setting the handler, through setVariable or setEventHandler, sets
 * dirty bit 1 and schedules a rebind. executeBindings then copies and clears the flags under the
 * lock, reads both strings from the handler and writes them to the two views. Construction sets
 * dirty bit 2, so the first pass runs even before any handler is set.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exerciseOverview.InstructionViewEventHandler;
import com.ralvino.android.ViewIds;

public final class InstructionHintBinding extends ExerciseOverviewInstructionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two title views are looked up by id. Slots 1 and 2 are filled without an entry
    // here, and slot 0 is the root.
    sViewsWithIds.put(ViewIds.instruction_title, 3);
    sViewsWithIds.put(ViewIds.hint_title, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public InstructionHintBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the two title views at 3 and 4, and slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InstructionHintBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3]);
    // Clears the tags on the two text views that executeBindings writes to, as is also done for
    // the root.
    this.hintDesc.setTag(null);
    this.instructionDesc.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full refresh, and the handler uses bit 1. executeBindings tests the mask
        // 3, so either bit causes both texts to be rewritten.
        mDirtyFlags = 2L;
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
    // 4 is the variable id of the event handler
    if (4 == variableId) {
      // The cast throws ClassCastException if a value of another type is passed under this id.
      setEventHandler((InstructionViewEventHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEventHandler(InstructionViewEventHandler EventHandler) {
    // Only the flag update is inside the lock; the handler reference is written before the lock is
    // taken.
    this.mEventHandler = EventHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with id 4, the same id setVariable accepts, and then schedules the rebind
    // that applies the new handler.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and resetting under the lock means a change that arrives during the pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String eventHandlerInstructionDesc = null;
    java.lang.String eventHandlerHintDesc = null;
    // Reads the handler field once, so both strings come from the same handler even if a new one
    // is set mid-pass.
    com.lorvorix.courses.exerciseOverview.InstructionViewEventHandler eventHandler = mEventHandler;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no handler, both strings stay null and null is passed to setText. Example: right
        // after construction the flags are 2, 2 & 3 is nonzero, and both views receive null.
        if (eventHandler != null) {
          // read eventHandler.getInstructionDesc()
          eventHandlerInstructionDesc = eventHandler.getInstructionDesc();
          // read eventHandler.getHintDesc()
          eventHandlerHintDesc = eventHandler.getHintDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are written together whenever either bit was set, never just one of them.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintDesc, eventHandlerHintDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionDesc, eventHandlerInstructionDesc);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The handler is held as a plain reference with nothing observed, so new strings from the same
    // handler appear only after setEventHandler or invalidateAll is called again.
    return false;
  }
}
