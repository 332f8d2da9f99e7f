/*
 * Concrete data binding for the exercise preparation layout: it locates the views, wires two click
 * listeners and routes their clicks to an ExerciseActivityViewModel. The constructor maps views
 * into a nine-slot array, hands most slots to the parent, then calls invalidateAll so that the
 * first executeBindings attaches the listeners. mDirtyFlags is shared state guarded by
 * synchronized(this): bit 0x2 means the listeners must be attached, and bit 0x1 records a new view
 * model. Clicks read the view model at click time, so replacing the view model needs no listener
 * rewiring.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.courses.exercise.ExerciseActivityViewModel;
import com.ralvino.android.ViewIds;
import com.ralvino.android.generated.callback.OnClickListener;
import com.ralvino.android.generated.callback.OnClickListener;

public final class ExercisePrepareBindingImpl extends ExercisePrepareBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds maps each view id to its slot in the bindings
     * array, slots 3 to 8, while slot 0 (the root) and slots 1 and 2 (the two clickable views) are
     * not in this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.index, 4);
        sViewsWithIds.put(ViewIds.image, 5);
        sViewsWithIds.put(ViewIds.prepare_for, 6);
        sViewsWithIds.put(ViewIds.exercise_title, 7);
        sViewsWithIds.put(ViewIds.count, 8);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ExercisePrepareBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExercisePrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds and the parent constructor's parameter order;
        // for example, slot 2 becomes the parent's first view argument and slot 0 the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                );
        // Clears the tags on the bound views after mapping; setRootTag then tags the root with
        // this binding so the library can find the binding from the view.
        this.beginButton.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.prepareViewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped; that loses
                // nothing, because executeBindings only acts on 0x2.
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
        // Only variable id 5 is accepted; any other id leaves state untouched and returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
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
        // Setting bit 0x1 and requesting a rebind lets executeBindings run, but with only 0x1 set
        // it attaches nothing; the new model is picked up on the next click.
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
        // Flags are copied and cleared together under the lock, so a change made while binding
        // runs stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; they never depend on the view model, so
        // a model change alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.beginButton.setOnClickListener(mCallback22);
            this.mboundView1.setOnClickListener(mCallback21);
        }
    }

    // source 1 is the image button, source 2 the begin button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch (sourceId) {
            case 1: {
                // Read into a local once, so the null check and the call see the same object; a
                // click before any model is set does nothing.
                ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
                if (exercisesViewModel != null) {
                    exercisesViewModel.onInstructionsButtonClicked();
                }
                break;
            }
            case 2: {
                ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
                if (exercisesViewModel != null) {
                    exercisesViewModel.beginNowButtonClicked();
                }
                break;
            }
        }
    }
    // fields
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created once in the constructor and reused on every rebind that has bit 0x2 set.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

}
