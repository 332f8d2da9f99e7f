/*
 * Binds the exercise screen layout using the Android Data Binding library. The constructor
 * collects the screen's views, four included sub-layout bindings and a toolbar view. The close
 * button gets its click listener on the first binding pass. A 64-bit dirty mask, guarded by the
 * object's own lock, records what changed: include callbacks, the view-model setter and
 * invalidateAll set bits, and requestRebind schedules executeBindings, which takes and clears the
 * mask and rebinds every include. Lifecycle owner and invalidation are passed on to the includes,
 * and the view model is read only when the close button is clicked.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvino.android.R;

public final class ExerciseActivityBindingImpl extends ActivityExerciseBinding implements com.ralvino.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the total number of binding slots. The four included layouts sit inside slot 3
        // and fill slots 5 to 8 in the order listed, each paired with its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"simplified_prepare_view", "exercise_prepare", "exercise_during", "exercise_finish"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.simplified_prepare_view,
                R.layout.exercise_prepare, R.layout.exercise_during, R.layout.exercise_finish});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id into slot 4. It is not in the include table, so the
        // constructor wraps it with SimplifiedToolbarBinding.bind itself, or passes null when the
        // view is absent.
        sViewsWithIds.put(R.id.simplifiedToolbar, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public ExerciseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 9-slot array; every index the private
        // constructor reads must match the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExerciseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: timeView, finishView, prepareView and
        // simplifiedPrepareView, which arrive in onFieldChange as ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.ralvino.android.databinding.ExerciseFinishBinding) bindings[8]
            , (com.ralvino.android.databinding.ExercisePrepareBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralvino.android.databinding.SimplifiedPrepareViewBinding) bindings[5]
            , (bindings[4] != null) ? com.ralvino.android.databinding.SimplifiedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (com.ralvino.android.databinding.ExerciseDuringBinding) bindings[7]
            );
        // Once mapBindings has located the view, its layout tag is reset to null; the same happens
        // for slots 1, 3 and the root.
        this.closeButton.setTag(null);
        // Registers the include as a child of this binding so that its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.finishView);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.prepareView);
        this.root.setTag(null);
        setContainedBinding(this.simplifiedPrepareView);
        setContainedBinding(this.timeView);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.ralvino.android.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, because it touches all four includes and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x20, the bit executeBindings
                // checks before attaching the close listener.
                mDirtyFlags = 0x20L;
        }
        simplifiedPrepareView.invalidateAll();
        prepareView.invalidateAll();
        timeView.invalidateAll();
        finishView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the binding's own mask under the lock first, then each include in turn,
            // returning at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simplifiedPrepareView.hasPendingBindings()) {
            return true;
        }
        if (prepareView.hasPendingBindings()) {
            return true;
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        if (finishView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed include's index. In each handler only fieldId 0 sets that
        // include's bit and returns true; other field ids and unknown indexes return false and
        // leave the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeView((com.ralvino.android.databinding.ExerciseDuringBinding) object, fieldId);
            case 1 :
                return onChangeFinishView((com.ralvino.android.databinding.ExerciseFinishBinding) object, fieldId);
            case 2 :
                return onChangePrepareView((com.ralvino.android.databinding.ExercisePrepareBinding) object, fieldId);
            case 3 :
                return onChangeSimplifiedPrepareView((com.ralvino.android.databinding.SimplifiedPrepareViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeView(com.ralvino.android.databinding.ExerciseDuringBinding TimeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishView(com.ralvino.android.databinding.ExerciseFinishBinding FinishView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrepareView(com.ralvino.android.databinding.ExercisePrepareBinding PrepareView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimplifiedPrepareView(com.ralvino.android.databinding.SimplifiedPrepareViewBinding SimplifiedPrepareView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner so that each follows the same lifecycle as this
        // binding.
        simplifiedPrepareView.setLifecycleOwner(lifecycleOwner);
        prepareView.setLifecycleOwner(lifecycleOwner);
        timeView.setLifecycleOwner(lifecycleOwner);
        finishView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the same id setExercisesViewModel passes to notifyPropertyChanged, is
        // accepted. A value of the wrong type throws ClassCastException, and any other id returns
        // false without storing anything.
        if (5 == variableId) {
            setExercisesViewModel((com.lorvorix.courses.exercise.ExerciseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercisesViewModel(@Nullable com.lorvorix.courses.exercise.ExerciseActivityViewModel ExercisesViewModel) {
        this.mExercisesViewModel = ExercisesViewModel;
        synchronized(this) {
            // Bit 0x10 only marks the view model as changed; executeBindings binds nothing from
            // it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        // Example: setVariable(5, vm) stores vm, sets 0x10 and schedules a pass that rebinds the
        // includes but does not reattach the close listener, because 0x20 is clear.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set while binding runs schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x20, so the listener is attached. Later
        // passes triggered only by bits 0x1 to 0x10 skip this step.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeButton.setOnClickListener(mCallback20);
        }
        // The includes are rebound on every pass, whichever bits were set.
        executeBindingsOn(simplifiedPrepareView);
        executeBindingsOn(prepareView);
        executeBindingsOn(timeView);
        executeBindingsOn(finishView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        // The field is read into a local once, so a concurrent setExercisesViewModel(null) cannot
        // clear it between the check and the call, and a click before any view model is set does
        // nothing. sourceId is not checked because mCallback20 is the only callback here.
        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {


            exercisesViewModel.onXButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeView
        flag 1 (0x2L): finishView
        flag 2 (0x4L): prepareView
        flag 3 (0x8L): simplifiedPrepareView
        flag 4 (0x10L): exercisesViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
