/*
 * Keeps the audio recording controls in step with an AudioRecordingViewModel: a counter text and
 * two icons follow the model's counter, recordingState and playingState LiveData. Setting the
 * model, a LiveData change or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData whose bits are
 * set, re-registers observers on them, and pushes the new text or drawable to the views. Bits 0x1,
 * 0x2 and 0x4 mark the counter, recording and playing LiveData, 0x8 the model itself and 0x10 a
 * full refresh.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorvorix.courses.feedbackQuestionare.AudioRecordingViewModel;
import com.ralvino.android.DrawableResources;
import com.ralvino.android.ViewIds;

public final class AudioRecordingControlsBinding extends AudioRecordingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have IDs but no expressions get slots 4 to 7 of the bindings array; slots 0
        // to 3 are the root and the three tagged views that expressions write to.
        sViewsWithIds.put(ViewIds.audio_container, 4);
        sViewsWithIds.put(ViewIds.play_audio_button, 5);
        sViewsWithIds.put(ViewIds.audio_frames, 6);
        sViewsWithIds.put(ViewIds.remove_audio_button, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll; each read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AudioRecordingControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three tagged views and the four views mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AudioRecordingControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; the
        // slot casts must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags are cleared once mapBindings has used them to locate these views, so the views do
        // not keep those tag values.
        this.audioCounter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playIcon.setTag(null);
        this.recordingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the 0x1f test in executeBindings and inside the 0x19, 0x1a and
                // 0x1c masks, so a full refresh re-reads all three LiveData and rewrites all three
                // views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows it was not handled.
        if (13 == variableId) {
            setViewModel((AudioRecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AudioRecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads counter,
            // recording and playing state and moves the observers to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration in
                // executeBindings: 0 for counter, 1 for recordingState, 2 for playingState.
                return onChangeViewModelCounter((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecordingState((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounter(LiveData<String> ViewModelCounter, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; only then is bit 0x1 set, which
        // only the 0x19 mask picks up, so just the counter text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordingState(LiveData<Boolean> ViewModelRecordingState, int fieldId) {
        // Sets 0x2, which among the per-view masks only 0x1a contains, so only the recording icon
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayingState(LiveData<Boolean> ViewModelPlayingState, int fieldId) {
        // Sets 0x4, which among the per-view masks only 0x1c contains, so only the play icon is
        // recomputed.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change flagged while the
            // rest of this method runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelRecordingStateGetValue = false;
        androidx.lifecycle.LiveData<String> viewModelCounter = null;
        java.lang.String viewModelCounterGetValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelRecordingState = null;
        androidx.lifecycle.LiveData<Boolean> viewModelPlayingState = null;
        AudioRecordingViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable recordingButtonViewModelRecordingStateIsTrueIcRecordingIconIcRecordIcon = null;
        android.graphics.drawable.Drawable playIconViewModelPlayingStateIsTruePlayIconPauseRecordIcon = null;
        boolean viewModelPlayingStateGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    // Called even when the model or its LiveData is null, so whatever LiveData was
                    // observed in slot 0 before is replaced or dropped.
                    updateLiveDataRegistration(0, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read ViewModel.counter.getValue()
                        viewModelCounterGetValue = viewModelCounter.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recordingState
                        viewModelRecordingState = viewModel.getRecordingState();
                    }
                    updateLiveDataRegistration(1, viewModelRecordingState);


                    if (viewModelRecordingState != null) {
                        // read ViewModel.recordingState.getValue()
                        viewModelRecordingStateGetValue = safeUnbox(viewModelRecordingState.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRecordingStateGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.recordingState.getValue() ? @drawable/ic_recording_icon : @drawable/ic_record_icon
                    recordingButtonViewModelRecordingStateIsTrueIcRecordingIconIcRecordIcon = viewModelRecordingStateGetValue ? AppCompatResources.getDrawable(recordingButton.getContext(), DrawableResources.ic_recording_icon) : AppCompatResources.getDrawable(recordingButton.getContext(), DrawableResources.ic_record_icon);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.playingState
                        viewModelPlayingState = viewModel.getPlayingState();
                    }
                    updateLiveDataRegistration(2, viewModelPlayingState);


                    if (viewModelPlayingState != null) {
                        // read ViewModel.playingState.getValue()
                        viewModelPlayingStateGetValue = safeUnbox(viewModelPlayingState.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPlayingStateGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.playingState.getValue() ? @drawable/ic_pause_record : @drawable/ic_play_record
                    playIconViewModelPlayingStateIsTruePlayIconPauseRecordIcon = viewModelPlayingStateGetValue ? AppCompatResources.getDrawable(playIcon.getContext(), DrawableResources.ic_pause_record) : AppCompatResources.getDrawable(playIcon.getContext(), DrawableResources.ic_play_record);
            }
        }
        // Each view is written only when its mask matched, so after a counter-only change (flags
        // 0x1) both icons are left as they were.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioCounter, viewModelCounterGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconViewModelPlayingStateIsTruePlayIconPauseRecordIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordingButton, recordingButtonViewModelRecordingStateIsTrueIcRecordingIconIcRecordIcon);
        }
    }
}
