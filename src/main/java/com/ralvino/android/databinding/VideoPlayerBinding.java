/*
 * Concrete binding for the video player popup, built on VideoPopupBinding. It resolves three views
 * from a ConstraintLayout root: a close button image, an ExoPlayer PlayerView and a volume button
 * image. mapBindings returns 4 entries, the root in slot 0 and the viewsWithIds entries in slots 1
 * to 3, which the private constructor passes to the superclass in slot order. A single dirty flag
 * records whether a rebind is still pending.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoPlayerBinding extends VideoPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots: close_button 1, the_video_player 2, volume_button 3; the casts below depend on these
     * numbers.
     */
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ralvino.android.ViewIds.close_button, 1);
        viewsWithIds.put(com.ralvino.android.ViewIds.the_video_player, 2);
        viewsWithIds.put(com.ralvino.android.ViewIds.volume_button, 3);
    }

    public VideoPlayerBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 covers the root at slot 0 and the three registered ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private VideoPlayerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is cast to the player view type, so the layout must place a PlayerView at
        // the_video_player or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag associates the root with this binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marking bit 0x1 and calling requestRebind schedules executeBindings to clear the
            // flag later.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions depend on variables here, so executing only resets the dirty flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
