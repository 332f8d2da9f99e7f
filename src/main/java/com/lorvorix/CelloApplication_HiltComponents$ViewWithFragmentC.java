package com.lorvorix;

import N5.g_2;

import android.view.View;

/** Hilt component scoped to a view hosted by a fragment. */
public abstract class CelloApplication_HiltComponents$ViewWithFragmentC implements g_2, T5.a_2 {
    public interface Builder extends Q5.g_2 {
        @Override
        g_2 build();

        /**
         * Must be set before build(); this component's parent is the fragment component.
         */
        @Override
        Q5.g_2 view(View view);
    }
}
