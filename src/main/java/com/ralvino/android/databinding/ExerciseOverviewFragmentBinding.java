/*
 * Concrete binding for the exercise overview fragment. It maps the layout's views into an array
 * and passes them to the FragmentExerciseOverviewBinding constructor. Pending work is tracked in a
 * dirty-flag word guarded by synchronized(this). executeBindings only clears those flags, and the
 * one accepted variable, id 4, stores an event handler without scheduling a rebind.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exerciseOverview.ExerciseOverviewFragmentEventHandler;
import com.ralvino.android.R;

public final class ExerciseOverviewFragmentBinding extends FragmentExerciseOverviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so these four ids
    // take slots 1 to 4 and the array size is 5.
    sViewsWithIds.put(R.id.contentView, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.close_button_popup, 3);
    sViewsWithIds.put(R.id.start_exercise_button, 4);
  }

  public ExerciseOverviewFragmentBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExerciseOverviewFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the superclass parameter order rather than slot order, with 0
    // observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.exerciseOverviewMainContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // word to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the event handler variable
    if (4 == variableId) {
      setEventHandler((ExerciseOverviewFragmentEventHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventHandler(@Nullable ExerciseOverviewFragmentEventHandler EventHandler) {
    // The handler is stored without setting a dirty bit or calling requestRebind, and
    // executeBindings never reads it.
    this.mEventHandler = EventHandler;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
