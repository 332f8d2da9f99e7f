/*
 * Lets one listener class serve four clickable views on PhotoViewFragment. The kind code chosen at
 * construction picks which static handler receives the fragment and the clicked view.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class PhotoViewClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoViewFragment target;

    public PhotoViewClickListener(PhotoViewFragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PhotoViewFragment photoViewFragment = this.target;
        // Kinds 0, 1 and 2 map to e, f and k, and every other value maps to g.
        switch (kind) {
            case 0:
                PhotoViewFragment.e(photoViewFragment, view);
                return;
            case 1:
                PhotoViewFragment.f(photoViewFragment, view);
                return;
            case 2:
                PhotoViewFragment.k(photoViewFragment, view);
                return;
            default:
                PhotoViewFragment.g(photoViewFragment, view);
                return;
        }
    }
}
