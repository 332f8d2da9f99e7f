/*
 * Declares the binding type for a popup dialog layout made of four text views: an action button, a
 * cancel button, the message and the title. The constructor stores the views once in final fields.
 * Every factory that takes no component passes null to a deprecated overload, which hands the
 * generic_popup_dialog layout id to ViewDataBinding's bind or inflateInternal to create the
 * concrete binding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Only the views are exposed; which concrete subclass is built is left to the library from the
 * layout id.
 */
public abstract class GenericPopupDialogBinding extends ViewDataBinding
{
    @NonNull public final TextView actionaButton;
    @NonNull public final TextView cancel;
    @NonNull public final TextView textPopup;
    @NonNull public final TextView titlePopup;

    // Constructor
    public GenericPopupDialogBinding(
        final Object bindingComponent, final View view, final int i,
        final TextView actionaButton, final TextView cancel, final TextView textPopup,
        final TextView titlePopup
    )
    {
        super( bindingComponent, view, i );

        this.actionaButton = actionaButton;
        this.cancel = cancel;
        this.textPopup = textPopup;
        this.titlePopup = titlePopup;
    }

    @Deprecated public static GenericPopupDialogBinding bind(
        @NonNull final View view, @Nullable final Object bindingComponent
    )
    {
        // The view must come from generic_popup_dialog, or the library call or the cast fails.
        return (GenericPopupDialogBinding) bind( bindingComponent, view, LayoutIds.generic_popup_dialog );
    }

    @NonNull @Deprecated public static GenericPopupDialogBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent
    )
    {
        // inflateInternal is generic, so its result takes this return type without an explicit
        // cast.
        return (
            inflateInternal( inflater, LayoutIds.generic_popup_dialog, root, attachToRoot, bindingComponent )
        );
    }

    /**
     * No parent and no attaching: the popup view is returned detached for the caller to place, for
     * example as a dialog's content.
     */
    @NonNull public static GenericPopupDialogBinding inflate( @NonNull final LayoutInflater inflater )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater, null );
    }

    @NonNull @Deprecated public static GenericPopupDialogBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent
    )
    {
        return inflateInternal( inflater, LayoutIds.generic_popup_dialog, null, false, bindingComponent );
    }

    /**
     * Routes to the deprecated two-argument bind with a null component, which is the path every
     * bind call here ends on.
     */
    public static GenericPopupDialogBinding bind( @NonNull final View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view, null );
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull public static GenericPopupDialogBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot
    )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater, root, attachToRoot, null );
    }
}
