/*
 * Concrete binding for a feedback questionnaire screen. It nests the feedback-session layout as a
 * data-bound include and wraps four other sections in plain view bindings. mapBindings fills six
 * slots: 0 is the root, 1 to 4 are id-mapped views passed to their own bind methods (a null slot
 * stays null), and 5 is the included FeedbackSessionBinding. Invalidation, pending state,
 * lifecycle owner and execution are all passed on to the session binding. The view model can be
 * set, but executeBindings writes nothing from it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvorix.courses.feedbackQuestionare.FeedbackCourseViewModel;

public final class SimplifiedFeedbackBinding extends ActivityFeedbackQuestionareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The include sits inside the root (index 0) and takes slot 5 from layout_feedback_session; 6
    // matches the binding array size.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_feedback_session"},
        new int[] {5},
        new int[] {com.ralvino.android.LayoutIds.layout_feedback_session});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralvino.android.ViewIds.simplifiedToolbar, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.tasks, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.finish_session, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.finish_feedback, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SimplifiedFeedbackBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SimplifiedFeedbackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches onFieldChange, which treats field 0 as the session. Slots 1 to 4
    // are plain views, so each is wrapped by its binding class; a missing view gives a null
    // binding.
    super(bindingComponent, root, 1
        , bindings[4] != null ? FeedbackCompletedBinding.bind((View) bindings[4]) : null
        , bindings[3] != null ? SessionCompletedBinding.bind((View) bindings[3]) : null
        , (FeedbackSessionBinding) bindings[5]
        , bindings[1] != null ? SimplifiedToolbarBinding.bind((View) bindings[1]) : null
        , bindings[2] != null ? FeedbackTasksBinding.bind((View) bindings[2]) : null
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the session binding to this one so its rebind requests run through this binding.
    setContainedBinding(this.session);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full invalidation; 0x1 is the bit onChangeSession sets.
        mDirtyFlags = 0x4L;
    }
    // Invalidation cascades to the included session so both rebind.
    session.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included session counts as pending here too.
    if (session.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id of the viewModel variable
    if (13 == variableId) {
      setViewModel((FeedbackCourseViewModel) variable);
    }
    else {
      // An unknown id returns false, so callers can tell that it was not handled.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FeedbackCourseViewModel ViewModel) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout uses the same lifecycle owner.
    session.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the session binding; any other id falls through to false.
      case 0 :
        return onChangeSession((FeedbackSessionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSession(FeedbackSessionBinding SessionObj, int fieldId) {
    // 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
              // Set under the lock because the other methods read and clear the flags under the
              // same lock.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the session runs, so a change that arrives during execution sets
      // them again.
      mDirtyFlags = 0;
    }
    // Runs the session's pending bindings as part of this pass.
    executeBindingsOn(session);
  }
}
