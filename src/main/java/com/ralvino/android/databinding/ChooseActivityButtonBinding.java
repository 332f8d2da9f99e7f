/*
 * Holds typed references to the title text, the ConstraintLayout container and the thumbnail image
 * of one choose-activity button, plus a RecordableExerciseUIItem data slot. A concrete subclass
 * writes that slot through setData, and getData reads it back. The static inflate methods build
 * the views from the choose_activity_button layout, and the bind methods wrap a view that was
 * already inflated from it. Overloads without a component argument delegate to the deprecated ones
 * with null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.main.messureTab.RecordableExerciseUIItem;
import com.ralvino.android.LayoutIds;

public abstract class ChooseActivityButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseActTitle;
    @NonNull
    public final ConstraintLayout chooseActivityButtonLayout;
    @NonNull
    public final ImageView thumbnailImage;
    /***
     * @return the data
     */
    public RecordableExerciseUIItem getData() {
        // Returns mData as it is, so the result is null until a subclass's setData has assigned
        // it.
        return mData;
    }

    /***
     * @param data the data to set
     */
    public abstract void setData(RecordableExerciseUIItem data);
    /**
     * Backing field for getData; it is protected so the concrete setData can assign it directly.
     */
    protected RecordableExerciseUIItem mData;

    public ChooseActivityButtonBinding(Object bindingComponent, View root, int localFieldCount
        , TextView chooseActTitle
        , ConstraintLayout chooseActivityButtonLayout
        , ImageView thumbnailImage
        ) {
        // localFieldCount tells the superclass how many observable fields this binding may watch.
        super(bindingComponent, root, localFieldCount);
        this.chooseActTitle = chooseActTitle;
        this.chooseActivityButtonLayout = chooseActivityButtonLayout;
        this.thumbnailImage = thumbnailImage;
    }

    @NonNull
    public static ChooseActivityButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passing null means no custom binding component is used for the new instance.
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static ChooseActivityButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout under parent, attaching it only when attachToParent
        // is true, and returns the binding tied to the new root.
        return ViewDataBinding.<ChooseActivityButtonBinding>inflateInternal(inflater, LayoutIds.choose_activity_button, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ChooseActivityButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ChooseActivityButtonBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ChooseActivityButtonBinding>inflateInternal(inflater, LayoutIds.choose_activity_button, null, false, bindingComponent);
    }
    public static ChooseActivityButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ChooseActivityButtonBinding bind(@NonNull View view, Object bindingComponent) {
        // The base bind resolves the binding for choose_activity_button and ties it to view, so
        // the cast holds only when view came from that layout.
        return (ChooseActivityButtonBinding)bind(bindingComponent, view, LayoutIds.choose_activity_button);
    }
}
