/*
 * Connects the exercise playback layout to an ExerciseActivityViewModel and routes taps on six
 * buttons to it. The constructor builds six click listeners, each carrying a number from 1 to 6.
 * executeBindings attaches them after invalidateAll, and every tap comes back through
 * _internalCallbackOnClick, whose switch on that number picks the view model method. The view
 * model is read when the tap happens, not at bind time, so setExercisesViewModel can swap or clear
 * it without rewiring the buttons, and taps while it is null do nothing. mDirtyFlags, guarded by
 * synchronizing on this, records what executeBindings still has to do.
 */
package com.ralvino.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExerciseActivityBinding extends ExerciseDuringBinding implements com.ralvino.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the array mapBindings fills, and 16 below is the total slot
        // count. Slots 0 to 6 (the root and the six clickable views) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.muteIcon, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.card_view, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.video_player, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.backward_compat_image, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.count, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.linear, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.play_pause_layout, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.pt_message, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.pt_image, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    public ExerciseActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ExerciseActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            );
        // Clears the tags on the root and the six buttons, and setRootTag then links the root view
        // to this binding.
        this.duringViewRoot.setTag(null);
        this.instructionButton.setTag(null);
        this.nextButton.setTag(null);
        this.pauseButton.setTag(null);
        this.playButton.setTag(null);
        this.prevButton.setTag(null);
        this.restartButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralvino.android.generated.callback.OnClickListener(this, 3);
        // Each listener keeps this binding and its id, and a click calls back into
        // _internalCallbackOnClick with that id. The id, not the field's number suffix, selects
        // the case: mCallback25 carries 1 and mCallback30 carries 6.
        mCallback25 = new com.ralvino.android.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.ralvino.android.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.ralvino.android.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.ralvino.android.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.ralvino.android.generated.callback.OnClickListener(this, 2);
        // Runs after every listener field is assigned, so the first executeBindings never attaches
        // a missing listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the only bit executeBindings acts on, so a
                // pending 0x1 from setExercisesViewModel is simply replaced.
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
        // Sets only bit 0x1, which executeBindings does not test. The click cases read
        // mExercisesViewModel at tap time, so storing it is enough for later taps to reach the new
        // model, and storing null turns taps into no-ops.
        this.mExercisesViewModel = ExercisesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id of the exercisesViewModel variable, as in setVariable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change made while the views are
        // being updated sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll the flags are 0x2, so the six listeners
        // are attached. A later setExercisesViewModel leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // restartButton gets id 1, prevButton 2, pauseButton 3, playButton 4, nextButton 5 and
            // instructionButton 6.
            this.instructionButton.setOnClickListener(mCallback30);
            this.nextButton.setOnClickListener(mCallback29);
            this.pauseButton.setOnClickListener(mCallback27);
            this.playButton.setOnClickListener(mCallback28);
            this.prevButton.setOnClickListener(mCallback26);
            this.restartButton.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Unknown ids fall to
        // default and are ignored.
        switch(sourceId) {
        // Id 1, restartButton. The local copy makes the null check and the call use the same
        // reference even if setExercisesViewModel runs on another thread in between.
        case 1: {
        // localize variables for thread safety
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




            exercisesViewModel.onRestartButtonClicked();
        }
            break;
        }
        // Id 2, prevButton. As in every case, a null view model makes the tap do nothing.
        case 2: {
        // localize variables for thread safety
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




            exercisesViewModel.onPrevButtonClicked();
        }
            break;
        }
        // Id 3, pauseButton.
        case 3: {
        // localize variables for thread safety
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




            exercisesViewModel.onPauseClickButton();
        }
            break;
        }
        // Id 4, playButton.
        case 4: {
        // localize variables for thread safety
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




            exercisesViewModel.onPlayClickButton();
        }
            break;
        }
        // Id 5, nextButton.
        case 5: {
        // localize variables for thread safety
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




            exercisesViewModel.onNextButtonClicked();
        }
            break;
        }
        // Id 6, instructionButton.
        case 6: {
        // localize variables for thread safety
        // exercisesViewModel
        com.lorvorix.courses.exercise.ExerciseActivityViewModel exercisesViewModel = mExercisesViewModel;
        // exercisesViewModel != null
        boolean exercisesViewModelJavaLangObjectNull = false;



        exercisesViewModelJavaLangObjectNull = (exercisesViewModel) != (null);
        if (exercisesViewModelJavaLangObjectNull) {




            exercisesViewModel.onInstructionsButtonClicked();
        }
            break;
        }
        default:
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
