/*
 * Declares the binding type for the questionnaire details screen layout. It holds a toolbar with
 * its back icon and title text, an image, a date text, a value text, a progress bar and a linear
 * container. The constructor assigns all eight views once, and the static factories differ only in
 * whether they inflate or bind and whether they attach. The overloads without a component pass
 * null to the deprecated ones, which give the activity_questionnaire_details layout id to
 * ViewDataBinding's bind or inflateInternal.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Abstract: the library creates the concrete binding for the layout id, and callers use the fields
 * declared here.
 */
public abstract class QuestionnaireDetailsBinding extends ViewDataBinding
{
    @NonNull public final ImageView backButton;
    @NonNull public final TextView dateText;
    @NonNull public final ImageView image;
    @NonNull public final LinearLayout linear;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ConstraintLayout toolbar;
    @NonNull public final TextView toolbarText;
    @NonNull public final TextView value;

    // Constructor
    public QuestionnaireDetailsBinding(
        final Object bindingComponent, final View view, final int i,
        final ImageView backButton, final TextView dateText, final ImageView image,
        final LinearLayout linear, final ProgressBar progressBar, final ConstraintLayout toolbar,
        final TextView toolbarText, final TextView value
    )
    {
        // The third argument is the count of observable local fields, passed on to ViewDataBinding
        // as given.
        super( bindingComponent, view, i );

        this.backButton = backButton;
        this.dateText = dateText;
        this.image = image;
        this.linear = linear;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.value = value;
    }

    @Deprecated public static QuestionnaireDetailsBinding bind(
        @NonNull final View view, @Nullable final Object bindingComponent
    )
    {
        // Expects a view inflated from activity_questionnaire_details; a view from another layout
        // fails in the library call or at the cast.
        return (QuestionnaireDetailsBinding) bind( bindingComponent, view, LayoutIds.activity_questionnaire_details );
    }

    @NonNull @Deprecated public static QuestionnaireDetailsBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent
    )
    {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (
            inflateInternal(
                inflater, LayoutIds.activity_questionnaire_details, root, attachToRoot, bindingComponent
            )
        );
    }

    /**
     * Inflates with no parent and returns the view detached, for example for an activity to set as
     * its content view.
     */
    @NonNull public static QuestionnaireDetailsBinding inflate( @NonNull final LayoutInflater inflater )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater, null );
    }

    /**
     * Same as the four-argument deprecated overload with no parent and no attaching.
     */
    @NonNull @Deprecated public static QuestionnaireDetailsBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent
    )
    {
        return inflateInternal(
            inflater, LayoutIds.activity_questionnaire_details, null, false, bindingComponent
        );
    }

    /**
     * Binds an already inflated view through the deprecated overload with a null component.
     */
    public static QuestionnaireDetailsBinding bind( @NonNull final View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view, null );
    }

    /**
     * Adds a null component and delegates, so attachToRoot behaves as in the four-argument
     * overload.
     */
    @NonNull public static QuestionnaireDetailsBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot
    )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater, root, attachToRoot, null );
    }
}
