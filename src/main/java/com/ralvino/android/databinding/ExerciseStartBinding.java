/*
 * Binds an exercise start layout and forwards its begin button's click to an
 * ExerciseActivityViewModel. mapBindings fills a six-slot array: slots 0 and 1, which have no id
 * entry, hold the root and the button, and slots 2 to 5 hold the views with ids. Two dirty bits
 * share one long, with 0x1 marking a new view model and 0x2 a full invalidation. executeBindings
 * attaches the single click callback only on a full invalidation. A later click reads whatever
 * view model is current and calls beginNowButtonClicked if it is not null.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;
import com.ralvino.android.generated.callback.OnClickListener;
import com.ralvino.android.generated.callback.OnClickListener;

public final class ExerciseStartBinding extends SimplifiedPrepareViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.exercise_title, 4);
        sViewsWithIds.put(ViewIds.count, 5);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Created once with source id 1. Clicks reach _internalCallbackOnClick through the Listener
     * interface this class implements.
     */
    private final View.OnClickListener mCallback33;

    public ExerciseStartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExerciseStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.beginButton.setTag(null);
        this.prepareViewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // The callback must exist before invalidateAll, because the rebind it requests attaches
        // mCallback33 and would otherwise attach null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that bit alone makes executeBindings attach the
                // listener.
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
        // Id 5 is the same id notifyPropertyChanged reports below. Any other id returns false,
        // which tells callers that this layout lacks that variable.
        if (5 == variableId) {
            setExercisesViewModel((com.lorvorix.courses.exercise.ExerciseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExercisesViewModel(com.lorvorix.courses.exercise.ExerciseActivityViewModel ExercisesViewModel) {
        // The click handler reads this field at click time, so a new view model takes effect
        // without the listener being attached again.
        this.mExercisesViewModel = ExercisesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while this pass runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, after only setExercisesViewModel the flags are 0x1, and 0x1 & 0x2 is 0,
            // so the listener is not set again.
            this.beginButton.setOnClickListener(mCallback33);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull;

        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        // A click that comes before any view model is set does nothing. sourceId is not checked
        // because only one callback exists.
        if (exercisesViewModelJavaLangObjectNull) {
            exercisesViewModel.beginNowButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): exercisesViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
