/*
 * Binds the pain questionnaire header layout: back and close icons, a fragment index text and a
 * title. bind looks up the four children in order, tracking the last id tried, and builds the
 * binding only when all are found; otherwise it throws with that id's resource name. inflate
 * creates pain_questionnaire_header detached, attaches it only when asked, and runs the same bind.
 */
package com.ralvino.android.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * Instances exist only through bind, so every field refers to a view that was found.
 */
public final class PainQuestionnaireHeaderBinding implements ViewBinding
{
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView fragIndex;
    @NonNull public final TextView title;

    // Constructor
    private PainQuestionnaireHeaderBinding(
        @NonNull final ConstraintLayout rootView, @NonNull final ImageView backButton,
        @NonNull final ImageView closeButton, @NonNull final TextView fragIndex, @NonNull final TextView title
    )
    {
        super();

        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.fragIndex = fragIndex;
        this.title = title;
    }

    /**
     * Also called on the header child of PainChoiceFragmentBinding, so a missing header view makes
     * that outer bind fail too.
     */
    @NonNull public static PainQuestionnaireHeaderBinding bind( @NonNull final View rootView )
    {
        final ImageView backButton;
        final ImageView closeButton;
        final TextView fragIndex;
        final TextView title;
        // Updated before each lookup so the exception below names the view that was absent.
        int id;

        id = ViewIds.back_button;
        backButton = ViewBindings.findChildViewById( rootView, id );

        if ( null != backButton )
        {
            id = ViewIds.close_button;
            closeButton = ViewBindings.findChildViewById( rootView, id );

            if ( null != closeButton )
            {
                id = ViewIds.frag_index;
                fragIndex = ViewBindings.findChildViewById( rootView, id );

            // The lookups stay nested, so title is searched for only after back, close and index
            // were found.
            if ( null != fragIndex )
            {
                id = ViewIds.title;
                title = ViewBindings.findChildViewById( rootView, id );

            if ( null != title )
            {
                // The root must be a ConstraintLayout; another root type throws
                // ClassCastException.
                return (
                    new PainQuestionnaireHeaderBinding(
                        (ConstraintLayout) rootView, backButton, closeButton, fragIndex, title
                    )
                );
            }
                }
            }
        }

        // If, for example, close_button is absent, id holds ViewIds.close_button and its resource
        // name goes into the message.
        final Resources resources = rootView.getResources();
        final String missingViewId = resources.getResourceName( id );

        throw new NullPointerException( "Missing required view with ID: ".concat( missingViewId ) );
    }

    @NonNull public static PainQuestionnaireHeaderBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent
    )
    {
        // Inflated without attaching so the parent supplies layout parameters only; attaching
        // happens explicitly below.
        final View root = inflater.inflate( LayoutIds.pain_questionnaire_header, parent, false );

        if ( attachToParent )
        {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView( root );
        }

        return bind( root );
    }

    @NonNull public static PainQuestionnaireHeaderBinding inflate( @NonNull final LayoutInflater inflater )
    {
        // Inflates with no parent and leaves the view detached.
        return inflate( inflater, null, false );
    }

    @Override @NonNull public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
