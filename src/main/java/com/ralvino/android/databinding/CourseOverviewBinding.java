/*
 * Data binding for a course overview screen that forwards two button clicks to a
 * CourseOverviewActivityViewModel. The constructor maps the layout into a ten-slot array, hands
 * the views to the ActiveCourseActivityBinding superclass, creates two OnClickListener callbacks
 * and schedules a first binding pass. executeBindings attaches those listeners when dirty bit 0x2
 * is set, which invalidateAll does. Clicks return through _internalCallbackOnClick, which reads
 * the view model current at click time. setViewModel only marks bit 0x1 and requests a rebind.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.courses.overView.CourseOverviewActivityViewModel;
import com.lorvorix.utils.ReadMoreTextView;
import com.ralvino.android.ViewIds;
import com.ralvino.android.generated.callback.OnClickListener;
import com.ralvino.android.generated.callback.OnClickListener;

public final class CourseOverviewBinding 
        extends ActiveCourseActivityBinding implements OnClickListener.Listener {
    private final static @Nullable ViewDataBinding.IncludedLayouts sIncludes;

    private final static @Nullable SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views in slots 3 to 9 only; the constructor reads slots 0 to 2 (root, back
        // button, start button) separately and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.simplifiedLoading, 3);
        sViewsWithIds.put(ViewIds.progressbar_course, 4);
        sViewsWithIds.put(ViewIds.course_container, 5);
        sViewsWithIds.put(ViewIds.cover_image, 6);
        sViewsWithIds.put(ViewIds.active_course_title, 7);
        sViewsWithIds.put(ViewIds.active_course_desc, 8);
        sViewsWithIds.put(ViewIds.day_rv, 9);
    }


    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags;

    public CourseOverviewBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CourseOverviewBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
        // Slot 3 is wrapped with WhiteLoadingScreenBinding.bind only when present; otherwise the
        // superclass receives null for the loading screen.
        super(bindingComponent, root, 0, (ReadMoreTextView) bindings[8],
                (TextView) bindings[7],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[6],
                (RecyclerView) bindings[9],
                (ProgressBar) bindings[4],
                bindings[3] != null ? WhiteLoadingScreenBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[2]);

        backButton.setTag(null);
        mDirtyFlags = -1;
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        startLessonButton.setTag(null);
        setRootTag(root);

        // The second constructor argument is the sourceId that _internalCallbackOnClick switches
        // on: 1 for the back button, 2 for the start-lesson button.
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);

        // Sets bit 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2, the only bit executeBindings tests.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _internalVariableSet = true;
        // Only variable id 13 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (13 == variableId) {
            setViewModel((CourseOverviewActivityViewModel) variable);
        }
        else {
            _internalVariableSet = false;
        }
        return _internalVariableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseOverviewActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable routes here, so observers of that property are
        // notified.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public void executeBindings() {
        // Takes and clears the flags under the lock, so a change made while binding runs sets
        // fresh flags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x2L) != 0) {
                    super.backButton.setOnClickListener(mCallback31);
                    super.startLessonButton.setOnClickListener(mCallback32);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {               
        // A null view model turns either click into a no-op.
        switch(sourceId) {
            case 2: {
                CourseOverviewActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartLessonClicked();
                }
                break;
            }
            case 1: {
                CourseOverviewActivityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonPressed();
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
}
