/*
 * Gives typed access to the new message popup: a ConstraintLayout container, a button text, a
 * close image, a main image, a title and a subtitle. bind attaches to a root that already exists,
 * and inflate creates one from the new_message_popup layout. Both routes end in ViewDataBinding
 * with that layout id and are cast to this abstract type. The concrete binding resolves the six
 * views and passes them up through the constructor, which stores them in final fields.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Abstract; the actual lookup of the six views happens in the binding class that the library links
 * to new_message_popup.
 */
public abstract class NewMessagePopupBinding extends ViewDataBinding {

    /**
     * Although named for a booking popup, this field holds whatever ConstraintLayout the layout
     * assigns to that id.
     */
    @NonNull
    public final ConstraintLayout bookMeetingPopupContainer;
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;

    @Deprecated
    public static NewMessagePopupBinding bind(@NonNull final View rootView, @Nullable final Object component) {
        // The root must belong to new_message_popup, since that id determines the binding that is
        // then cast here.
        return (NewMessagePopupBinding) ViewDataBinding.bind(component, rootView, LayoutIds.new_message_popup);
    }

    /**
     * For callers with no component object; forwards a null one.
     */
    public static NewMessagePopupBinding bind(@NonNull final View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static NewMessagePopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component while keeping the caller's parent and attach choice.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static NewMessagePopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // With attachToParent false the popup root is inflated against parent's layout rules but
        // left for the caller to add, as is usual for dialogs.
        return (NewMessagePopupBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.new_message_popup, parent, attachToParent, component);
    }

    @NonNull
    public static NewMessagePopupBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static NewMessagePopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // No parent at all, so the popup root has no container-supplied layout parameters until
        // the caller adds it.
        return (NewMessagePopupBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.new_message_popup, null, false, component);
    }

    /**
     * Receives the six views already resolved and assigns them once after the base class is set up
     * with component, root and field count.
     */
    public NewMessagePopupBinding(@Nullable Object bindingComponent, android.view.View root, int localFieldCount
            , ConstraintLayout bookMeetingPopupContainer
            , TextView button
            , ImageView closeButton
            , ImageView image
            , TextView subTitle
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bookMeetingPopupContainer = bookMeetingPopupContainer;
        this.button = button;
        this.closeButton = closeButton;
        this.image = image;
        this.subTitle = subTitle;
        this.title = title;
    }
}
