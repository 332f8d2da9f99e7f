/*
 * Routes a view click to either the close handler or the volume handler of a VideoFragment, chosen
 * by a selector fixed at construction.
 */
package com.lorvorix.courses;

import android.view.View;

public final class VideoFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final VideoFragment fragment;

    public VideoFragmentClickListener(VideoFragment videoFragment, int i) {
        this.selector = i;
        this.fragment = videoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects close; every other selector value, not just 1, selects volume.
        switch (this.selector) {
            case 0:
                VideoFragment.onCloseClick(this.fragment, view);
                return;
            default:
                VideoFragment.onVolumeClick(this.fragment, view);
                return;
        }
    }
}
