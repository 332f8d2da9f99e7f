/*
 * Binds the pain-choice screen layout without data binding: bind looks up each required child of
 * the given root, and the first missing one throws. The header child is itself bound with
 * PainQuestionnaireHeaderBinding, so a header missing one of its own views fails inside that
 * nested bind. The inflate overloads inflate fragment_pain_choice detached, attach it only when
 * asked, then run the same bind.
 */
package com.ralvino.android.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * Holds the root and four required children; each reference is set once in the private
 * constructor, so a bound instance never has a missing view.
 */
public final class PainChoiceFragmentBinding implements ViewBinding
{
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView continueBtn;
    @NonNull public final Guideline guide;
    @NonNull public final PainQuestionnaireHeaderBinding header;
    @NonNull public final RecyclerView recycleView;

    // Constructor
    private PainChoiceFragmentBinding(
        @NonNull final ConstraintLayout rootView, @NonNull final TextView continueBtn,
        @NonNull final Guideline guide, @NonNull final PainQuestionnaireHeaderBinding header,
        @NonNull final RecyclerView recycleView
    )
    {
        super();

        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.guide = guide;
        this.header = header;
        this.recycleView = recycleView;
    }

    @NonNull public static PainChoiceFragmentBinding bind( @NonNull final View rootView )
    {
        // The lookups run in a fixed order: continue button, guideline, header, recycler view.
        final TextView continueBtn;
        final Guideline guide;
        final View header;
        final PainQuestionnaireHeaderBinding headerBinding;
        final RecyclerView recycleView;
        // Holds the id of the last lookup, so when a lookup returns null it names the view that
        // was missing.
        int id;

        id = ViewIds.continueBtn;
        continueBtn = ViewBindings.findChildViewById( rootView, id );

        if ( null != continueBtn )
        {
            id = ViewIds.guide;
            guide = ViewBindings.findChildViewById( rootView, id );

            if ( null != guide )
            {
                id = ViewIds.header;
                header = ViewBindings.findChildViewById( rootView, id );

                if ( null != header )
                {
                    // Binds the header's own views before the recycler view is checked, so a
                    // broken header throws here even if the recycler view is present.
                    headerBinding = PainQuestionnaireHeaderBinding.bind( header );

                    id = ViewIds.recycleView;
                    recycleView = ViewBindings.findChildViewById( rootView, id );

                    if ( null != recycleView )
                    {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        return (
                            new PainChoiceFragmentBinding(
                                (ConstraintLayout) rootView, continueBtn, guide, headerBinding, recycleView
                            )
                        );
                    }
                }
            }
        }

        // Reached only when a lookup returned null: if the guideline is missing, id still holds
        // ViewIds.guide and the message carries that resource name.
        final Resources resources = rootView.getResources();
        final String missingViewId = resources.getResourceName( id );

        throw new NullPointerException( "Missing required view with ID: ".concat( missingViewId ) );
    }

    @NonNull public static PainChoiceFragmentBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent
    )
    {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // attaches by hand below.
        final View root = inflater.inflate( LayoutIds.fragment_pain_choice, parent, false );

        if ( attachToParent )
        {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView( root );
        }

        return bind( root );
    }

    @NonNull public static PainChoiceFragmentBinding inflate( @NonNull final LayoutInflater inflater )
    {
        // Detached and without layout parameters from a parent.
        return inflate( inflater, null, false );
    }

    @Override @NonNull public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
