/*
 * Binds a recording screen to a RecordingViewModel, showing the view model's timer LiveData as
 * text. It passes invalidation, pending checks, the lifecycle owner and execution on to two
 * included layouts. Setting the view model, or a reported change to the timer or an included
 * binding, sets a bit in mDirtyFlags. executeBindings snapshots and clears those bits,
 * re-registers the timer observer and rewrites the timer text only when bit 0, 3 or 4 is set. Both
 * included bindings are executed afterwards on every pass, whatever bits were set.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

public final class RecordingBinding extends FragmentFreeWalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. upload_loader_layout, included in slot 0 (the root), becomes the
        // binding in slot 6; stop_recorder_button, included in slot 2 (the card), becomes the
        // binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"upload_loader_layout"},
            new int[] {6},
            new int[] {com.ralvino.android.LayoutIds.upload_loader_layout});
        sIncludes.setIncludes(2, 
            new String[] {"stop_recorder_button"},
            new int[] {5},
            new int[] {com.ralvino.android.LayoutIds.stop_recorder_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold plain views, which the constructor wraps in their own bindings.
        sViewsWithIds.put(com.ralvino.android.ViewIds.preRecorder, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.preRecorderDualV2, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.frameLayout, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.goText, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.pedometerBar, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public RecordingBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecordingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching onFieldChange's cases: 0 timer, 1
        // stopButton, 2 postRecorder. The nested bindings built from slots 3 and 4 are null when
        // those views are absent, so users of them must allow null.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (com.ralvino.android.databinding.UploadLoaderLayoutBinding) bindings[6]
                , bindings[3] != null ? com.ralvino.android.databinding.PreRecorderScreenBinding.bind((android.view.View) bindings[3]) : null
                , bindings[4] != null ? com.ralvino.android.databinding.PreRecorderDualTaskV2ScreenBinding.bind((android.view.View) bindings[4]) : null
                , (com.ralvino.android.databinding.StopRecorderButtonBinding) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        this.freeWalkTimer.setTag(null);
        // Root and card are kept as private fields because the superclass does not receive them;
        // their tags are cleared like the timer's.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        // Marks both included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.postRecorder);
        setContainedBinding(this.stopButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-invalidation flag. With 0x10 set, the 0x19 test in
                // executeBindings passes, so a full invalidation always rewrites the timer text.
                // The children keep flags of their own and are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        stopButton.invalidateAll();
        postRecorder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings always runs both children.
        if (stopButton.hasPendingBindings()) {
            return true;
        }
        if (postRecorder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of viewModel
        if (13 == variableId) {
            // A value of another type under id 13 fails this cast with ClassCastException. Any
            // other id leaves the binding unchanged and returns false.
            setViewModel((com.lorvorix.recorderFlow.RecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the count passed at construction. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeStopButton((com.ralvino.android.databinding.StopRecorderButtonBinding) object, fieldId);
            case 2 :
                return onChangePostRecorder((com.ralvino.android.databinding.UploadLoaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.lifecycle.MediatorLiveData ViewModelTimer, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks bit 0. Any other fieldId is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStopButton(com.ralvino.android.databinding.StopRecorderButtonBinding StopButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0x19 mask, so it never rewrites the timer; the child
                    // itself is run by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostRecorder(com.ralvino.android.databinding.UploadLoaderLayoutBinding PostRecorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while this method
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvorix.recorderFlow.RecordingViewModel viewModel = mViewModel;
        java.lang.String currentViewModelTimer = null;
        LiveData viewModelTimer = null;

        // 0x19 covers bits 0, 3 and 4 (timer value, view model, full invalidation). After only
        // setViewModel, flags are 0x8 and 0x8 & 0x19 = 0x8, so the timer is read. After only a
        // stopButton change, 0x2 & 0x19 = 0 and the text is left alone.
        if ((dirtyFlags & 0x19L) != 0) {



                // A null view model leaves viewModelTimer null, which still goes through the
                // registration and setText below.
                if (viewModel != null) {
                    // read viewModel.getTimer()
                    viewModelTimer = viewModel.getTimer();
                }
                // Registers an observer on the current timer under local id 0, replacing any
                // earlier one. Passing null drops the registration, so switching view models stops
                // updates from the old timer.
                updateLiveDataRegistration(0, viewModelTimer);


                // The value is read at this moment and cast to String.
                if (viewModelTimer != null) {
                    // read viewModel.getTimer().getValue()
                    currentViewModelTimer = (java.lang.String) viewModelTimer.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no view model, no timer, or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeWalkTimer, currentViewModelTimer);
        }
        // Children are executed on every pass, regardless of this binding's own flags.
        executeBindingsOn(stopButton);
        executeBindingsOn(postRecorder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timer
        flag 1 (0x2L): stopButton
        flag 2 (0x4L): postRecorder
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both included bindings gives their LiveData observers the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        stopButton.setLifecycleOwner(lifecycleOwner);
        postRecorder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.lorvorix.recorderFlow.RecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 brings the timer back into the 0x19 test. notifyPropertyChanged(13) then
            // informs observers of this binding before the rebind is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
