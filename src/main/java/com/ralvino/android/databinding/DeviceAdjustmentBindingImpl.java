/*
 * Binds a layout made of a title text, a card view and a second text view, with no variables or
 * expressions. mapBindings fills a four-slot array, with the root in slot 0 and the three
 * id-mapped views in slots 1 to 3. The private constructor casts these slots for the superclass
 * and keeps the root itself. A lock-guarded dirty flag, set by invalidateAll and cleared by
 * executeBindings, tracks whether a rebind is pending.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class DeviceAdjustmentBindingImpl extends EpisodeOfCareBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * View id to slot index; slot 0 is reserved for the root, hence the array size of 4 for three
     * ids.
     */
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( com.ralvino.android.ViewIds.generalTitle,1 );
        viewsWithIds.put( ViewIds.deviceAdjustmentAddLayout,2 );
        viewsWithIds.put( ViewIds.discargePatient,3 );
    }

    // views
    @NonNull private final FrameLayout rootLayout;

    // status bit flags
    private long dirtyFlags;

    // Constructor
    public DeviceAdjustmentBindingImpl( final DataBindingComponent component, @NonNull final View view )
    {
        this( component, view, mapBindings( component, view, 4, includes, viewsWithIds ) );
    }

    private DeviceAdjustmentBindingImpl(
        final DataBindingComponent component, final View view, final Object[] bindings
    )
    {
        // Order must match the superclass parameters: slot 2, the card, goes first, and the
        // generalTitle text in slot 1 goes last. A slot holding a view of another type throws
        // ClassCastException.
        super(
            component,
            view,
            0,
            (MaterialCardView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[1]
        );

        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag below then stores this
        // binding on the view.
        this.rootLayout.setTag( null );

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

        this.requestRebind();
    }

    @Override public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId )
    {
        // No observable fields were registered (the 0 passed to super), so there is never a change
        // to handle.
        return false;
    }

    @Override public void executeBindings()
    {
        synchronized ( this )
        {
            // Clears the pending flag and touches no views, since the layout binds no expressions.
            dirtyFlags = 0;
        }
    }

    @Override public boolean setVariable( final int variableId, final Object variable )
    {
        return true;
    }
}
