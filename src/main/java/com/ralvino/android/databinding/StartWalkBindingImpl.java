/*
 * Binds a start-walk button layout: a frame acting as the button and its text, with no variables
 * or expressions. mapBindings fills a three-slot array with the ConstraintLayout root in slot 0,
 * the frame in slot 1 and the text in slot 2. The private constructor passes the two children to
 * the superclass and keeps the root. A lock-guarded dirty flag, set by invalidateAll and cleared
 * by executeBindings, marks a pending rebind.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class StartWalkBindingImpl extends StartRecorderButtonBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * View id to slot; slot 0 is the root, hence three slots for two ids.
     */
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( com.ralvino.android.ViewIds.start_walk_button,1 );
        viewsWithIds.put( ViewIds.start_walk_text,2 );
    }

    // views
    @NonNull private final ConstraintLayout rootLayout;

    // status bit flags
    private long dirtyFlags;

    // Constructor
    public StartWalkBindingImpl( final DataBindingComponent component, @NonNull final View view )
    {
        this( component, view, mapBindings( component, view, 3, includes, viewsWithIds ) );
    }

    private StartWalkBindingImpl(
        final DataBindingComponent component, final View view, final Object[] bindings
    )
    {
        // The casts require start_walk_button to be a FrameLayout and start_walk_text a TextView,
        // or construction throws ClassCastException.
        super(
            component,
            view,
            0,
            (FrameLayout) bindings[1],
            (TextView) bindings[2]
        );

        this.dirtyFlags = -1L;

        // The layout root must be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );

        // Saves this binding on the root view for later lookup by the library.
        this.setRootTag( view );

        this.invalidateAll();
    }

    @Override public boolean hasPendingBindings() { synchronized ( this ) { return dirtyFlags != 0; } }

    @Override public void invalidateAll()
    {
        synchronized ( this )
        {
            dirtyFlags = 1;
        }

        // Schedules a binding pass that ends in executeBindings, which clears the flag again.
        this.requestRebind();
    }

    @Override public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId )
    {
        return false;
    }

    @Override public void executeBindings()
    {
        synchronized ( this )
        {
            dirtyFlags = 0;
        }
    }

    @Override public boolean setVariable( final int variableId, final Object variable )
    {
        return true;
    }
}
