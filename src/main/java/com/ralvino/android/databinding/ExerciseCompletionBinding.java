/*
 * Binds the exercise completion screen to an ExerciseActivityViewModel and sends clicks on its two
 * buttons to it. The constructor maps the inflated views into a seven-slot array, clears their
 * binding tags, creates two click callbacks with source ids 1 and 2, and sets the invalidate-all
 * bit. executeBindings then installs those callbacks on playNow and replay. The view model is only
 * read when a click arrives, so replacing it changes no views. The dirty bits are shared state,
 * guarded by synchronizing on the binding.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exercise.ExerciseActivityViewModel;
import com.ralvino.android.ViewIds;
import com.ralvino.android.generated.callback.OnClickListener;
import com.ralvino.android.generated.callback.OnClickListener;

public final class ExerciseCompletionBinding extends ExerciseFinishBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The array from mapBindings fills slots 3 to 6 by view id. Slots 0 to 2 hold the views found
    // through binding tags, and the constructor clears those tags afterwards.
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.index, 4);
    sViewsWithIds.put(ViewIds.image, 5);
    sViewsWithIds.put(ViewIds.exercise_title, 6);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback23;

  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  public ExerciseCompletionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ExerciseCompletionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot order. For example, slot
    // 6 (exercise_title) comes first and slot 0 (the root) comes second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.finishViewRoot.setTag(null);
    this.playNow.setTag(null);
    this.replay.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 1);
    mCallback24 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending view-model bit (0x1) is dropped. That bit changes
        // no views in executeBindings anyway.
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
    // 5 is the variable id of exercisesViewModel, the same id passed to notifyPropertyChanged
    // below. Any other id returns false, which tells the caller the variable was not handled here.
    if (5 == variableId) {
      setExercisesViewModel((ExerciseActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setExercisesViewModel(@Nullable ExerciseActivityViewModel ExercisesViewModel) {
    this.mExercisesViewModel = ExercisesViewModel;
    synchronized(this) {
      // Bit 0x1 records a view-model change, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. Changes made during this pass then set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a pass that carries the invalidate-all bit 0x2. A pass caused only
    // by a view-model change (0x1) leaves them untouched.
    if ((dirtyFlags & 0x2L) != 0) {
        this.playNow.setOnClickListener(mCallback23);
        this.replay.setOnClickListener(mCallback24);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;
        // Reads the current view model at click time. If it is still null, the click does nothing.
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




          exercisesViewModel.finishScreenPlayNow();
        }
        break;
      }
      case 2: {
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;
        // Same null guard as case 1, but it calls finishReplay.
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




          exercisesViewModel.finishReplay();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
