/*
 * Concrete binding for the feedback session layout: it resolves thirteen view slots, including one
 * included recording layout, and passes them to its parent binding. A dirty-flag word guarded by
 * this object's lock records pending work: invalidateAll marks everything, a change reported by
 * the included recording binding sets its own bit, and executeBindings clears the flags and then
 * runs the included binding. The included binding is tied in at every step, through invalidation,
 * the pending check, execution and the lifecycle owner, so it is refreshed and observed together
 * with this one.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class FeedbackSessionBindingImpl extends FeedbackSessionBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 is the size of the bindings array: slot 0 is the root, slot 1 the view holding the
    // include, slot 2 the included recording binding, and slots 3 to 12 the views with ids.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(1,
        new String[] {"audio_recording_view"},
        new int[] {2},
        new int[] {LayoutIds.audio_recording_view});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the constructor below casts; a slot number changed here needs
    // the matching cast changed there.
    sViewsWithIds.put(ViewIds.header, 3);
    sViewsWithIds.put(ViewIds.card_view, 4);
    sViewsWithIds.put(ViewIds.pt_photo, 5);
    sViewsWithIds.put(ViewIds.title, 6);
    sViewsWithIds.put(ViewIds.feedback_sub_title, 7);
    sViewsWithIds.put(ViewIds.chip_group, 8);
    sViewsWithIds.put(ViewIds.sep, 9);
    sViewsWithIds.put(ViewIds.elaborate, 10);
    sViewsWithIds.put(ViewIds.feedback_input, 11);
    sViewsWithIds.put(ViewIds.feedback_session_submit, 12);
  }
  @NonNull
  private final android.widget.ScrollView rootScrollView;
  /**
   * -1 sets every bit, so the instance counts as dirty even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FeedbackSessionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FeedbackSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: the included recording binding, handled as
    // localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.google.android.material.chip.ChipGroup) bindings[8]
        , (LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.ralvino.android.databinding.AudioRecordingViewBinding) bindings[2]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.commentEditText.setTag(null);
    // Slot 0 is the layout root, kept privately because the parent binding does not receive it.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // Registers the include as a child binding so that it is rebound along with this one.
    setContainedBinding(this.recordingView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 requests a full rebind; bit 0x1 is the one set when the recording binding reports a
      // change.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, because the pending check and executeBindings also
    // depend on its state.
    recordingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending when this object's flags are non-zero, or otherwise when the included binding
      // still has pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (recordingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0, the recording binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRecordingView((com.ralvino.android.databinding.AudioRecordingViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordingView(com.ralvino.android.databinding.AudioRecordingViewBinding RecordingView, int fieldId) {
    // fieldId 0 is the id meaning every property of the observed object changed; any other field
    // id is ignored and returns false.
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
      // Flags are cleared under the lock before the work runs, so a change arriving during
      // execution sets them again and schedules another pass.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work as part of this pass.
    executeBindingsOn(recordingView);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle as this one.
    recordingView.setLifecycleOwner(lifecycleOwner);
  }
}
