/*
 * Declares the views and factory methods for the fragment_exercise_overview layout. A subclass
 * passes the five views to the constructor, which stores them in public final fields. The subclass
 * also implements setEventHandler to fill mEventHandler, which getEventHandler returns. Every
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * the three undeprecated ones pass a null component to the deprecated overloads.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.R;

public abstract class FragmentExerciseOverviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView closeButtonPopup;
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final FrameLayout exerciseOverviewMainContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView startExerciseButton;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    public FragmentExerciseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButtonPopup
        , ConstraintLayout contentView
        , FrameLayout exerciseOverviewMainContainer
        , RecyclerView recyclerView
        , TextView startExerciseButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButtonPopup = closeButtonPopup;
        this.contentView = contentView;
        this.exerciseOverviewMainContainer = exerciseOverviewMainContainer;
        this.recyclerView = recyclerView;
        this.startExerciseButton = startExerciseButton;
    }

    /**
     * Implementations store the handler in mEventHandler; until one is stored, getEventHandler
     * returns null.
     */
    public abstract void setEventHandler(@Nullable com.lorvorix.courses.exerciseOverview.ExerciseOverviewFragmentEventHandler eventHandler);
    @Nullable
    public com.lorvorix.courses.exerciseOverview.ExerciseOverviewFragmentEventHandler getEventHandler() {
        return mEventHandler;
    }
    @Nullable
    protected com.lorvorix.courses.exerciseOverview.ExerciseOverviewFragmentEventHandler mEventHandler;

    @NonNull
    public static FragmentExerciseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The default component fetched here is not passed on; the next call forwards null
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentExerciseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the Object-component overload, which inflates with
        // no parent and does not attach.
        return inflate(inflater, null);
    }

    @Nullable
    public static FragmentExerciseOverviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // bind(view, null) resolves to the Object-component overload below.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentExerciseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays detached; when it is true, the view is added to root.
        return ViewDataBinding.<FragmentExerciseOverviewBinding>inflateInternal(inflater, R.layout.fragment_exercise_overview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentExerciseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExerciseOverviewBinding>inflateInternal(inflater, R.layout.fragment_exercise_overview, null, false, component);
    }

    @Nullable
    @Deprecated
    public static FragmentExerciseOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding registered for this layout id.
        return (FragmentExerciseOverviewBinding)bind(component, view, R.layout.fragment_exercise_overview);
    }
}
