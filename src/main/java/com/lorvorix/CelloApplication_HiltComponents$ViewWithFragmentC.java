/*
 * Declares the component for a view inside a fragment. It is built from
 * FragmentC.viewWithFragmentComponentBuilder, so its members can use the fragment's bindings as
 * well as the activity's.
 */
package com.lorvorix;

import dagger.hilt.android.components.ViewWithFragmentComponent;

import android.view.View;

/** Hilt component scoped to a view hosted by a fragment. */
public abstract class CelloApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        @Override
        ViewWithFragmentComponent build();

        /**
         * Binds the view itself, and it must be set before build().
         */
        @Override
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
}
