/*
 * Binds the feedback form layout, whose views are exposed through the parent class's fields, and
 * embeds an audio_recording_view layout as a child binding held in recordingView. Invalidation,
 * pending-binding checks, binding passes and the lifecycle owner are all forwarded to that child,
 * so the included controls refresh together with this screen. The one variable, the task feedback
 * item, is only stored; no view is written from it here.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvorix.data.NewSessionItem;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class FeedbackMoreInfoFragmentBindingImpl extends FeedbackMoreInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots in the bindings array; the include sits inside slot 1, a LinearLayout, and its
        // binding object lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1
            , new String[] {"audio_recording_view"}
            , new int[] {2}
            , new int[] {LayoutIds.audio_recording_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 26 hold views found by ID; slots 0, 1 and 2 are the root ScrollView, the
        // tagged LinearLayout and the included binding.
        sViewsWithIds.put(ViewIds.contentView, 3);
        sViewsWithIds.put(ViewIds.close_button_popup, 4);
        sViewsWithIds.put(ViewIds.title, 5);
        sViewsWithIds.put(ViewIds.separator, 6);
        sViewsWithIds.put(ViewIds.task_name, 7);
        sViewsWithIds.put(ViewIds.emoji_radio_group_scroll, 8);
        sViewsWithIds.put(ViewIds.emoji_radio_group, 9);
        sViewsWithIds.put(ViewIds.too_hard, 10);
        sViewsWithIds.put(ViewIds.hard, 11);
        sViewsWithIds.put(ViewIds.just_right, 12);
        sViewsWithIds.put(ViewIds.easy, 13);
        sViewsWithIds.put(ViewIds.too_easy, 14);
        sViewsWithIds.put(ViewIds.elaborate, 15);
        sViewsWithIds.put(ViewIds.feedback_input, 16);
        sViewsWithIds.put(ViewIds.film_text, 17);
        sViewsWithIds.put(ViewIds.filming_frame, 18);
        sViewsWithIds.put(ViewIds.video_recording_view, 19);
        sViewsWithIds.put(ViewIds.video_record_button, 20);
        sViewsWithIds.put(ViewIds.video_thumbnail_view, 21);
        sViewsWithIds.put(ViewIds.video_thumbnail_relative, 22);
        sViewsWithIds.put(ViewIds.video_thumbnail, 23);
        sViewsWithIds.put(ViewIds.delete_recorded_video, 24);
        sViewsWithIds.put(ViewIds.play_recorded_video, 25);
        sViewsWithIds.put(ViewIds.feedback_session_submit, 26);
    }
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FeedbackMoreInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FeedbackMoreInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, id 0 in onFieldChange, which is the included
        // recordingView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (com.ralvino.android.databinding.AudioRecordingViewBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.VideoView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        this.commentEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links recordingView to this binding as its container, so rebind requests from the child
        // are handled along with this one.
        setContainedBinding(this.recordingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is its own bit, separate from the 0x1 set for child changes; any nonzero
                // value makes hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full refresh here would leave the included
        // controls showing old values.
        recordingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the included controls.
        if (recordingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and passed to setTaskFeedback; any other id returns
        // false.
        if (12 == variableId) {
            setTaskFeedback((NewSessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskFeedback(@Nullable NewSessionItem TaskFeedback) {
        // Only stores the item; it sets no dirty bit and requests no rebind.
        this.mTaskFeedback = TaskFeedback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingView((com.ralvino.android.databinding.AudioRecordingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordingView(com.ralvino.android.databinding.AudioRecordingViewBinding RecordingView, int fieldId) {
        // A fieldId of 0 means the child binding as a whole changed; bit 0x1 then marks this
        // binding dirty, and returning true reports that the change was taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own, so a pass clears the flags and then runs the
            // child's pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recordingView);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its LiveData under the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.recordingView.setLifecycleOwner(lifecycleOwner);
    }
}
